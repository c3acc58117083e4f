/*
 * Connects an AnswerQuestionListActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's matching field. Taps on the back layout go
 * to the activity's no-argument onViewClicked. That click view is also kept here so unbind can
 * later detach its listener. unbind may run only once; it clears the activity's fields and the
 * listener so the views no longer reference the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class AnswerQuestionListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AnswerQuestionListActivity target;

  /**
   * Kept so unbind can remove the click listener from this view after the activity's own field has
   * been cleared.
   */
  private View viewLinearLeftMainFinsh;

  @UiThread
  public AnswerQuestionListActivity_ViewBinding(AnswerQuestionListActivity target) {
    // Binding against the decor view means every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuestionListActivity_ViewBinding(final AnswerQuestionListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is absent. A layout that
    // drops this id therefore fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Views that need only a field, with no listener, are found and cast in one step. A view of
    // the wrong type in the layout throws here.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_answer_question, "field 'recyclerAnswerQuestion'", RecyclerView.class);
    target.springAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.spring_answer_question, "field 'springAnswerQuestion'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionListActivity target = this.target;
    // Throwing rather than returning reports a second unbind as a lifecycle mistake.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerAnswerQuestion = null;
    target.springAnswerQuestion = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view can no
    // longer keep the activity reachable.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
  }
}
