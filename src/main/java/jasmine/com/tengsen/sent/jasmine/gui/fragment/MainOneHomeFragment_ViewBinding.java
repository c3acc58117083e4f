/*
 * Connects a fragment to the views of its inflated layout. The constructor looks up each view by
 * resource id, casts it to the expected widget type, and stores it in a field of the target
 * fragment. For fifteen of those views it also installs a debounced click listener that forwards
 * to the fragment's single onViewClicked handler, and keeps its own reference to each of them.
 * unbind reverses all of this, nulling the fragment's fields and detaching the listeners. It must
 * be called once after the constructor and never again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.ObservableScrollView;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

/**
 * One instance serves one fragment and one layout root. Its state is the fragment reference plus
 * the clickable views it must later detach.
 */
public class MainOneHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to mean the bindings are already
   * cleared.
   */
  private MainOneHomeFragment target;

  /**
   * Each of these view fields holds the raw view for a clickable entry so that unbind can remove
   * its listener. The fragment's typed field is nulled first, so the binding cannot rely on it for
   * that.
   */
  private View viewLinearSearchImageText;

  private View viewLinearAmountOfFreeRoom;

  private View viewLinearDecorateDiary;

  private View viewLinearChooseDesign;

  private View viewLinearSeeCase;

  private View viewLinearFreeOffer;

  private View viewImagesQuantityBookingRoom;

  private View viewImagesFreeDesign;

  private View viewImagesProfessionalRecommendations;

  private View viewLinearPopularAnswersMore;

  private View viewLinearDecorateDiaryMore;

  private View viewLinearSearchImageTextSo;

  private View viewImagesQuantityBookingRoomOne;

  private View viewImagesFreeDesignOne;

  private View viewImagesProfessionalRecommendationsOne;

  /**
   * Must run on the UI thread, and source must already contain every id listed below.
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field if an
   * id is absent. The same applies when a view is not of the requested class, so a layout edit
   * that drops or retypes a view fails here, not later at first use.
   */
  @UiThread
  public MainOneHomeFragment_ViewBinding(final MainOneHomeFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It is reassigned before each use, so
    // only the current lookup is ever held in it.
    View view;
    // Views without a click handler use the combined find-and-cast call. Only the typed result is
    // kept, on the fragment.
    target.bannerMainOneFragment = Utils.findRequiredViewAsType(source, R.id.banner_main_one_fragment, "field 'bannerMainOneFragment'", Banner.class);
    target.edMainSearch = Utils.findRequiredViewAsType(source, R.id.ed_main_search, "field 'edMainSearch'", EditText.class);
    // Clickable views are looked up untyped first, so the same object can be cast for the fragment
    // field and also kept raw. The description string names both the field and the method, so an
    // error message points at either binding.
    view = Utils.findRequiredView(source, R.id.linear_search_image_text, "field 'linearSearchImageText' and method 'onViewClicked'");
    target.linearSearchImageText = Utils.castView(view, R.id.linear_search_image_text, "field 'linearSearchImageText'", LinearLayout.class);
    // Saved only so unbind can call setOnClickListener(null) on this exact view.
    viewLinearSearchImageText = view;
    // The debouncing listener drops a tap that arrives while an earlier tap's handling is still
    // pending. Two quick taps on any of these entries therefore reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable entry funnels into the same method. The fragment tells them apart by
        // clickedView's id, so ids must stay distinct in the layout.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_amount_of_free_room, "field 'linearAmountOfFreeRoom' and method 'onViewClicked'");
    target.linearAmountOfFreeRoom = Utils.castView(view, R.id.linear_amount_of_free_room, "field 'linearAmountOfFreeRoom'", LinearLayout.class);
    viewLinearAmountOfFreeRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_decorate_diary, "field 'linearDecorateDiary' and method 'onViewClicked'");
    target.linearDecorateDiary = Utils.castView(view, R.id.linear_decorate_diary, "field 'linearDecorateDiary'", LinearLayout.class);
    viewLinearDecorateDiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_design, "field 'linearChooseDesign' and method 'onViewClicked'");
    target.linearChooseDesign = Utils.castView(view, R.id.linear_choose_design, "field 'linearChooseDesign'", LinearLayout.class);
    viewLinearChooseDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_see_case, "field 'linearSeeCase' and method 'onViewClicked'");
    target.linearSeeCase = Utils.castView(view, R.id.linear_see_case, "field 'linearSeeCase'", LinearLayout.class);
    viewLinearSeeCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_free_offer, "field 'linearFreeOffer' and method 'onViewClicked'");
    target.linearFreeOffer = Utils.castView(view, R.id.linear_free_offer, "field 'linearFreeOffer'", LinearLayout.class);
    viewLinearFreeOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three image entries here are cast to SimpleDraweeView. Their counterparts with the One
    // suffix further down are cast to plain ImageView, so the layout must keep those widget types.
    view = Utils.findRequiredView(source, R.id.images_quantity_booking_room, "field 'imagesQuantityBookingRoom' and method 'onViewClicked'");
    target.imagesQuantityBookingRoom = Utils.castView(view, R.id.images_quantity_booking_room, "field 'imagesQuantityBookingRoom'", SimpleDraweeView.class);
    viewImagesQuantityBookingRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_free_design, "field 'imagesFreeDesign' and method 'onViewClicked'");
    target.imagesFreeDesign = Utils.castView(view, R.id.images_free_design, "field 'imagesFreeDesign'", SimpleDraweeView.class);
    viewImagesFreeDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_professional_recommendations, "field 'imagesProfessionalRecommendations' and method 'onViewClicked'");
    target.imagesProfessionalRecommendations = Utils.castView(view, R.id.images_professional_recommendations, "field 'imagesProfessionalRecommendations'", SimpleDraweeView.class);
    viewImagesProfessionalRecommendations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the next clickable entry, views are bound for direct use only. The fragment
    // gets them but no click listener is attached.
    target.viewPagerDecorateProcess = Utils.findRequiredViewAsType(source, R.id.view_pager_decorate_process, "field 'viewPagerDecorateProcess'", ViewPager.class);
    target.linearDecorateProcessRound = Utils.findRequiredViewAsType(source, R.id.linear_decorate_process_round, "field 'linearDecorateProcessRound'", LinearLayout.class);
    // Bound as a RelativeLayout with no click listener here. The two other more entries below are
    // wired to onViewClicked.
    target.linearRecommendationMore = Utils.findRequiredViewAsType(source, R.id.linear_recommendation_more, "field 'linearRecommendationMore'", RelativeLayout.class);
    target.recyclerRecommendAction = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_action, "field 'recyclerRecommendAction'", RecyclerView.class);
    // Unlike the LinearLayout entries above, this clickable entry must be a RelativeLayout in the
    // layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.linear_popular_answers_more, "field 'linearPopularAnswersMore' and method 'onViewClicked'");
    target.linearPopularAnswersMore = Utils.castView(view, R.id.linear_popular_answers_more, "field 'linearPopularAnswersMore'", RelativeLayout.class);
    viewLinearPopularAnswersMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerPopularAnswers = Utils.findRequiredViewAsType(source, R.id.recycler_popular_answers, "field 'recyclerPopularAnswers'", RecyclerView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_decorate_diary_more, "field 'linearDecorateDiaryMore' and method 'onViewClicked'");
    target.linearDecorateDiaryMore = Utils.castView(view, R.id.linear_decorate_diary_more, "field 'linearDecorateDiaryMore'", RelativeLayout.class);
    viewLinearDecorateDiaryMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to MyRecyclerView, not the platform RecyclerView used for the two lists above. The
    // layout must declare that subclass.
    target.recyclerDecorateDiaryList = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_diary_list, "field 'recyclerDecorateDiaryList'", MyRecyclerView.class);
    target.linearDecorateStrategy = Utils.findRequiredViewAsType(source, R.id.linear_decorate_strategy, "field 'linearDecorateStrategy'", LinearLayout.class);
    // The SpringView and the ObservableScrollView below are bound as plain fields. Any refresh or
    // scroll callbacks must be set up by the fragment itself.
    target.springViewOneFragment = Utils.findRequiredViewAsType(source, R.id.spring_view_one_fragment, "field 'springViewOneFragment'", SpringView.class);
    target.simpleMainHomeAdvertising = Utils.findRequiredViewAsType(source, R.id.simple_main_home_advertising, "field 'simpleMainHomeAdvertising'", SimpleDraweeView.class);
    target.linearTopTitle = Utils.findRequiredViewAsType(source, R.id.linear_top_title, "field 'linearTopTitle'", LinearLayout.class);
    target.mainOneScrollView = Utils.findRequiredViewAsType(source, R.id.main_one_scroll_view, "field 'mainOneScrollView'", ObservableScrollView.class);
    // The So variants duplicate the search field and its button under separate ids. Both pairs
    // exist in the layout at once, and each search button gets its own listener.
    target.edMainSearchSo = Utils.findRequiredViewAsType(source, R.id.ed_main_search_so, "field 'edMainSearchSo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_search_image_text_so, "field 'linearSearchImageTextSo' and method 'onViewClicked'");
    target.linearSearchImageTextSo = Utils.castView(view, R.id.linear_search_image_text_so, "field 'linearSearchImageTextSo'", LinearLayout.class);
    viewLinearSearchImageTextSo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three clickable entries mirror the three image entries above under ids ending in
    // one. Each is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.images_quantity_booking_room_one, "field 'imagesQuantityBookingRoomOne' and method 'onViewClicked'");
    target.imagesQuantityBookingRoomOne = Utils.castView(view, R.id.images_quantity_booking_room_one, "field 'imagesQuantityBookingRoomOne'", ImageView.class);
    viewImagesQuantityBookingRoomOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_free_design_one, "field 'imagesFreeDesignOne' and method 'onViewClicked'");
    target.imagesFreeDesignOne = Utils.castView(view, R.id.images_free_design_one, "field 'imagesFreeDesignOne'", ImageView.class);
    viewImagesFreeDesignOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_professional_recommendations_one, "field 'imagesProfessionalRecommendationsOne' and method 'onViewClicked'");
    target.imagesProfessionalRecommendationsOne = Utils.castView(view, R.id.images_professional_recommendations_one, "field 'imagesProfessionalRecommendationsOne'", ImageView.class);
    viewImagesProfessionalRecommendationsOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call through, or the fragment fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then hits the null check and throws IllegalStateException instead of touching freed
    // views again.
    MainOneHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-one fragment fields set by the constructor are nulled. Any later use of them in
    // the fragment after unbind will see null.
    target.bannerMainOneFragment = null;
    target.edMainSearch = null;
    target.linearSearchImageText = null;
    target.linearAmountOfFreeRoom = null;
    target.linearDecorateDiary = null;
    target.linearChooseDesign = null;
    target.linearSeeCase = null;
    target.linearFreeOffer = null;
    target.imagesQuantityBookingRoom = null;
    target.imagesFreeDesign = null;
    target.imagesProfessionalRecommendations = null;
    target.viewPagerDecorateProcess = null;
    target.linearDecorateProcessRound = null;
    target.linearRecommendationMore = null;
    target.recyclerRecommendAction = null;
    target.linearPopularAnswersMore = null;
    target.recyclerPopularAnswers = null;
    target.iv2 = null;
    target.iv3 = null;
    target.linearDecorateDiaryMore = null;
    target.recyclerDecorateDiaryList = null;
    target.linearDecorateStrategy = null;
    target.springViewOneFragment = null;
    target.simpleMainHomeAdvertising = null;
    target.linearTopTitle = null;
    target.mainOneScrollView = null;
    target.edMainSearchSo = null;
    target.linearSearchImageTextSo = null;
    target.imagesQuantityBookingRoomOne = null;
    target.imagesFreeDesignOne = null;
    target.imagesProfessionalRecommendationsOne = null;

    // Each listener is removed before the view reference is dropped. The listener instances
    // capture the fragment, so a view outliving this binding no longer keeps the fragment
    // reachable or forwards taps to it.
    viewLinearSearchImageText.setOnClickListener(null);
    viewLinearSearchImageText = null;
    viewLinearAmountOfFreeRoom.setOnClickListener(null);
    viewLinearAmountOfFreeRoom = null;
    viewLinearDecorateDiary.setOnClickListener(null);
    viewLinearDecorateDiary = null;
    viewLinearChooseDesign.setOnClickListener(null);
    viewLinearChooseDesign = null;
    viewLinearSeeCase.setOnClickListener(null);
    viewLinearSeeCase = null;
    viewLinearFreeOffer.setOnClickListener(null);
    viewLinearFreeOffer = null;
    viewImagesQuantityBookingRoom.setOnClickListener(null);
    viewImagesQuantityBookingRoom = null;
    viewImagesFreeDesign.setOnClickListener(null);
    viewImagesFreeDesign = null;
    viewImagesProfessionalRecommendations.setOnClickListener(null);
    viewImagesProfessionalRecommendations = null;
    viewLinearPopularAnswersMore.setOnClickListener(null);
    viewLinearPopularAnswersMore = null;
    viewLinearDecorateDiaryMore.setOnClickListener(null);
    viewLinearDecorateDiaryMore = null;
    viewLinearSearchImageTextSo.setOnClickListener(null);
    viewLinearSearchImageTextSo = null;
    viewImagesQuantityBookingRoomOne.setOnClickListener(null);
    viewImagesQuantityBookingRoomOne = null;
    viewImagesFreeDesignOne.setOnClickListener(null);
    viewImagesFreeDesignOne = null;
    // The final pair completes the teardown of all fifteen clickable views. Any entry added to the
    // constructor needs a matching pair here, or its listener stays attached.
    viewImagesProfessionalRecommendationsOne.setOnClickListener(null);
    viewImagesProfessionalRecommendationsOne = null;
  }
}
