/*
 * Connects DecorationMainScreenActivity's annotated fields to views found under a source view and
 * sends clicks on the back layout to onViewClicked. The constructor looks up every required view
 * and assigns it to the matching field. unbind reverses this: it nulls those fields and removes
 * the click listener, and it may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class DecorationMainScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected.
   */
  private DecorationMainScreenActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View linearLeftMainFinshView;

  @UiThread
  public DecorationMainScreenActivity_ViewBinding(DecorationMainScreenActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationMainScreenActivity_ViewBinding(final DecorationMainScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and uses the description string in the error
    // message.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    linearLeftMainFinshView = view;
    // DebouncingOnClickListener ignores further taps that arrive in quick succession, so rapid
    // taps do not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks the view's type and throws if it does not match the field.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerDecorateDiaryList = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_diary_list, "field 'recyclerDecorateDiaryList'", MyRecyclerView.class);
    target.btnDecoration = Utils.findRequiredViewAsType(source, R.id.btn_decoration, "field 'btnDecoration'", Button.class);
    target.linHasData = Utils.findRequiredViewAsType(source, R.id.lin_has_data, "field 'linHasData'", LinearLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    target.linTotlePrice = Utils.findRequiredViewAsType(source, R.id.lin_totle_price, "field 'linTotlePrice'", LinearLayout.class);
    target.textViewTotalMoney = Utils.findRequiredViewAsType(source, R.id.text_view_total_money, "field 'textViewTotalMoney'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationMainScreenActivity target = this.target;
    // Unbinding twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerDecorateDiaryList = null;
    target.btnDecoration = null;
    target.linHasData = null;
    target.linNoData = null;
    target.linTotlePrice = null;
    target.textViewTotalMoney = null;
    target.scrollView = null;

    // Clearing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    linearLeftMainFinshView.setOnClickListener(null);
    linearLeftMainFinshView = null;
  }
}
