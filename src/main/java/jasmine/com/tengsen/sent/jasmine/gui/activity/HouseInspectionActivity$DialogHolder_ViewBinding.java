/*
 * Fills the buttonConfirm field of a HouseInspectionActivity.DialogHolder from an inflated dialog
 * view, and clears it again on unbind, which throws if it is called twice.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class HouseInspectionActivity$DialogHolder_ViewBinding implements Unbinder {
    private HouseInspectionActivity.DialogHolder target;

    @UiThread
    public HouseInspectionActivity$DialogHolder_ViewBinding(HouseInspectionActivity.DialogHolder target, View source) {
        this.target = target;


        // Searches only the dialog view that was passed in, and throws if btn_confirm is missing
        // or is not a Button.
        target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'buttonConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseInspectionActivity.DialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonConfirm = null;

    }
}
