/*
 * Connects DecorateDiaryListActivity's back row, TabLayout and ViewPager fields to views in its
 * layout and routes clicks on the back row to onViewClicked. The constructor finds each required
 * view by id under the source view; unbind nulls the fields and removes the listener. Each
 * instance may unbind once, and a repeated call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorateDiaryListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state marks the bindings as cleared.
   */
  private DecorateDiaryListActivity target;

  /**
   * Retained so unbind can detach the listener it set.
   */
  private View viewLinearLeftFinsh;

  @UiThread
  public DecorateDiaryListActivity_ViewBinding(DecorateDiaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateDiaryListActivity_ViewBinding(final DecorateDiaryListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the message names both for the error
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.linear_left_finsh, "field 'linearLeftFinsh' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout.
    target.linearLeftFinsh = Utils.castView(view, R.id.linear_left_finsh, "field 'linearLeftFinsh'", LinearLayout.class);
    viewLinearLeftFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls onViewClicked without the view, because that method takes no argument.
        target.onViewClicked();
      }
    });
    // Throws if the id is missing or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateDiaryListActivity target = this.target;
    // Fails on a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftFinsh = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaches the listener so it no longer points back to the activity.
    viewLinearLeftFinsh.setOnClickListener(null);
    viewLinearLeftFinsh = null;
  }
}
