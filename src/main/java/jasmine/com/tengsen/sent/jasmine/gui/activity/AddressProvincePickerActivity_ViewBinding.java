/*
 * Links AddressProvincePickerActivity's title text view and province list view to its fields, and
 * sends clicks on the back layout to the activity's onViewClicked through a debouncing listener.
 * The one-argument constructor looks views up from the window's decor view. unbind clears the
 * fields and the listener a single time and throws on any repeat call.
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

public class AddressProvincePickerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; a null here tells unbind that the bindings were already cleared.
   */
  private AddressProvincePickerActivity target;

  private View viewBack;

  @UiThread
  public AddressProvincePickerActivity_ViewBinding(AddressProvincePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressProvincePickerActivity_ViewBinding(final AddressProvincePickerActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.listViewPAddress = Utils.findRequiredViewAsType(source, R.id.list_view_province_address, "field 'listViewPAddress'", ListView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    // Stored so unbind can remove the click listener, since no activity field refers to this view.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressProvincePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.listViewPAddress = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
