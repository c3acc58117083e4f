/*
 * Fills BindNewPhoneNumberActivity's view fields from its layout. Taps on the get-code link, the
 * back layout and the commit view are routed to onViewClicked along with the tapped view. Back and
 * commit have no field in the activity; they are looked up only so listeners can be attached. All
 * three click views are held here so unbind can detach them. unbind can run once; it nulls the
 * fields and the listeners.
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

public class BindNewPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindNewPhoneNumberActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View viewGetVerificationCode;

  private View viewRelativeLayoutBack;

  private View viewTextViewCommit;

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(BindNewPhoneNumberActivity target) {
    // Lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(final BindNewPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // The password row and its input are bound even while hidden, because initData decides their
    // visibility afterwards.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutPassword = Utils.findRequiredViewAsType(source, R.id.linear_layout_password, "field 'linearLayoutPassword'", LinearLayout.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone_number, "field 'editTextPhone'", EditText.class);
    target.editTextVerify = Utils.findRequiredViewAsType(source, R.id.edit_text_note_verify, "field 'editTextVerify'", EditText.class);
    // The get-code link is both a field, whose text and clickability the countdown changes, and a
    // click source.
    view = Utils.findRequiredView(source, R.id.text_view_get_verification_code, "field 'textViewGetVerificationCode' and method 'onViewClicked'");
    target.textViewGetVerificationCode = Utils.castView(view, R.id.text_view_get_verification_code, "field 'textViewGetVerificationCode'", TextView.class);
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_commit, "method 'onViewClicked'");
    viewTextViewCommit = view;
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
    BindNewPhoneNumberActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.linearLayoutPassword = null;
    target.editTextPassword = null;
    target.editTextPhone = null;
    target.editTextVerify = null;
    target.textViewGetVerificationCode = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
    viewTextViewCommit.setOnClickListener(null);
    viewTextViewCommit = null;
  }
}
