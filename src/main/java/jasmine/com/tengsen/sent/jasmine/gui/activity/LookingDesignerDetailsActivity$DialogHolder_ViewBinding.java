/*
 * Wires the four views of a LookingDesignerDetailsActivity.DialogHolder from a source view and
 * releases them again. The constructor looks up each view by id and casts it to its field type.
 * unbind drops this binding's reference first and then nulls every field, so the holder no longer
 * keeps the views.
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

public class LookingDesignerDetailsActivity$DialogHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private LookingDesignerDetailsActivity.DialogHolder target;

  @UiThread
  public LookingDesignerDetailsActivity$DialogHolder_ViewBinding(LookingDesignerDetailsActivity.DialogHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error ButterKnife raises when the id is
    // missing or the view has a different type.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    target.dialogBtnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_btn_cancel, "field 'dialogBtnCancel'", Button.class);
    target.dialogBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_btn_confirm, "field 'dialogBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingDesignerDetailsActivity.DialogHolder target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogContent = null;
    target.dialogBtnCancel = null;
    target.dialogBtnConfirm = null;
  }
}
