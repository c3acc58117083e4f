/*
 * Assigns MainTwoCaseFragment's tab layout and view pager fields from the inflated layout, and
 * unbind sets them back to null; unbind may be called only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MainTwoCaseFragment_ViewBinding implements Unbinder {
  private MainTwoCaseFragment target;

  @UiThread
  public MainTwoCaseFragment_ViewBinding(final MainTwoCaseFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the stated type; the quoted text names
    // the field in that message.
    target.tabLayoutTwoCase = Utils.findRequiredViewAsType(source, R.id.tab_layout_two_case, "field 'tabLayoutTwoCase'", TabLayout.class);
    target.viewPagerTwoCase = Utils.findRequiredViewAsType(source, R.id.view_pager_two_case, "field 'viewPagerTwoCase'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoCaseFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutTwoCase = null;
    target.viewPagerTwoCase = null;
  }
}
