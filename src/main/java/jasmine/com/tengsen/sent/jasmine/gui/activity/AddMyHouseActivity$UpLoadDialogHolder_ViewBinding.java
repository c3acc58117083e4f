/*
 * Looks up the add-house dialog's five views inside an inflated view and stores them on the
 * holder, then nulls them again on unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * Fills the dialog holder's fields. No listeners are set here, so the dialog buttons are wired in
 * showAddedDialog.
 */
public class AddMyHouseActivity$UpLoadDialogHolder_ViewBinding implements Unbinder {
  private AddMyHouseActivity.UpLoadDialogHolder target;

  @UiThread
  public AddMyHouseActivity$UpLoadDialogHolder_ViewBinding(AddMyHouseActivity.UpLoadDialogHolder target, View source) {
    this.target = target;

    target.textTopTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'textTopTips'", TextView.class);
    target.textMustName = Utils.findRequiredViewAsType(source, R.id.text_must_name, "field 'textMustName'", TextView.class);
    target.buttonUpdateNegative = Utils.findRequiredViewAsType(source, R.id.button_update_negative, "field 'buttonUpdateNegative'", Button.class);
    target.buttonUpdatePositive = Utils.findRequiredViewAsType(source, R.id.button_update_positive, "field 'buttonUpdatePositive'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyHouseActivity.UpLoadDialogHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTips = null;
    target.textMustName = null;
    target.buttonUpdateNegative = null;
    target.buttonUpdatePositive = null;
    target.linearBtn = null;
  }
}
