/*
 * Binds a question-list row holder to its views. The constructor looks up four required views in
 * the row's root view by resource id, checks each view's type and stores it in a holder field.
 * unbind later sets those fields back to null. The two calls pair up once each, and after unbind
 * this object no longer holds the holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class AnswerQestionListAdpter$AnswerQestionListHolder_ViewBinding implements Unbinder {
  private AnswerQestionListAdpter.AnswerQestionListHolder target;

  @UiThread
  public AnswerQestionListAdpter$AnswerQestionListHolder_ViewBinding(AnswerQestionListAdpter.AnswerQestionListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view found
    // there has another type; the quoted field name goes into that error message.
    target.textTitleItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_title_item_main_hot_answer, "field 'textTitleItemMainHotAnswer'", TextView.class);
    target.flowItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.flow_item_main_hot_answer, "field 'flowItemMainHotAnswer'", FlowLayout.class);
    target.textNumItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_num_item_main_hot_answer, "field 'textNumItemMainHotAnswer'", TextView.class);
    target.linearItemHotAnswerRight = Utils.findRequiredViewAsType(source, R.id.linear_item_hot_answer_right, "field 'linearItemHotAnswerRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQestionListAdpter.AnswerQestionListHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleItemMainHotAnswer = null;
    target.flowItemMainHotAnswer = null;
    target.textNumItemMainHotAnswer = null;
    target.linearItemHotAnswerRight = null;
  }
}
