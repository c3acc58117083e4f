/*
 * Wires the phone-binding activity's views to its fields and forwards clicks on the
 * get-verification-code text, the back area and the commit text to the activity's single
 * onViewClicked handler. Every lookup runs once in the constructor against a root view. unbind
 * undoes this by clearing the activity fields and detaching the three click listeners.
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

public class AccountSetPhoneBindingAcitvity_ViewBinding implements Unbinder {
  private AccountSetPhoneBindingAcitvity target;

  private View viewGetVerify;

  private View viewBack;

  private View viewCommit;

  @UiThread
  public AccountSetPhoneBindingAcitvity_ViewBinding(AccountSetPhoneBindingAcitvity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSetPhoneBindingAcitvity_ViewBinding(final AccountSetPhoneBindingAcitvity target,
      View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    target.linPassword = Utils.findRequiredViewAsType(source, R.id.linear_layout_password, "field 'linPassword'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone_number, "field 'editPhone'", EditText.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.edit_text_note_verify, "field 'editVerify'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editPassword'", EditText.class);
    // The view is fetched untyped first because it serves both as a field and as a click target;
    // the description string names both so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.text_view_get_verification_code, "field 'textViewGetVerify' and method 'onViewClicked'");
    target.textViewGetVerify = Utils.castView(view, R.id.text_view_get_verification_code, "field 'textViewGetVerify'", TextView.class);
    // Kept in this binding so unbind can detach the listener; the back and commit views have no
    // activity field, so this binding is the only holder of them.
    viewGetVerify = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the main thread
    // re-enables it, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_commit, "method 'onViewClicked'");
    viewCommit = view;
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
    AccountSetPhoneBindingAcitvity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.linPassword = null;
    target.editPhone = null;
    target.editVerify = null;
    target.editPassword = null;
    target.textViewGetVerify = null;

    // Removing the listeners breaks the link from each view to the activity held by the anonymous
    // listener.
    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
