/*
 * Attaches the fragment's two RecyclerViews and its SpringView to its fields. The constructor
 * finds each required id in the root view, checks its type and assigns it, and fails if any is
 * absent. unbind nulls all three fields and drops the target, so a binding can be released only
 * once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class AnswerQuestionActionTabBeastFragment_ViewBinding implements Unbinder {
  private AnswerQuestionActionTabBeastFragment target;

  @UiThread
  public AnswerQuestionActionTabBeastFragment_ViewBinding(
      AnswerQuestionActionTabBeastFragment target, View source) {
    this.target = target;

    // Each lookup's error message names the field it was meant to fill, which shows which id is
    // missing from the layout.
    target.recyclerFragmentAnswerQuestionActionSelectTop = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_answer_question_action_select_top, "field 'recyclerFragmentAnswerQuestionActionSelectTop'", RecyclerView.class);
    target.recyclerFragmentAnswerQuestionActionSelectContent = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_answer_question_action_select_content, "field 'recyclerFragmentAnswerQuestionActionSelectContent'", RecyclerView.class);
    target.springFragmentAnswerQuestionActionSelect = Utils.findRequiredViewAsType(source, R.id.spring_fragment_answer_question_action_select, "field 'springFragmentAnswerQuestionActionSelect'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionActionTabBeastFragment target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null. Code that runs later must check them, as
    // loadQuestions and the refresh listener do for the SpringView.
    target.recyclerFragmentAnswerQuestionActionSelectTop = null;
    target.recyclerFragmentAnswerQuestionActionSelectContent = null;
    target.springFragmentAnswerQuestionActionSelect = null;
  }
}
