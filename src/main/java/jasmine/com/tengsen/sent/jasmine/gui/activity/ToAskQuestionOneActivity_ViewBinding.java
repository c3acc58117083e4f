/*
 * Binds nine view fields of ToAskQuestionOneActivity by id and routes clicks on three of them
 * (back area, submit area and type row) to target.onViewClicked. Each clickable View is cast into
 * the activity's field and also kept here, so unbind can later detach its listener. unbind nulls
 * every field and listener once, and a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ToAskQuestionOneActivity_ViewBinding implements Unbinder {
  private ToAskQuestionOneActivity target;

  /**
   * These three references exist only so unbind can remove listeners; the six fields without click
   * handling need none here.
   */
  private View viewLinearLeftMainFinsh;

  private View viewLinearMainTitleRightSet;

  private View viewLinearAskQuestionSelectType;

  @UiThread
  public ToAskQuestionOneActivity_ViewBinding(ToAskQuestionOneActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToAskQuestionOneActivity_ViewBinding(final ToAskQuestionOneActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds the view and casts it, so a view of the wrong type in the
    // layout fails here.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    viewLinearMainTitleRightSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edToAskQuestionTitle = Utils.findRequiredViewAsType(source, R.id.ed_to_ask_question_title, "field 'edToAskQuestionTitle'", EditText.class);
    target.edToAskQuestionContent = Utils.findRequiredViewAsType(source, R.id.ed_to_ask_question_content, "field 'edToAskQuestionContent'", EditText.class);
    target.dragGridReleasePostContent = Utils.findRequiredViewAsType(source, R.id.drag_grid_release_post_content, "field 'dragGridReleasePostContent'", GridView.class);
    target.textAskQuestionType = Utils.findRequiredViewAsType(source, R.id.text_ask_question_type, "field 'textAskQuestionType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_ask_question_select_type, "field 'linearAskQuestionSelectType' and method 'onViewClicked'");
    target.linearAskQuestionSelectType = Utils.castView(view, R.id.linear_ask_question_select_type, "field 'linearAskQuestionSelectType'", LinearLayout.class);
    viewLinearAskQuestionSelectType = view;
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
    ToAskQuestionOneActivity target = this.target;
    // Throwing on a second call keeps the clearing below from running against a target that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.edToAskQuestionTitle = null;
    target.edToAskQuestionContent = null;
    target.dragGridReleasePostContent = null;
    target.textAskQuestionType = null;
    target.linearAskQuestionSelectType = null;

    // Detaching the listeners stops a later click on these views from calling onViewClicked on the
    // unbound activity.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewLinearMainTitleRightSet.setOnClickListener(null);
    viewLinearMainTitleRightSet = null;
    viewLinearAskQuestionSelectType.setOnClickListener(null);
    viewLinearAskQuestionSelectType = null;
  }
}
