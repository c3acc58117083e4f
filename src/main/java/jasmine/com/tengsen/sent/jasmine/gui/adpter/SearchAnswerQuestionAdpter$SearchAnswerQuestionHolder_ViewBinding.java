/*
 * Binds the views of a question row by id onto the holder: the title, the tag flow layout, the
 * time text, the answer count, the view count, the cover image and the layout wrapping the cover.
 * unbind() clears all seven so the holder no longer holds the row's views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class SearchAnswerQuestionAdpter$SearchAnswerQuestionHolder_ViewBinding implements Unbinder {
    private SearchAnswerQuestionAdpter.SearchAnswerQuestionHolder target;

    @UiThread
    public SearchAnswerQuestionAdpter$SearchAnswerQuestionHolder_ViewBinding(SearchAnswerQuestionAdpter.SearchAnswerQuestionHolder target, View source) {
        // target is kept so that unbind() can later reach the same holder.
        this.target = target;
        target.textTitleItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_title_item_main_hot_answer, "field 'textTitleItemMainHotAnswer'", TextView.class);
        // The tag container must be the FlowLayout from the basic library's CustomView package,
        // matching the holder's field type, or the lookup throws.
        target.flowItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.flow_item_main_hot_answer, "field 'flowItemMainHotAnswer'", FlowLayout.class);
        target.textNumItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_num_item_main_hot_answer, "field 'textNumItemMainHotAnswer'", TextView.class);
        target.textNumAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.text_num_answer_question, "field 'textNumAnswerQuestion'", TextView.class);
        target.textNumLook = Utils.findRequiredViewAsType(source, R.id.text_num_look, "field 'textNumLook'", TextView.class);
        // The cover image and its wrapper are bound separately because the adapter hides the
        // wrapper as a whole when a question has no cover.
        target.simpleMainHotAnswerRight = Utils.findRequiredViewAsType(source, R.id.simple_main_hot_answer_right, "field 'simpleMainHotAnswerRight'", SimpleDraweeView.class);
        target.linearItemHotAnswerRight = Utils.findRequiredViewAsType(source, R.id.linear_item_hot_answer_right, "field 'linearItemHotAnswerRight'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAnswerQuestionAdpter.SearchAnswerQuestionHolder target = this.target;
        // Throws if called again after a successful unbind, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitleItemMainHotAnswer = null;
        target.flowItemMainHotAnswer = null;
        target.textNumItemMainHotAnswer = null;
        target.textNumAnswerQuestion = null;
        target.textNumLook = null;
        target.simpleMainHotAnswerRight = null;
        target.linearItemHotAnswerRight = null;
    }
}
