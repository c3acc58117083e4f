/*
 * Attaches the seven views of one recommended-diary row to a DecorateDiaryTabLayoutHolder and
 * later releases them: two image views, the title, two counters and the two layouts around the
 * counters. The constructor resolves each view by id under the row root and casts it to the
 * field's type. The layout must therefore contain every id with a matching view class, or
 * construction throws with the quoted field name. unbind nulls every field and clears target, so a
 * second call throws IllegalStateException.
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

public class DecorateDiaryTabLayoutRecommedAdpter$DecorateDiaryTabLayoutHolder_ViewBinding implements Unbinder {
  private DecorateDiaryTabLayoutRecommedAdpter.DecorateDiaryTabLayoutHolder target;

  @UiThread
  public DecorateDiaryTabLayoutRecommedAdpter$DecorateDiaryTabLayoutHolder_ViewBinding(
      DecorateDiaryTabLayoutRecommedAdpter.DecorateDiaryTabLayoutHolder target, View source) {
    this.target = target;

    target.simpleItemRecommend = Utils.findRequiredViewAsType(source, R.id.simple_item_recommend, "field 'simpleItemRecommend'", SimpleDraweeView.class);
    target.textItemRecommendTitle = Utils.findRequiredViewAsType(source, R.id.text_item_recommend_title, "field 'textItemRecommendTitle'", TextView.class);
    target.textNumItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.text_num_item_main_hot_answer, "field 'textNumItemMainHotAnswer'", TextView.class);
    target.linearNumItemMainHotAnswer = Utils.findRequiredViewAsType(source, R.id.linear_num_item_main_hot_answer, "field 'linearNumItemMainHotAnswer'", LinearLayout.class);
    target.textNumItemMainHotQuestion = Utils.findRequiredViewAsType(source, R.id.text_num_item_main_hot_question, "field 'textNumItemMainHotQuestion'", TextView.class);
    target.linearNumItemMainHotQuestion = Utils.findRequiredViewAsType(source, R.id.linear_num_item_main_hot_question, "field 'linearNumItemMainHotQuestion'", LinearLayout.class);
    target.simpleItemHeadImages = Utils.findRequiredViewAsType(source, R.id.simple_item_head_images, "field 'simpleItemHeadImages'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateDiaryTabLayoutRecommedAdpter.DecorateDiaryTabLayoutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // touching the holder again.
    this.target = null;

    target.simpleItemRecommend = null;
    target.textItemRecommendTitle = null;
    target.textNumItemMainHotAnswer = null;
    target.linearNumItemMainHotAnswer = null;
    target.textNumItemMainHotQuestion = null;
    target.linearNumItemMainHotQuestion = null;
    target.simpleItemHeadImages = null;
  }
}
