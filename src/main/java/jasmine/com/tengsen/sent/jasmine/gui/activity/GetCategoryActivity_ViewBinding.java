/*
 * Connects GetCategoryActivity's list and title fields to their views, and sends clicks on the
 * back view to onViewClicked. unbind clears both fields and removes the listener, and throws if
 * called a second time.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class GetCategoryActivity_ViewBinding implements Unbinder {
  private GetCategoryActivity target;

  /**
   * The back view has no field in the activity; it is kept here only so unbind can detach its
   * listener.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public GetCategoryActivity_ViewBinding(GetCategoryActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCategoryActivity_ViewBinding(final GetCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.listViewProvinceAddress = Utils.findRequiredViewAsType(source, R.id.list_view_province_address, "field 'listViewProvinceAddress'", ListView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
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
    GetCategoryActivity target = this.target;
    // Guards against clearing the binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewProvinceAddress = null;
    target.textViewTitle = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
