/*
 * Wires BindNewPhoneActivity's fields to its layout views. Each required id is looked up in the
 * source view and cast to the field's type. The back layout, the code button and the submit button
 * each get a debounced listener that passes the tapped view to onViewClicked, which then switches
 * on its id. The three click views are held here so unbind can detach their listeners. unbind can
 * be used once: it nulls the activity fields and the listeners, and it throws if called again.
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

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private BindNewPhoneActivity target;

  /**
   * Each click-bound view is remembered on its own, because unbind removes the listeners after it
   * has nulled the activity's fields.
   */
  private View viewLinearLeftMainFinsh;

  private View viewBtnHaveCode;

  private View viewBtnCommint;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler tell the three click sources apart by id.
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    // The two inputs need only fields, since onViewClicked reads their text on submit.
    target.edInputNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_new_phone, "field 'edInputNewPhone'", EditText.class);
    target.edInputCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'edInputCode'", EditText.class);
    // The code button is both a field, whose text and clickability the countdown changes, and a
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_have_code, "field 'btnHaveCode' and method 'onViewClicked'");
    target.btnHaveCode = Utils.castView(view, R.id.btn_have_code, "field 'btnHaveCode'", Button.class);
    viewBtnHaveCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    viewBtnCommint = view;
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
    BindNewPhoneActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.edInputNewPhone = null;
    target.edInputCode = null;
    target.btnHaveCode = null;
    target.btnCommint = null;

    // Each listener is removed so the views stop holding the activity through the anonymous
    // listener classes.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewBtnHaveCode.setOnClickListener(null);
    viewBtnHaveCode = null;
    viewBtnCommint.setOnClickListener(null);
    viewBtnCommint = null;
  }
}
