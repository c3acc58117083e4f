/*
 * Binds the name field, phone field, confirm button and cancel button of the appointment dialog
 * holder by layout id, and releases them on unbind. Each lookup is required, so a missing id or a
 * wrong view type makes construction fail. Binding and clearing follow the same order as the
 * fields, and unbind() throws if it is called twice.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class HouseInspectionDialog$DialogHolder_ViewBinding implements Unbinder {
  private HouseInspectionDialog.DialogHolder target;

  @UiThread
  public HouseInspectionDialog$DialogHolder_ViewBinding(HouseInspectionDialog.DialogHolder target,
      View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.imageConfirm = Utils.findRequiredViewAsType(source, R.id.image_confirm, "field 'imageConfirm'", ImageView.class);
    // The cancel button is looked up by the id iamge_cancel, the same id used by the holder's
    // @BindView annotation.
    target.imageCancel = Utils.findRequiredViewAsType(source, R.id.iamge_cancel, "field 'imageCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInspectionDialog.DialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.imageConfirm = null;
    target.imageCancel = null;
  }
}
