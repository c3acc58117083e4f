/*
 * Binds PastRecordsRequestActivity's title, empty-state layout, RecyclerView and SpringView fields
 * to their ids under the given root, and routes the back button's clicks to onViewClicked. Only
 * the back button gets a listener, so it is the only view kept in a field of its own. unbind nulls
 * the four target fields and detaches that listener.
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

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class PastRecordsRequestActivity_ViewBinding implements Unbinder {
  private PastRecordsRequestActivity target;

  private View viewRelativeLayoutBack;

  @UiThread
  public PastRecordsRequestActivity_ViewBinding(PastRecordsRequestActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastRecordsRequestActivity_ViewBinding(final PastRecordsRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws here, with the field
    // named in the message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    target.recyContent = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'recyContent'", RecyclerView.class);
    target.springContent = Utils.findRequiredViewAsType(source, R.id.spring_content, "field 'springContent'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PastRecordsRequestActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.linNoData = null;
    target.recyContent = null;
    target.springContent = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
