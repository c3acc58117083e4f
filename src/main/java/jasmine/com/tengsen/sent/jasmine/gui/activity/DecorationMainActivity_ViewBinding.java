/*
 * Connects DecorationMainActivity's fields to its layout. The constructor finds each required view
 * by id under a root view, the window's decor view by default, and casts it to the field's type.
 * The back layout serves both as a field and as a debounced click target that calls
 * onViewClicked(). unbind clears every field and that listener so the activity no longer holds the
 * views, and it throws if called a second time.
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

public class DecorationMainActivity_ViewBinding implements Unbinder {
  private DecorationMainActivity target;

  private View viewLeftMainFinsh;

  @UiThread
  public DecorationMainActivity_ViewBinding(DecorationMainActivity target) {
    // Uses the activity's decor view as root, so binding must happen after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationMainActivity_ViewBinding(final DecorationMainActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is looked up once and used for both the field and the click listener. The
    // description names both, so the error message for a missing id covers each use.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    // Kept so unbind can clear its listener.
    viewLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler does not look at which view was clicked and just closes the activity.
        target.onViewClicked();
      }
    });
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
    DecorationMainActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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

    // Only this view has a listener to remove, because the other fields were bound without click
    // handling.
    viewLeftMainFinsh.setOnClickListener(null);
    viewLeftMainFinsh = null;
  }
}
