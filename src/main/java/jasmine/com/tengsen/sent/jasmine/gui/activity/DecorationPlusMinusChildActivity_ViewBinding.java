/*
 * Connects DecorationPlusMinusChildActivity's annotated fields to the views of its layout and
 * wires its back area to onViewClicked. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id in the given source view, casts it and
 * stores it on the target. unbind reverses this once: it nulls the fields, removes the click
 * listener and clears the target, so a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationPlusMinusChildActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DecorationPlusMinusChildActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View finishView;

  @UiThread
  public DecorationPlusMinusChildActivity_ViewBinding(DecorationPlusMinusChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationPlusMinusChildActivity_ViewBinding(final DecorationPlusMinusChildActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the source; the description names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    finishView = view;
    // The debounced listener filters rapid repeated taps before it calls the activity's back
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerDecorateDiaryList = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_diary_list, "field 'recyclerDecorateDiaryList'", RecyclerView.class);
    target.btnDecoration = Utils.findRequiredViewAsType(source, R.id.btn_decoration, "field 'btnDecoration'", Button.class);
    target.linHasData = Utils.findRequiredViewAsType(source, R.id.lin_has_data, "field 'linHasData'", LinearLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    target.linTotlePrice = Utils.findRequiredViewAsType(source, R.id.lin_totle_price, "field 'linTotlePrice'", LinearLayout.class);
    target.textTotalMoney = Utils.findRequiredViewAsType(source, R.id.text_view_total_money, "field 'textTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusChildActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a target that has already been
    // cleared.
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
    target.textTotalMoney = null;

    // Removes the listener so that the view no longer holds a reference to the target through it.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
