/*
 * Wires AccountSafetyActivity to its layout. The constructor looks up the title view and the five
 * clickable rows, keeps each row so unbind can detach it later, and routes every click to the
 * activity's onViewClicked. unbind reverses this once: it nulls the target's field, removes the
 * listeners and drops the stored views so the activity is no longer held. The one-argument
 * constructor searches the window's decor view, so setContentView must have run first.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View viewRelativeLayoutBack;

  private View viewTextAccountSetPassword;

  private View viewTextAccountBindPhone;

  private View viewTextAccountBindOther;

  private View viewTextAccountChangePhone;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has the wrong type. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been fully
    // handled on the main thread, which keeps a quick double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_account_set_password, "method 'onViewClicked'");
    viewTextAccountSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_account_bind_phone, "method 'onViewClicked'");
    viewTextAccountBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_account_bind_other, "method 'onViewClicked'");
    viewTextAccountBindOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_account_change_phone, "method 'onViewClicked'");
    viewTextAccountChangePhone = view;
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
    AccountSafetyActivity target = this.target;
    // The target field doubles as the bound flag: a second unbind finds it null and throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;

    viewTextAccountSetPassword.setOnClickListener(null);
    viewTextAccountSetPassword = null;

    viewTextAccountBindPhone.setOnClickListener(null);
    viewTextAccountBindPhone = null;

    viewTextAccountBindOther.setOnClickListener(null);
    viewTextAccountBindOther = null;

    viewTextAccountChangePhone.setOnClickListener(null);
    viewTextAccountChangePhone = null;
  }
}
