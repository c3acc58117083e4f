/*
 * Attaches the ten annotated view fields of SiteAcceptanceReportDetailsActivity to views found by
 * id. It wires the back area and the sign button to onViewClicked(View) and undoes all of this in
 * unbind. The one-argument constructor searches the window's decor view. A view that is both a
 * field and a click source is looked up once with findRequiredView, stored through castView and
 * also kept in its own field for unbind. Each lookup raises an error naming the field if the id is
 * absent or the type differs.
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

public class SiteAcceptanceReportDetailsActivity_ViewBinding implements Unbinder {
  private SiteAcceptanceReportDetailsActivity target;

  private View viewLinearLeftMainFinsh;

  /**
   * The same view as btnHandSign, kept so its listener can be removed after that field is nulled.
   */
  private View viewBtnHandSign;

  @UiThread
  public SiteAcceptanceReportDetailsActivity_ViewBinding(
      SiteAcceptanceReportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteAcceptanceReportDetailsActivity_ViewBinding(
      final SiteAcceptanceReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    // The lookup checks for MyRecyclerView, so recycler_details_list in the layout must be that
    // class.
    target.recyclerDetailsList = Utils.findRequiredViewAsType(source, R.id.recycler_details_list, "field 'recyclerDetailsList'", MyRecyclerView.class);
    // Both listeners pass the clicked view through, and onViewClicked tells them apart by id. A
    // DebouncingOnClickListener ignores further taps until it re-enables, which keeps a quick
    // double tap from running the handler twice.
    view = Utils.findRequiredView(source, R.id.btn_hand_sign, "field 'btnHandSign' and method 'onViewClicked'");
    target.btnHandSign = Utils.castView(view, R.id.btn_hand_sign, "field 'btnHandSign'", Button.class);
    viewBtnHandSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewStepname = Utils.findRequiredViewAsType(source, R.id.text_view_stepname, "field 'textViewStepname'", TextView.class);
    target.textViewOverDate = Utils.findRequiredViewAsType(source, R.id.text_view_over_date, "field 'textViewOverDate'", TextView.class);
    target.textViewDetailsContent = Utils.findRequiredViewAsType(source, R.id.text_top_details_content, "field 'textViewDetailsContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Clears target first, so a second call throws. It then nulls all ten fields and removes both
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiteAcceptanceReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerDetailsList = null;
    target.btnHandSign = null;
    target.textViewStepname = null;
    target.textViewOverDate = null;
    target.textViewDetailsContent = null;
    target.scrollView = null;

    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewBtnHandSign.setOnClickListener(null);
    viewBtnHandSign = null;
  }
}
