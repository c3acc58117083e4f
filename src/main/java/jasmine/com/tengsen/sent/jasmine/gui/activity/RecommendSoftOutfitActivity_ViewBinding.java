/*
 * Binds RecommendSoftOutfitActivity's header, category list, content list and pull-to-load view
 * into its fields, and sends clicks on the left header area to onViewClicked. unbind clears those
 * fields and the single listener, and throws if it is called a second time.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class RecommendSoftOutfitActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private RecommendSoftOutfitActivity target;

    /**
     * Only the close area gets a click listener, so it is the only view kept for detaching later.
     */
    private View viewLinearLeftMainFinsh;

    @UiThread
    public RecommendSoftOutfitActivity_ViewBinding(RecommendSoftOutfitActivity target) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendSoftOutfitActivity_ViewBinding(final RecommendSoftOutfitActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click source, so it is found once as a plain View and
        // then cast, and the same instance gets the listener. The description string names both
        // uses so the error for a missing id points to each of them.
        view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
        target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
        viewLinearLeftMainFinsh = view;
        // The debouncing listener filters rapid repeat taps on the close area before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are fields only. Each lookup checks the view's type and fails at
        // once if the id is missing.
        target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
        target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
        target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
        target.recyclerRecommendSoftOutfitTopTitle = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_soft_outfit_top_title, "field 'recyclerRecommendSoftOutfitTopTitle'", RecyclerView.class);
        target.recyclerRecommendSoftOutfitContent = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_soft_outfit_content, "field 'recyclerRecommendSoftOutfitContent'", RecyclerView.class);
        target.springRecommendSoftOutfit = Utils.findRequiredViewAsType(source, R.id.spring_recommend_soft_outfit, "field 'springRecommendSoftOutfit'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendSoftOutfitActivity target = this.target;
        // Clearing target first means a repeated call throws here instead of acting on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLeftMainFinsh = null;
        target.textDefaultMainTitle = null;
        target.textRightState = null;
        target.linearMainTitleRightSet = null;
        target.recyclerRecommendSoftOutfitTopTitle = null;
        target.recyclerRecommendSoftOutfitContent = null;
        target.springRecommendSoftOutfit = null;

        // Detaching the listener drops its reference to the activity along with the stored view.
        viewLinearLeftMainFinsh.setOnClickListener(null);
        viewLinearLeftMainFinsh = null;
    }
}
