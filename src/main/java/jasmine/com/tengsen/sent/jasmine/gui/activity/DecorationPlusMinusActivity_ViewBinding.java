/*
 * Connects DecorationPlusMinusActivity's three annotated fields to their views and routes
 * back-control clicks to onViewClicked. unbind nulls those fields and removes the listener, and it
 * may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationPlusMinusActivity_ViewBinding implements Unbinder {
  private DecorationPlusMinusActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View relativeLayoutBackView;

  @UiThread
  public DecorationPlusMinusActivity_ViewBinding(DecorationPlusMinusActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationPlusMinusActivity_ViewBinding(final DecorationPlusMinusActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_vive, "field 'recyclerView'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    // The back view only needs to exist for its click handler; it is not stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    relativeLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusActivity target = this.target;
    // Throws if bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textTitle = null;
    target.linNoData = null;

    // Removing the listener releases the callback's reference to the activity.
    relativeLayoutBackView.setOnClickListener(null);
    relativeLayoutBackView = null;
  }
}
