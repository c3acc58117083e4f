/*
 * Connects ChangePhoneNumberActivity's annotated fields and its onViewClicked handler to views in
 * the layout, and reverses this in unbind. The get-code view is both a bound field and a click
 * source, so it is found once and cast to TextView. The back and next-step views only receive
 * listeners. All three listeners call the same onViewClicked, which branches on the clicked view's
 * id. unbind clears the four view fields and the three listeners, and throws if the bindings were
 * already cleared.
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

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  private View backView;

  private View verificationCodeView;

  private View nextStepView;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewVerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_view_verification_phone_number, "field 'textViewVerPhoneNumber'", TextView.class);
    // Found once as a plain View so the same object can serve as the textViewVerification field
    // and be kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.text_view_get_verification_code, "field 'textViewVerification' and method 'onViewClicked'");
    // castView throws with the field name if the view is not a TextView.
    target.textViewVerification = Utils.castView(view, R.id.text_view_get_verification_code, "field 'textViewVerification'", TextView.class);
    verificationCodeView = view;
    // Debounced, so taps on get-code that arrive before the previous click has been handled are
    // dropped instead of sending extra requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editTextNoteVerify = Utils.findRequiredViewAsType(source, R.id.edit_text_note_verify, "field 'editTextNoteVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_next_step, "method 'onViewClicked'");
    nextStepView = view;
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
    ChangePhoneNumberActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewVerPhoneNumber = null;
    target.textViewVerification = null;
    target.editTextNoteVerify = null;

    // Removing the listeners drops the views' references to the activity.
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
