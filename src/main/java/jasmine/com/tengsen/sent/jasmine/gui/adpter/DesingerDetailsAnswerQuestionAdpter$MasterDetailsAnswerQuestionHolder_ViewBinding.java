/*
 * Finds the seven views of an answer-question holder in its item view and assigns them: a head
 * image, five text views and the project's own RatingBar. Unbind nulls them again. Each lookup
 * fails fast if a view is missing or has the wrong type. Unbind may run only once, because after
 * the first call the stored target is null and the guard throws IllegalStateException.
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

public class DesingerDetailsAnswerQuestionAdpter$MasterDetailsAnswerQuestionHolder_ViewBinding implements Unbinder {
  private DesingerDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target;

  @UiThread
  public DesingerDetailsAnswerQuestionAdpter$MasterDetailsAnswerQuestionHolder_ViewBinding(
      DesingerDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message thrown when the id or type does not
    // match the layout.
    target.simpleAnswerQuestionHead = Utils.findRequiredViewAsType(source, R.id.simple_answer_question_head, "field 'simpleAnswerQuestionHead'", SimpleDraweeView.class);
    target.textAnswerQuestionName = Utils.findRequiredViewAsType(source, R.id.text_answer_question_name, "field 'textAnswerQuestionName'", TextView.class);
    target.textAnswerQuestionHouseState = Utils.findRequiredViewAsType(source, R.id.text_answer_question_house_state, "field 'textAnswerQuestionHouseState'", TextView.class);
    target.textAnswerQuestionHouseDetails = Utils.findRequiredViewAsType(source, R.id.text_answer_question_house_details, "field 'textAnswerQuestionHouseDetails'", TextView.class);
    // Checked against the project's own RatingBar class, so the layout must declare that view and
    // not the platform widget.
    target.ratingBarStar = Utils.findRequiredViewAsType(source, R.id.rating_bar_star, "field 'ratingBarStar'", RatingBar.class);
    target.textAnswerQuestionContent = Utils.findRequiredViewAsType(source, R.id.text_answer_question_content, "field 'textAnswerQuestionContent'", TextView.class);
    target.textAnswerQuestionDate = Utils.findRequiredViewAsType(source, R.id.text_answer_question_date, "field 'textAnswerQuestionDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesingerDetailsAnswerQuestionAdpter.MasterDetailsAnswerQuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    // Nulls every view field so the holder no longer points at views once unbound.
    target.simpleAnswerQuestionHead = null;
    target.textAnswerQuestionName = null;
    target.textAnswerQuestionHouseState = null;
    target.textAnswerQuestionHouseDetails = null;
    target.ratingBarStar = null;
    target.textAnswerQuestionContent = null;
    target.textAnswerQuestionDate = null;
  }
}
