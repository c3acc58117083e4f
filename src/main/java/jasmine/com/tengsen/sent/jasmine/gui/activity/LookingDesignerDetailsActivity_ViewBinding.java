/*
 * Connects LookingDesignerDetailsActivity to its inflated layout. Each required view is looked up
 * by id inside the source view and stored in a field of the activity. Seven clickable views get a
 * debouncing listener that forwards the click to the activity's onViewClicked, which tells them
 * apart by view id. The clickable views are also kept in this object's own fields, including three
 * that have no activity field, so that unbind can later detach their listeners. unbind nulls every
 * activity field and listener it set up, and may run only once: a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

public class LookingDesignerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value here is what marks the bindings as
     * already cleared.
     */
    private LookingDesignerDetailsActivity target;

    /**
     * References to the views given a click listener, kept only so that unbind can remove each
     * listener again.
     */
    private View viewLinearDetailsCollect;

    private View viewLinearDetailsConstructionSite;

    private View viewLinearDetailsAnswerQuestion;

    private View viewLoadMore;

    private View viewLinearDetailsTopLeft;

    private View viewLinearDetailsTopRight;

    private View viewLinearDetailsBottomLookDesign;

    @UiThread
    public LookingDesignerDetailsActivity_ViewBinding(LookingDesignerDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookingDesignerDetailsActivity_ViewBinding(final LookingDesignerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another type. A layout missing any of these ids therefore
        // fails at bind time rather than later with a null field.
        target.textDetailsTopTitle = Utils.findRequiredViewAsType(source, R.id.text_details_top_title, "field 'textDetailsTopTitle'", TextView.class);
        target.simpleStarHeadImg = Utils.findRequiredViewAsType(source, R.id.simple_star_head_img, "field 'simpleStarHeadImg'", SimpleDraweeView.class);
        target.textStarHeadImgName = Utils.findRequiredViewAsType(source, R.id.text_star_head_img_name, "field 'textStarHeadImgName'", TextView.class);
        target.textDetailsFocusNum = Utils.findRequiredViewAsType(source, R.id.text_details_focus_num, "field 'textDetailsFocusNum'", TextView.class);
        target.textDetailsWorkNum = Utils.findRequiredViewAsType(source, R.id.text_details_work_num, "field 'textDetailsWorkNum'", TextView.class);
        target.textDetailsSummary = Utils.findRequiredViewAsType(source, R.id.text_details_summary, "field 'textDetailsSummary'", TextView.class);
        target.textDetailsConstructionSite = Utils.findRequiredViewAsType(source, R.id.text_details_construction_site, "field 'textDetailsConstructionSite'", TextView.class);
        target.textDetailsAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.text_details_answer_question, "field 'textDetailsAnswerQuestion'", TextView.class);
        target.textDetailsArticleNum = Utils.findRequiredViewAsType(source, R.id.text_details_article_num, "field 'textDetailsArticleNum'", TextView.class);
        target.recyclerDetailsArticle = Utils.findRequiredViewAsType(source, R.id.recycler_details_article, "field 'recyclerDetailsArticle'", RecyclerView.class);
        target.imagesDetailsCollectState = Utils.findRequiredViewAsType(source, R.id.images_details_collect_state, "field 'imagesDetailsCollectState'", ImageView.class);
        // Clickable views are first found as a plain View, then cast for the activity field, and
        // then kept untyped for unbind. The quoted text names both the field and the handler, for
        // use in the error message.
        view = Utils.findRequiredView(source, R.id.linear_details_collect, "field 'linearDetailsCollect' and method 'onViewClicked'");
        target.linearDetailsCollect = Utils.castView(view, R.id.linear_details_collect, "field 'linearDetailsCollect'", LinearLayout.class);
        viewLinearDetailsCollect = view;
        // The debouncing listener drops a click that follows another in quick succession, so one
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three fields use the project's own RatingBar class, and only their type is checked
        // here.
        target.ratingBarStarDate = Utils.findRequiredViewAsType(source, R.id.rating_bar_star_date, "field 'ratingBarStarDate'", RatingBar.class);
        target.ratingBarQuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_service_quality, "field 'ratingBarQuality'", RatingBar.class);
        target.ratingBarAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_service_attitude, "field 'ratingBarAttitude'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.linear_details_construction_site, "field 'linearDetailsConstructionSite' and method 'onViewClicked'");
        target.linearDetailsConstructionSite = Utils.castView(view, R.id.linear_details_construction_site, "field 'linearDetailsConstructionSite'", LinearLayout.class);
        viewLinearDetailsConstructionSite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_details_answer_question, "field 'linearDetailsAnswerQuestion' and method 'onViewClicked'");
        target.linearDetailsAnswerQuestion = Utils.castView(view, R.id.linear_details_answer_question, "field 'linearDetailsAnswerQuestion'", LinearLayout.class);
        viewLinearDetailsAnswerQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.load_more, "field 'loadMore' and method 'onViewClicked'");
        target.loadMore = Utils.castView(view, R.id.load_more, "field 'loadMore'", TextView.class);
        viewLoadMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound only for their click handler. They have no activity field
        // and are reachable only through the fields of this class.
        view = Utils.findRequiredView(source, R.id.linear_details_top_left, "method 'onViewClicked'");
        viewLinearDetailsTopLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_details_top_right, "method 'onViewClicked'");
        viewLinearDetailsTopRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_details_bottom_look_design, "method 'onViewClicked'");
        viewLinearDetailsBottomLookDesign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the activity's view fields can
        // still be nulled. Because the field is cleared first, a repeated call fails at the check
        // instead of touching released views.
        LookingDesignerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree.
        target.textDetailsTopTitle = null;
        target.simpleStarHeadImg = null;
        target.textStarHeadImgName = null;
        target.textDetailsFocusNum = null;
        target.textDetailsWorkNum = null;
        target.textDetailsSummary = null;
        target.textDetailsConstructionSite = null;
        target.textDetailsAnswerQuestion = null;
        target.textDetailsArticleNum = null;
        target.recyclerDetailsArticle = null;
        target.imagesDetailsCollectState = null;
        target.linearDetailsCollect = null;
        target.ratingBarStarDate = null;
        target.ratingBarQuality = null;
        target.ratingBarAttitude = null;
        target.linearDetailsConstructionSite = null;
        target.linearDetailsAnswerQuestion = null;
        target.loadMore = null;

        // Each listener is detached before the reference is dropped. The anonymous listener
        // captures target, so leaving it on the view would keep the activity reachable from the
        // view tree.
        viewLinearDetailsCollect.setOnClickListener(null);
        viewLinearDetailsCollect = null;
        viewLinearDetailsConstructionSite.setOnClickListener(null);
        viewLinearDetailsConstructionSite = null;
        viewLinearDetailsAnswerQuestion.setOnClickListener(null);
        viewLinearDetailsAnswerQuestion = null;
        viewLoadMore.setOnClickListener(null);
        viewLoadMore = null;
        viewLinearDetailsTopLeft.setOnClickListener(null);
        viewLinearDetailsTopLeft = null;
        viewLinearDetailsTopRight.setOnClickListener(null);
        viewLinearDetailsTopRight = null;
        viewLinearDetailsBottomLookDesign.setOnClickListener(null);
        viewLinearDetailsBottomLookDesign = null;
    }
}
