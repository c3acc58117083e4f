/*
 * Connects the seven view fields of an answer-question row holder to the views inside that row,
 * then clears them again on request. The constructor looks up each view by its resource id in the
 * given source view and casts it to the field's type. A missing id or a view of the wrong type
 * makes the lookup throw, and the quoted field description names the field in the error. unbind
 * drops the stored holder before it nulls the fields, so only the first call per binding succeeds
 * and a later call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

public class MasterDetailsAnswerQuestionAdpter$MasterDetailsAnswerQuestionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private MasterDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target;

  @UiThread
  public MasterDetailsAnswerQuestionAdpter$MasterDetailsAnswerQuestionHolder_ViewBinding(
      MasterDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target, View source) {
    this.target = target;

    // The text passed with each id appears in the exception raised when the view is absent or has
    // another type.
    target.simpleAnswerQuestionHead = Utils.findRequiredViewAsType(source, R.id.simple_answer_question_head, "field 'simpleAnswerQuestionHead'", SimpleDraweeView.class);
    target.textAnswerQuestionName = Utils.findRequiredViewAsType(source, R.id.text_answer_question_name, "field 'textAnswerQuestionName'", TextView.class);
    target.textAnswerQuestionHouseState = Utils.findRequiredViewAsType(source, R.id.text_answer_question_house_state, "field 'textAnswerQuestionHouseState'", TextView.class);
    target.textAnswerQuestionHouseDetails = Utils.findRequiredViewAsType(source, R.id.text_answer_question_house_details, "field 'textAnswerQuestionHouseDetails'", TextView.class);
    target.textAnswerQuestionContent = Utils.findRequiredViewAsType(source, R.id.text_answer_question_content, "field 'textAnswerQuestionContent'", TextView.class);
    target.textAnswerQuestionDate = Utils.findRequiredViewAsType(source, R.id.text_answer_question_date, "field 'textAnswerQuestionDate'", TextView.class);
    target.ratingBarStar = Utils.findRequiredViewAsType(source, R.id.rating_bar_star, "field 'ratingBarStar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder, so they cannot be reached
    // through it after unbind.
    target.simpleAnswerQuestionHead = null;
    target.textAnswerQuestionName = null;
    target.textAnswerQuestionHouseState = null;
    target.textAnswerQuestionHouseDetails = null;
    target.textAnswerQuestionContent = null;
    target.textAnswerQuestionDate = null;
    target.ratingBarStar = null;
  }
}
