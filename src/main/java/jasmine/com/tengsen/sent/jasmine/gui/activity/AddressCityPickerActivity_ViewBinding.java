/*
 * Wires the city picker's list and title to the activity's fields and forwards back-area clicks to
 * its onViewClicked; unbind clears them and removes the listener.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AddressCityPickerActivity_ViewBinding implements Unbinder {
  private AddressCityPickerActivity target;

  private View viewBack;

  @UiThread
  public AddressCityPickerActivity_ViewBinding(AddressCityPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressCityPickerActivity_ViewBinding(final AddressCityPickerActivity target,
      View source) {
    this.target = target;

    View view;
    target.listViewPAddress = Utils.findRequiredViewAsType(source, R.id.list_view_province_address, "field 'listViewPAddress'", ListView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // The back area has no field, only a click handler, so it is kept in viewBack just so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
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
    AddressCityPickerActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewPAddress = null;
    target.textViewTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
