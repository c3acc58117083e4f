/*
 * Wires DesignerFeedbackActivity's five annotated fields to the views with matching ids. Clicks on
 * the back area, the title's right control and the submit button all go to the single
 * onViewClicked(View), which tells them apart by id. Each clickable view is kept in its own field
 * so that unbind can remove exactly the listeners it added. Unbinding nulls every field and works
 * only once; a repeat call throws IllegalStateException.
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

public class DesignerFeedbackActivity_ViewBinding implements Unbinder {
  private DesignerFeedbackActivity target;

  /**
   * Each of these three views is remembered only so unbind can clear its click listener.
   */
  private View viewLeftFinish;

  private View viewRightSet;

  private View viewCommit;

  @UiThread
  public DesignerFeedbackActivity_ViewBinding(DesignerFeedbackActivity target) {
    // Searches from the decor view, the root of the activity window, so every id in the content
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerFeedbackActivity_ViewBinding(final DesignerFeedbackActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the view is stored in its own field before the variable
    // moves on.
    View view;
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLeftFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the switch in onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    // The title and the edit text get fields only, with no listener.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    viewRightSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The feedback text box is bound as a field without any listener.
    target.edDesignerFeedbackContent = Utils.findRequiredViewAsType(source, R.id.ed_designer_feedback_content, "field 'edDesignerFeedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_designer_feedback_commint, "field 'btnDesignerFeedbackCommint' and method 'onViewClicked'");
    target.btnDesignerFeedbackCommint = Utils.castView(view, R.id.btn_designer_feedback_commint, "field 'btnDesignerFeedbackCommint'", Button.class);
    viewCommit = view;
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
    DesignerFeedbackActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.linearMainTitleRightSet = null;
    target.edDesignerFeedbackContent = null;
    target.btnDesignerFeedbackCommint = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // classes.
    viewLeftFinish.setOnClickListener(null);
    viewLeftFinish = null;
    viewRightSet.setOnClickListener(null);
    viewRightSet = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
