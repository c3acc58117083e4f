/*
 * Binds BootPageActivity's single bootPageView field to the NoScrollViewPager whose id is
 * boot_page_view. No click listeners are attached, so unbind only nulls that field.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.NoScrollViewPager;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type under this id, throws here when binding.
    target.bootPageView = Utils.findRequiredViewAsType(source, R.id.boot_page_view, "field 'bootPageView'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bootPageView = null;
  }
}
