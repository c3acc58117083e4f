/*
 * Connects RegisterActivity's annotated fields to the views of its layout and routes taps to its
 * onViewClicked. The constructor looks up each id under the given root, casts the view to the
 * field's type and assigns it. When only the activity is passed, the root is the window's decor
 * view. The four clickable views also get listeners, and this object keeps them. unbind() reverses
 * the work once: it clears the activity's fields and detaches the listeners, and a second call
 * throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * 用户注册界面的视图绑定
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here is what marks the bindings
   * as already released.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held here only so that unbind() can remove their listeners.
   */
  private View viewGetVerify;

  private View viewImmediateLogin;

  private View viewBack;

  private View viewLogin;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup pairs findRequiredView with castView. The quoted description names the field,
    // and the method when one is bound, for the error raised if the id is missing or the view has
    // the wrong type.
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
    // The debouncing wrapper makes a burst of taps arrive as one click. All four listeners forward
    // to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_immediate_login, "field 'textViewImmediate_login' and method 'onViewClicked'");
    target.textViewImmediate_login = Utils.castView(view, R.id.text_view_immediate_login, "field 'textViewImmediate_login'", LinearLayout.class);
    viewImmediateLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "field 'relativeLayoutBack' and method 'onViewClicked'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand title views are only assigned; no listener is attached to them.
    view = Utils.findRequiredView(source, R.id.text_view_title_right, "field 'textViewTitleRight'");
    target.textViewTitleRight = Utils.castView(view, R.id.text_view_title_right, "field 'textViewTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "field 'relativeLayoutTitleRight'");
    target.relativeLayoutTitleRight = Utils.castView(view, R.id.relative_layout_title_right, "field 'relativeLayoutTitleRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_login, "field 'textViewLogin' and method 'onViewClicked'");
    target.textViewLogin = Utils.castView(view, R.id.text_view_login, "field 'textViewLogin'", TextView.class);
    viewLogin = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the held views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.textViewTitle = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.editTextNoteVerify = null;
    target.textViewGetVerify = null;
    target.textViewImmediate_login = null;
    target.relativeLayoutBack = null;
    target.textViewTitleRight = null;
    target.relativeLayoutTitleRight = null;
    target.textViewLogin = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewImmediateLogin.setOnClickListener(null);
    viewImmediateLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
