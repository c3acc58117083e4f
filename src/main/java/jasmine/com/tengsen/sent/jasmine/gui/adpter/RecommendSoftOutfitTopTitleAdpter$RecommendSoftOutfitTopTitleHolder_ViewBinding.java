/*
 * Binds the two views of a top-title row holder by id and clears them again: the constructor finds
 * the title text and the selection indicator in the row view and stores them on the holder, and
 * unbind() nulls both.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class RecommendSoftOutfitTopTitleAdpter$RecommendSoftOutfitTopTitleHolder_ViewBinding implements Unbinder {
    private RecommendSoftOutfitTopTitleAdpter.RecommendSoftOutfitTopTitleHolder target;

    @UiThread
    public RecommendSoftOutfitTopTitleAdpter$RecommendSoftOutfitTopTitleHolder_ViewBinding(RecommendSoftOutfitTopTitleAdpter.RecommendSoftOutfitTopTitleHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row layout, quoting the field name in
        // the message; the title must also be a TextView.
        target.textRecommendSoftOutTopAdpter = Utils.findRequiredViewAsType(source, R.id.text_recommend_soft_out_top_adpter, "field 'textRecommendSoftOutTopAdpter'", TextView.class);
        target.viewIsSelect = Utils.findRequiredView(source, R.id.view_is_select, "field 'viewIsSelect'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendSoftOutfitTopTitleAdpter.RecommendSoftOutfitTopTitleHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be undone
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textRecommendSoftOutTopAdpter = null;
        target.viewIsSelect = null;
    }
}
