/*
 * Connects AccountSetPasswordActivity to its layout. It assigns the title and three password
 * fields, and routes taps on the back and commit views to onViewClicked through debouncing
 * listeners. The two clickable views are kept only so unbind can remove their listeners. unbind
 * clears everything once and throws if called again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AccountSetPasswordActivity_ViewBinding implements Unbinder {
  private AccountSetPasswordActivity target;

  /**
   * The back and commit views have no activity fields, so these are the only references kept for
   * detaching their listeners.
   */
  private View backView;
  private View commitView;

  @UiThread
  public AccountSetPasswordActivity_ViewBinding(AccountSetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSetPasswordActivity_ViewBinding(final AccountSetPasswordActivity target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // A missing view or one of the wrong type raises an error naming this field, instead of
    // leaving a null for onViewClicked to hit.
    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_old_password, "field 'editTextOldPassword'", EditText.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_new_password, "field 'editTextNewPassword'", EditText.class);
    target.editTextNotarizeNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_notarize_new_password, "field 'editTextNotarizeNewPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused, which is fine because backView already holds the first view
    // before it is overwritten.
    view = Utils.findRequiredView(source, R.id.text_view_commit, "method 'onViewClicked'");
    commitView = view;
    // Debouncing drops a repeat tap before its re-enable post runs, so a quick double tap on
    // commit does not send two requests.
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
    AccountSetPasswordActivity target = this.target;
    // A null target means bindings were already cleared; calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.editTextOldPassword = null;
    target.editTextNewPassword = null;
    target.editTextNotarizeNewPassword = null;

    // Removing the listeners releases the anonymous classes' reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
