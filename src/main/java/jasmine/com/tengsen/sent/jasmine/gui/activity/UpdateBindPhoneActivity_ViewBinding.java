/*
 * Connects UpdateBindPhoneActivity to its layout. It looks up each annotated view by id under the
 * given root and stores it in the activity's field. For the three clickable views it also sets a
 * debouncing listener that forwards to onViewClicked. Those three views are kept here so unbind
 * can detach their listeners; unbind clears everything and may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class UpdateBindPhoneActivity_ViewBinding implements Unbinder {
  private UpdateBindPhoneActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's own field is cleared
   * separately.
   */
  private View viewLinearLeftMainFinsh;

  private View viewBtnHaveCode;

  private View viewBtnNext;

  @UiThread
  public UpdateBindPhoneActivity_ViewBinding(UpdateBindPhoneActivity target) {
    // The one-argument form searches from the window's decor view, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBindPhoneActivity_ViewBinding(final UpdateBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.textUpdatePhoneContent = Utils.findRequiredViewAsType(source, R.id.text_update_phone_content, "field 'textUpdatePhoneContent'", TextView.class);
    target.edInputCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'edInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_have_code, "field 'btnHaveCode' and method 'onViewClicked'");
    target.btnHaveCode = Utils.castView(view, R.id.btn_have_code, "field 'btnHaveCode'", Button.class);
    viewBtnHaveCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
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
    UpdateBindPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.textUpdatePhoneContent = null;
    target.edInputCode = null;
    target.btnHaveCode = null;
    target.btnNext = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewBtnHaveCode.setOnClickListener(null);
    viewBtnHaveCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
