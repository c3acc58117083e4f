/*
 * Connects FurnitureTypeActivity's grid and title fields to their views, and sends clicks on the
 * back view to onViewClicked. unbind clears the fields and removes that listener, and throws if
 * called a second time.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class FurnitureTypeActivity_ViewBinding implements Unbinder {
  private FurnitureTypeActivity target;

  /**
   * The back view has no field in the activity; it is kept here only so unbind can detach its
   * listener.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public FurnitureTypeActivity_ViewBinding(FurnitureTypeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FurnitureTypeActivity_ViewBinding(final FurnitureTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerCustomizationType = Utils.findRequiredViewAsType(source, R.id.recycler_customization_type, "field 'recyclerCustomizationType'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    // The listener holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FurnitureTypeActivity target = this.target;
    // Guards against clearing the binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCustomizationType = null;
    target.textTitle = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
