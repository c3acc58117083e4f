/*
 * Connects a recommendation card holder to its cover image and name text by id, and sets both
 * fields back to null in unbind.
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

public class RecommendSoftOutfitContentAdpter$RecommendSoftOutfitContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared by unbind so that a repeated call is caught.
   */
  private RecommendSoftOutfitContentAdpter.RecommendSoftOutfitContentHolder target;

  @UiThread
  public RecommendSoftOutfitContentAdpter$RecommendSoftOutfitContentHolder_ViewBinding(
      RecommendSoftOutfitContentAdpter.RecommendSoftOutfitContentHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the card or the view has another class.
    target.simpleRecommendSoftOutContentAdpter = Utils.findRequiredViewAsType(source, R.id.simple_recommend_soft_out_content_adpter, "field 'simpleRecommendSoftOutContentAdpter'", SimpleDraweeView.class);
    target.textRecommendSoftOutContent = Utils.findRequiredViewAsType(source, R.id.text_recommend_soft_out_content, "field 'textRecommendSoftOutContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendSoftOutfitContentAdpter.RecommendSoftOutfitContentHolder target = this.target;
    // Later calls throw IllegalStateException once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleRecommendSoftOutContentAdpter = null;
    target.textRecommendSoftOutContent = null;
  }
}
