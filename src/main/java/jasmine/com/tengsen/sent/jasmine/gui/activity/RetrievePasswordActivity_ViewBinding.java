/*
 * Assigns RetrievePasswordActivity's annotated fields from the views of its layout and routes
 * three taps to its onViewClicked. The constructor looks up each id under the root, which is the
 * decor view by default, then casts and stores the view. The back and reset buttons are wired for
 * clicks only and get no field. The clickable views are kept here so that unbind() can remove
 * their listeners, and unbind() may run only once.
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

/**
 * 找回密码界面的视图绑定
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a repeated unbind throw.
   */
  private RetrievePasswordActivity target;

  private View viewGetVerify;

  private View viewBack;

  private View viewRetrievePassword;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Searches the whole window, so each bound id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = Utils.castView(view, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhone'");
    target.editTextPhone = Utils.castView(view, R.id.edit_text_phone_number, "field 'editTextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = Utils.castView(view, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_text_note_verify, "field 'editTextNoteVerify'");
    target.editTextNoteVerify = Utils.castView(view, R.id.edit_text_note_verify, "field 'editTextNoteVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_get_verify, "field 'textViewGetVerify' and method 'onViewClicked'");
    target.textViewGetVerify = Utils.castView(view, R.id.text_view_get_verify, "field 'textViewGetVerify'", TextView.class);
    viewGetVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirmation input is bound as a TextView. Only its text is read, for the equality check
    // in resetPassword().
    view = Utils.findRequiredView(source, R.id.edit_text_notarize_password, "field 'textViewNotarizePassword'");
    target.textViewNotarizePassword = Utils.castView(view, R.id.edit_text_notarize_password, "field 'textViewNotarizePassword'", TextView.class);
    // This button and the reset button have no field in the activity. The lookup only attaches a
    // debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_retrieve_password, "method 'onViewClicked'");
    viewRetrievePassword = view;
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
    RetrievePasswordActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.editTextNoteVerify = null;
    target.textViewGetVerify = null;
    target.textViewNotarizePassword = null;

    // Listeners are detached before the references are released so the views stop calling into the
    // activity.
    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRetrievePassword.setOnClickListener(null);
    viewRetrievePassword = null;
  }
}
