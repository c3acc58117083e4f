/*
 * Binds the evaluation-management screen's views onto the activity and connects three of them to
 * its onViewClicked. The constructor looks up each id under the source view, checks its type and
 * assigns it, saving every clickable view in its own field so unbind can remove the listener.
 * unbind may run once; it nulls the activity's fields, then detaches and drops the saved views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class EvaluationManagementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the signal that the bindings were already cleared.
   */
  private EvaluationManagementActivity target;

  private View viewLinearLeftMainFinsh;

  /**
   * One saved view per clickable row, matching the three ids in the activity's click handler.
   */
  private View viewLinearEvaluationDesigner;

  private View viewLinearEvaluationMaster;

  @UiThread
  public EvaluationManagementActivity_ViewBinding(EvaluationManagementActivity target) {
    // Uses the decor view as the search root, so it needs the activity's layout to be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationManagementActivity_ViewBinding(final EvaluationManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree; the text only labels the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // Debounced so a second tap landing before the first click has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    // Bound without a listener because the activity's onViewClicked does not list this id, unlike
    // the designer binding above, where the same title view is clickable.
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_evaluation_designer, "field 'linearEvaluationDesigner' and method 'onViewClicked'");
    target.linearEvaluationDesigner = Utils.castView(view, R.id.linear_evaluation_designer, "field 'linearEvaluationDesigner'", LinearLayout.class);
    viewLinearEvaluationDesigner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_evaluation_master, "field 'linearEvaluationMaster' and method 'onViewClicked'");
    target.linearEvaluationMaster = Utils.castView(view, R.id.linear_evaluation_master, "field 'linearEvaluationMaster'", LinearLayout.class);
    viewLinearEvaluationMaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationManagementActivity target = this.target;
    // A repeated unbind throws instead of failing on the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.linearEvaluationDesigner = null;
    target.linearEvaluationMaster = null;

    // Listeners are removed through the saved views, since the activity's fields were cleared just
    // before.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewLinearEvaluationDesigner.setOnClickListener(null);
    viewLinearEvaluationDesigner = null;
    viewLinearEvaluationMaster.setOnClickListener(null);
    viewLinearEvaluationMaster = null;
  }
}
