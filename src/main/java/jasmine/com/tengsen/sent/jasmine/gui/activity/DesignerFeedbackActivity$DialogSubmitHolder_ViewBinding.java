/*
 * Fills a DialogSubmitHolder's four fields with the title, content and two button views found
 * under a dialog root, and empties them again in unbind. Each binding pairs with one holder for
 * one use: unbind drops the holder reference, so a second call throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * Binds the four dialog views from the given root. No click listeners are set here, because
 * showSubmitDialog() wires the buttons.
 */
public class DesignerFeedbackActivity$DialogSubmitHolder_ViewBinding implements Unbinder {
  private DesignerFeedbackActivity.DialogSubmitHolder target;

  /**
   * source is the inflated dialog layout; each lookup throws if the id is missing or the view has
   * another type.
   */
  @UiThread
  public DesignerFeedbackActivity$DialogSubmitHolder_ViewBinding(DesignerFeedbackActivity.DialogSubmitHolder target,
      View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    target.dialogBtnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_btn_cancel, "field 'dialogBtnCancel'", Button.class);
    target.dialogBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_btn_confirm, "field 'dialogBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerFeedbackActivity.DialogSubmitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind hit the guard above.
    this.target = null;

    target.dialogTitle = null;
    target.dialogContent = null;
    target.dialogBtnCancel = null;
    target.dialogBtnConfirm = null;
  }
}
