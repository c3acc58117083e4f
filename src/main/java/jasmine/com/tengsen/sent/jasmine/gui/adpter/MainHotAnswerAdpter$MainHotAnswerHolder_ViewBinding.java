/*
 * Wires a MainHotAnswerHolder to five views inside a source view: a title text, a count text, a
 * tag FlowLayout, a right-side image and a right-side LinearLayout. The constructor resolves each
 * view by id and required class. unbind clears the stored holder and then the five fields, and
 * throws if the holder was already cleared.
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

public class MainHotAnswerAdpter$MainHotAnswerHolder_ViewBinding implements Unbinder {
  private MainHotAnswerAdpter.MainHotAnswerHolder target;

  @UiThread
  public MainHotAnswerAdpter$MainHotAnswerHolder_ViewBinding(MainHotAnswerAdpter.MainHotAnswerHolder target,
      View source) {
    this.target = target;

    target.textTitleItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_title_item_main_hot_answer, "field 'textTitleItemMainHotAnswer'", TextView.class);
    // The view at this id must be the custom FlowLayout class or a subclass of it, otherwise the
    // lookup fails.
    target.flowItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.flow_item_main_hot_answer, "field 'flowItemMainHotAnswer'", FlowLayout.class);
    target.textNumItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_num_item_main_hot_answer, "field 'textNumItemMainHotAnswer'", TextView.class);
    target.simpleMainHotAnswerRight = Utils.findRequiredViewAsType(source, R.id.simple_main_hot_answer_right, "field 'simpleMainHotAnswerRight'", SimpleDraweeView.class);
    target.linearItemHotAnswerRight = Utils.findRequiredViewAsType(source, R.id.linear_item_hot_answer_right, "field 'linearItemHotAnswerRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHotAnswerAdpter.MainHotAnswerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before the fields is what makes a repeated unbind throw above
    // rather than null the fields twice.
    this.target = null;

    target.textTitleItemMainHotAnswer = null;
    target.flowItemMainHotAnswer = null;
    target.textNumItemMainHotAnswer = null;
    target.simpleMainHotAnswerRight = null;
    target.linearItemHotAnswerRight = null;
  }
}
