/*
 * Connects the views of the master details screen to the fields of LookingMasterDetailsActivity,
 * and sends clicks on six of them to its single onViewClicked method. The constructor looks up
 * each required view by id under the source root and casts it to the field's declared type.
 * Clickable views get a debouncing listener, and the binder keeps its own reference to each of
 * them. unbind may run only once: it clears every bound field on the activity, then detaches the
 * listeners through those kept references.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

/**
 * Holds the activity while bound; unbind sets it to null, and that null marks the bindings as
 * already cleared.
 */
public class LookingMasterDetailsActivity_ViewBinding implements Unbinder {
  private LookingMasterDetailsActivity target;

  /**
   * The binder keeps its own handle to each clickable view so unbind can still remove the listener
   * after it has nulled the activity's fields.
   */
  private View viewLinearDetailsTopLeft;

  private View viewImagesCollect;

  private View viewImagesShare;

  private View viewLinearDetailsConstructionSite;

  private View viewLinearDetailsAnswerQuestion;

  private View viewLoadMore;

  @UiThread
  public LookingMasterDetailsActivity_ViewBinding(LookingMasterDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingMasterDetailsActivity_ViewBinding(final LookingMasterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup here is required, so a layout lacking one of these ids fails the whole bind
    // instead of leaving a null field; the quoted text names the field for that failure message.
    target.textDetailsTopTitle = Utils.findRequiredViewAsType(source, R.id.text_details_top_title, "field 'textDetailsTopTitle'", TextView.class);
    target.simpleStarHeadImg = Utils.findRequiredViewAsType(source, R.id.simple_star_head_img, "field 'simpleStarHeadImg'", SimpleDraweeView.class);
    target.textStarHeadImgName = Utils.findRequiredViewAsType(source, R.id.text_star_head_img_name, "field 'textStarHeadImgName'", TextView.class);
    target.textDetailsFocusNum = Utils.findRequiredViewAsType(source, R.id.text_details_focus_num, "field 'textDetailsFocusNum'", TextView.class);
    target.textDetailsWorkNum = Utils.findRequiredViewAsType(source, R.id.text_details_work_num, "field 'textDetailsWorkNum'", TextView.class);
    target.textDetailsSummary = Utils.findRequiredViewAsType(source, R.id.text_details_summary, "field 'textDetailsSummary'", TextView.class);
    target.textDetailsConstructionSite = Utils.findRequiredViewAsType(source, R.id.text_details_construction_site, "field 'textDetailsConstructionSite'", TextView.class);
    target.textDetailsAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.text_details_answer_question, "field 'textDetailsAnswerQuestion'", TextView.class);
    target.textDetailsArticleNum = Utils.findRequiredViewAsType(source, R.id.text_details_article_num, "field 'textDetailsArticleNum'", TextView.class);
    target.ratingBarStarDate = Utils.findRequiredViewAsType(source, R.id.rating_bar_star_date, "field 'ratingBarStarDate'", RatingBar.class);
    target.ratingBarQuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_service_quality, "field 'ratingBarQuality'", RatingBar.class);
    target.ratingBarAttitude = Utils.findRequiredViewAsType(source, R.id.rating_bar_service_attitude, "field 'ratingBarAttitude'", RatingBar.class);
    target.recyclerDetailsArticle = Utils.findRequiredViewAsType(source, R.id.recycler_details_article, "field 'recyclerDetailsArticle'", MyRecyclerView.class);
    target.imagesDetailsCollectState = Utils.findRequiredViewAsType(source, R.id.images_details_collect_state, "field 'imagesDetailsCollectState'", ImageView.class);
    target.linearDetailsCollect = Utils.findRequiredViewAsType(source, R.id.linear_details_collect, "field 'linearDetailsCollect'", LinearLayout.class);
    // Clickable views are found as plain View first, so the same object can both be cast into the
    // typed field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.linear_details_top_left, "field 'linearDetailsTopLeft' and method 'onViewClicked'");
    target.linearDetailsTopLeft = Utils.castView(view, R.id.linear_details_top_left, "field 'linearDetailsTopLeft'", LinearLayout.class);
    viewLinearDetailsTopLeft = view;
    // The debouncing listener ignores a rapid second tap, so onViewClicked is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so that method must branch on the id of v
        // to tell the back area, collect, share, site, answer and load-more clicks apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_collect, "field 'imagesCollect' and method 'onViewClicked'");
    target.imagesCollect = Utils.castView(view, R.id.images_collect, "field 'imagesCollect'", ImageView.class);
    viewImagesCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_share, "field 'imagesShare' and method 'onViewClicked'");
    target.imagesShare = Utils.castView(view, R.id.images_share, "field 'imagesShare'", ImageView.class);
    viewImagesShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top-right container is only bound to a field and gets no click listener, unlike the
    // share and collect images shown next to it.
    target.linearDetailsTopRight = Utils.findRequiredViewAsType(source, R.id.linear_details_top_right, "field 'linearDetailsTopRight'", LinearLayout.class);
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
    // These last two are looked up after the listeners are set, but that order does not matter
    // because every lookup uses the same source root.
    target.textDetailsCollectState = Utils.findRequiredViewAsType(source, R.id.text_details_collect_state, "field 'textDetailsCollectState'", TextView.class);
    target.linMasterDetails = Utils.findRequiredViewAsType(source, R.id.lin_master_details, "field 'linMasterDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingMasterDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep to one unbind per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call fails fast, even if clearing the
    // fields below throws.
    this.target = null;

    // Nulling the fields lets the activity drop its references to views that belong to a window
    // that may be gone.
    target.textDetailsTopTitle = null;
    target.simpleStarHeadImg = null;
    target.textStarHeadImgName = null;
    target.textDetailsFocusNum = null;
    target.textDetailsWorkNum = null;
    target.textDetailsSummary = null;
    target.textDetailsConstructionSite = null;
    target.textDetailsAnswerQuestion = null;
    target.textDetailsArticleNum = null;
    target.ratingBarStarDate = null;
    target.ratingBarQuality = null;
    target.ratingBarAttitude = null;
    target.recyclerDetailsArticle = null;
    target.imagesDetailsCollectState = null;
    target.linearDetailsCollect = null;
    target.linearDetailsTopLeft = null;
    target.imagesCollect = null;
    target.imagesShare = null;
    target.linearDetailsTopRight = null;
    target.linearDetailsConstructionSite = null;
    target.linearDetailsAnswerQuestion = null;
    target.loadMore = null;
    target.textDetailsCollectState = null;
    target.linMasterDetails = null;

    // Uses the binder's saved references rather than the activity fields, which were nulled above,
    // to remove each click listener and release the view.
    viewLinearDetailsTopLeft.setOnClickListener(null);
    viewLinearDetailsTopLeft = null;
    viewImagesCollect.setOnClickListener(null);
    viewImagesCollect = null;
    viewImagesShare.setOnClickListener(null);
    viewImagesShare = null;
    viewLinearDetailsConstructionSite.setOnClickListener(null);
    viewLinearDetailsConstructionSite = null;
    viewLinearDetailsAnswerQuestion.setOnClickListener(null);
    viewLinearDetailsAnswerQuestion = null;
    viewLoadMore.setOnClickListener(null);
    viewLoadMore = null;
  }
}
