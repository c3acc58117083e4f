/*
 * Binds AnswerQuestionActionActivity's tab layout, view pager and two header layouts to its
 * fields, and sends clicks on both header layouts to the single onViewClicked, which tells them
 * apart by view id. Each clickable view is found once, cast for its field and kept for unbind.
 * unbind clears the fields and listeners and throws if it is called a second time.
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

public class AnswerQuestionActionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a repeated unbind is detected.
   */
  private AnswerQuestionActionActivity target;

  /**
   * Held apart from the activity field so unbind can still detach the listener after it has
   * cleared the activity's references.
   */
  private View viewLeftFinsh;

  private View viewRightState;

  @UiThread
  public AnswerQuestionActionActivity_ViewBinding(AnswerQuestionActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuestionActionActivity_ViewBinding(final AnswerQuestionActionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_left_finsh, "field 'linearLeftFinsh' and method 'onViewClicked'");
    target.linearLeftFinsh = Utils.castView(view, R.id.linear_left_finsh, "field 'linearLeftFinsh'", LinearLayout.class);
    viewLeftFinsh = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one has
    // been accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_right_state, "field 'linearRightState' and method 'onViewClicked'");
    target.linearRightState = Utils.castView(view, R.id.linear_right_state, "field 'linearRightState'", LinearLayout.class);
    viewRightState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftFinsh = null;
    target.tabLayout = null;
    target.linearRightState = null;
    target.viewPager = null;

    viewLeftFinsh.setOnClickListener(null);
    viewLeftFinsh = null;
    viewRightState.setOnClickListener(null);
    viewRightState = null;
  }
}
