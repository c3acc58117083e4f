/*
 * Binds the name TextView of an AddressProvincePickerAdapter.ProvinceHolder from a row view,
 * throwing if the id is missing. unbind nulls that field and may run once; a second call throws
 * IllegalStateException since target is already null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AddressProvincePickerAdapter$ProvinceHolder_ViewBinding implements Unbinder {
  private AddressProvincePickerAdapter.ProvinceHolder target;

  @UiThread
  public AddressProvincePickerAdapter$ProvinceHolder_ViewBinding(
      AddressProvincePickerAdapter.ProvinceHolder target, View source) {
    this.target = target;

    target.address_picker = Utils.findRequiredViewAsType(source, R.id.testview_address_province_show, "field 'address_picker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressProvincePickerAdapter.ProvinceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_picker = null;
  }
}
