/*
 * Wires the add-house screen's views to the activity's fields and forwards clicks on the back area
 * and the submit button to its onViewClicked. All lookups happen once in the constructor. unbind
 * nulls the six fields and detaches both listeners.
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

public class AddMyHouseActivity_ViewBinding implements Unbinder {
  private AddMyHouseActivity target;

  private View viewLeftMainFinsh;

  private View viewAddMyHouseInfo;

  @UiThread
  public AddMyHouseActivity_ViewBinding(AddMyHouseActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyHouseActivity_ViewBinding(final AddMyHouseActivity target, View source) {
    this.target = target;

    View view;
    // The back area is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    // Stored so unbind can remove the listener later.
    viewLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.edContractno = Utils.findRequiredViewAsType(source, R.id.ed_your_contractno, "field 'edContractno'", EditText.class);
    target.edAddMyHousePhone = Utils.findRequiredViewAsType(source, R.id.ed_add_my_house_phone, "field 'edAddMyHousePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_my_house_info, "field 'btnAddMyHouseInfo' and method 'onViewClicked'");
    target.btnAddMyHouseInfo = Utils.castView(view, R.id.btn_add_my_house_info, "field 'btnAddMyHouseInfo'", Button.class);
    viewAddMyHouseInfo = view;
    // The submit button goes to the same handler, which branches on the view id.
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
    AddMyHouseActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.linearMainTitleRightSet = null;
    target.edContractno = null;
    target.edAddMyHousePhone = null;
    target.btnAddMyHouseInfo = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    viewLeftMainFinsh.setOnClickListener(null);
    viewLeftMainFinsh = null;
    viewAddMyHouseInfo.setOnClickListener(null);
    viewAddMyHouseInfo = null;
  }
}
