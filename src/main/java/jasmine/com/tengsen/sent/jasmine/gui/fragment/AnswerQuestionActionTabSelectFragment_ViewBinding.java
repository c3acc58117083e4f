/*
 * Binds the question fragment's two lists and its spring view by looking up their ids in the given
 * root view, and clears them again on unbind. Every lookup is required, so a layout that lacks one
 * of the ids, or holds a view of another type there, makes construction fail.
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

public class AnswerQuestionActionTabSelectFragment_ViewBinding implements Unbinder {
  private AnswerQuestionActionTabSelectFragment target;

  @UiThread
  public AnswerQuestionActionTabSelectFragment_ViewBinding(AnswerQuestionActionTabSelectFragment target,
      View source) {
    this.target = target;

    target.recyclerFragmentAnswerQuestionActionSelectTop = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_answer_question_action_select_top, "field 'recyclerFragmentAnswerQuestionActionSelectTop'", RecyclerView.class);
    target.recyclerFragmentAnswerQuestionActionSelectContent = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_answer_question_action_select_content, "field 'recyclerFragmentAnswerQuestionActionSelectContent'", RecyclerView.class);
    target.springFragmentAnswerQuestionActionSelect = Utils.findRequiredViewAsType(source, R.id.spring_fragment_answer_question_action_select, "field 'springFragmentAnswerQuestionActionSelect'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionActionTabSelectFragment target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's null checks on the spring view rely on to detect
    // that its view is gone.
    target.recyclerFragmentAnswerQuestionActionSelectTop = null;
    target.recyclerFragmentAnswerQuestionActionSelectContent = null;
    target.springFragmentAnswerQuestionActionSelect = null;
  }
}
