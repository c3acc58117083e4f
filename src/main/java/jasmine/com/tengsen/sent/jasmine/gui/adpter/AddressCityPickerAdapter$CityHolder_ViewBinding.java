/*
 * Binds the city name TextView of an AddressCityPickerAdapter.CityHolder under the
 * testview_address_province_show id, which the city row shares with the province row layout.
 * unbind nulls the field once; calling it again throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AddressCityPickerAdapter$CityHolder_ViewBinding implements Unbinder {
  private AddressCityPickerAdapter.CityHolder target;

  @UiThread
  public AddressCityPickerAdapter$CityHolder_ViewBinding(AddressCityPickerAdapter.CityHolder target,
      View source) {
    this.target = target;

    target.testview_address_city_show = Utils.findRequiredViewAsType(source, R.id.testview_address_province_show, "field 'testview_address_city_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressCityPickerAdapter.CityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testview_address_city_show = null;
  }
}
