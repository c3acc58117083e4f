/*
 * Binds LoginActivity's title, phone and password fields, its login button and its three social
 * login areas to layout views. It attaches debounced click listeners to seven views, all of which
 * call the activity's single onViewClicked. The back, lost-password and register views get a
 * listener but no activity field, so only this binding holds them. unbind clears the seven
 * activity fields and all seven listeners, and it throws if called twice.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener.
   */
  private View textLoginView;
  private View linWechatView;
  private View linWeiboView;
  private View linQqView;
  private View backView;
  private View losePasswordView;
  private View immediateRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view; any missing id makes binding throw at the moment the activity
    // is bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain typed lookups for views that need a field but no click handling.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone_number, "field 'editTextPhone'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    // The login text view is both a field and a click source, so it is found once, cast to
    // TextView, then given its listener.
    view = Utils.findRequiredView(source, R.id.text_view_login, "field 'textLogin' and method 'onViewClicked'");
    target.textLogin = Utils.castView(view, R.id.text_view_login, "field 'textLogin'", TextView.class);
    textLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_wechat, "field 'linWechat' and method 'onViewClicked'");
    target.linWechat = Utils.castView(view, R.id.layout_login_wechat, "field 'linWechat'", LinearLayout.class);
    linWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_weibo, "field 'linWeibo' and method 'onViewClicked'");
    target.linWeibo = Utils.castView(view, R.id.layout_login_weibo, "field 'linWeibo'", LinearLayout.class);
    linWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_qq, "field 'linQQ' and method 'onViewClicked'");
    target.linQQ = Utils.castView(view, R.id.layout_login_qq, "field 'linQQ'", LinearLayout.class);
    linQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_lose_password, "method 'onViewClicked'");
    losePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_immediate_register, "method 'onViewClicked'");
    immediateRegisterView = view;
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
    // Reading the target into a local lets the binding clear its own reference before nulling the
    // activity's fields; a null target means unbind already ran.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewTitle = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.textLogin = null;
    target.linWechat = null;
    target.linWeibo = null;
    target.linQQ = null;

    // Listeners are removed as well as fields nulled, since a view could outlive the binding and
    // would otherwise still call into the finished activity.
    textLoginView.setOnClickListener(null);
    textLoginView = null;
    linWechatView.setOnClickListener(null);
    linWechatView = null;
    linWeiboView.setOnClickListener(null);
    linWeiboView = null;
    linQqView.setOnClickListener(null);
    linQqView = null;
    backView.setOnClickListener(null);
    backView = null;
    losePasswordView.setOnClickListener(null);
    losePasswordView = null;
    immediateRegisterView.setOnClickListener(null);
    immediateRegisterView = null;
  }
}
