/*
 * Wires a MainRecommendationHolder to an image view and two text views in a source view, each
 * found by id and required class, and clears them on unbind. unbind throws on a second call
 * because the stored holder reference is cleared first.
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

public class MainRecommendationAdpter$MainRecommendationHolder_ViewBinding implements Unbinder {
  private MainRecommendationAdpter.MainRecommendationHolder target;

  @UiThread
  public MainRecommendationAdpter$MainRecommendationHolder_ViewBinding(MainRecommendationAdpter.MainRecommendationHolder target,
      View source) {
    this.target = target;

    target.simpleItemMainRecommend = Utils.findRequiredViewAsType(source, R.id.simple_item_main_recommend, "field 'simpleItemMainRecommend'", SimpleDraweeView.class);
    target.textTitleItemMainRecommend = Utils.findRequiredViewAsType(source, R.id.text_title_item_main_recommend, "field 'textTitleItemMainRecommend'", TextView.class);
    // The id and the field name differ here. A missing text_date_item_main_recommend is reported
    // under 'textTiltleDataItemMainRecommend'.
    target.textTiltleDataItemMainRecommend = Utils.findRequiredViewAsType(source, R.id.text_date_item_main_recommend, "field 'textTiltleDataItemMainRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendationAdpter.MainRecommendationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemMainRecommend = null;
    target.textTitleItemMainRecommend = null;
    target.textTiltleDataItemMainRecommend = null;
  }
}
