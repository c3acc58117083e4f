/*
 * Connects AccountSetOtherBindingActivity to its layout. It finds the title, the three platform
 * buttons and the back view by id, assigns them to the activity's fields, and routes taps on all
 * four clickable views to onViewClicked through debouncing listeners. References to the clicked
 * views are kept so unbind can detach those listeners and null the activity's fields. unbind may
 * run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AccountSetOtherBindingActivity_ViewBinding implements Unbinder {
  private AccountSetOtherBindingActivity target;

  /**
   * These four fields keep the views that received click listeners, so unbind can remove them. The
   * back view is stored only here because the activity has no field for it.
   */
  private View qqView;
  private View weiboView;
  private View wechatView;
  private View backView;

  @UiThread
  public AccountSetOtherBindingActivity_ViewBinding(AccountSetOtherBindingActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSetOtherBindingActivity_ViewBinding(final AccountSetOtherBindingActivity target,
      View source) {
    this.target = target;

    // The description string is reported in the error raised when a required view is missing or
    // has the wrong type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.button_qq, "field 'buttonQQ' and method 'onViewClicked'");
    target.buttonQQ = Utils.castView(view1, R.id.button_qq, "field 'buttonQQ'", Button.class);
    qqView = view1;
    // Taps go through DebouncingOnClickListener, so a repeat tap arriving before its re-enable
    // post runs is dropped instead of starting a second login.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.button_weibo, "field 'buttonWeibo' and method 'onViewClicked'");
    target.buttonWeibo = Utils.castView(view2, R.id.button_weibo, "field 'buttonWeibo'", Button.class);
    weiboView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.button_wechat, "field 'buttonWechat' and method 'onViewClicked'");
    target.buttonWechat = Utils.castView(view3, R.id.button_wechat, "field 'buttonWechat'", Button.class);
    wechatView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view;
    // The back view is needed only for its click, so it is found without casting and never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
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
    AccountSetOtherBindingActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.buttonQQ = null;
    target.buttonWeibo = null;
    target.buttonWechat = null;

    // Clearing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
