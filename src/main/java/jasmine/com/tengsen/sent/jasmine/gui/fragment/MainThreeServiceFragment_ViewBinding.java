/*
 * Binds a MainThreeServiceFragment's view fields to the views with matching ids in an inflated
 * layout, and sends clicks on four of those views to the fragment's one onViewClicked handler. The
 * constructor does every lookup and sets every listener in one pass. unbind undoes that work: it
 * nulls each bound field on the fragment and detaches the four listeners. unbind can run only once
 * per binding; a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.ObservableScrollView;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class MainThreeServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null here as "already unbound".
   */
  private MainThreeServiceFragment target;

  /**
   * This field and the three below keep the clickable views so unbind can remove their listeners
   * after the fragment's own fields are nulled.
   */
  private View addMyHouseView;

  private View lookMoreView;

  private View starDesignerView;

  private View starMasterView;

  @UiThread
  public MainThreeServiceFragment_ViewBinding(final MainThreeServiceFragment target, View source) {
    this.target = target;

    View view;
    // The same view both fills a field and receives a click listener, so it is looked up once and
    // reused.
    view = Utils.findRequiredView(source, R.id.image_view_add_my_house, "field 'textAddMyHouse' and method 'onViewClicked'");
    target.textAddMyHouse = Utils.castView(view, R.id.image_view_add_my_house, "field 'textAddMyHouse'", ImageView.class);
    addMyHouseView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the fragment, so
    // a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler, so the fragment must tell them apart by the
        // clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.recyclerThreeServiceTask = Utils.findRequiredViewAsType(source, R.id.recycler_three_service_task, "field 'recyclerThreeServiceTask'", RecyclerView.class);
    target.recyclerTodayRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_today_recommend, "field 'recyclerTodayRecommend'", MyRecyclerView.class);
    // These two fields keep the plain View type, so they are bound without a cast.
    target.viewStarDesigner = Utils.findRequiredView(source, R.id.view_star_designer, "field 'viewStarDesigner'");
    target.viewStarMaster = Utils.findRequiredView(source, R.id.view_star_master, "field 'viewStarMaster'");
    target.recyclerPopularPlanThisWeek = Utils.findRequiredViewAsType(source, R.id.recycler_popular_plan_this_week, "field 'recyclerPopularPlanThisWeek'", RecyclerView.class);
    // The look-more row is bound like the add-house image: one lookup serves as both the field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.linear_fragment_look_more, "field 'linearFragmentLookMore' and method 'onViewClicked'");
    target.linearFragmentLookMore = Utils.castView(view, R.id.linear_fragment_look_more, "field 'linearFragmentLookMore'", LinearLayout.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.springViewThreeService = Utils.findRequiredViewAsType(source, R.id.spring_view_three_service, "field 'springViewThreeService'", SpringView.class);
    target.linearLayoutShowMyHouse = Utils.findRequiredViewAsType(source, R.id.lin_show_my_house, "field 'linearLayoutShowMyHouse'", LinearLayout.class);
    target.textViewProject = Utils.findRequiredViewAsType(source, R.id.text_view_project, "field 'textViewProject'", TextView.class);
    target.textViewState = Utils.findRequiredViewAsType(source, R.id.text_view_state, "field 'textViewState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_view_star_designer, "field 'linearViewStarDesigner' and method 'onViewClicked'");
    target.linearViewStarDesigner = Utils.castView(view, R.id.linear_view_star_designer, "field 'linearViewStarDesigner'", LinearLayout.class);
    starDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_view_star_master, "field 'linearViewStarMaster' and method 'onViewClicked'");
    target.linearViewStarMaster = Utils.castView(view, R.id.linear_view_star_master, "field 'linearViewStarMaster'", LinearLayout.class);
    starMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.frameLayoutThree = Utils.findRequiredViewAsType(source, R.id.frame_layout_three, "field 'frameLayoutThree'", FrameLayout.class);
    target.mainOneScrollView = Utils.findRequiredViewAsType(source, R.id.main_one_scroll_view, "field 'mainOneScrollView'", ObservableScrollView.class);
    target.linearTopTitle = Utils.findRequiredViewAsType(source, R.id.linear_top_title, "field 'linearTopTitle'", LinearLayout.class);
    target.imagesTop = Utils.findRequiredViewAsType(source, R.id.images_top, "field 'imagesTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    MainThreeServiceFragment target = this.target;
    // This guard makes a second call fail loudly instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no view references after its view is destroyed.
    target.textAddMyHouse = null;
    target.recyclerThreeServiceTask = null;
    target.recyclerTodayRecommend = null;
    target.viewStarDesigner = null;
    target.viewStarMaster = null;
    target.recyclerPopularPlanThisWeek = null;
    target.linearFragmentLookMore = null;
    target.springViewThreeService = null;
    target.linearLayoutShowMyHouse = null;
    target.textViewProject = null;
    target.textViewState = null;
    target.linearViewStarDesigner = null;
    target.linearViewStarMaster = null;
    target.frameLayoutThree = null;
    target.mainOneScrollView = null;
    target.linearTopTitle = null;
    target.imagesTop = null;

    // Removing the listeners breaks the path from each view back to the fragment through the
    // anonymous listener classes.
    addMyHouseView.setOnClickListener(null);
    addMyHouseView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    starDesignerView.setOnClickListener(null);
    starDesignerView = null;
    starMasterView.setOnClickListener(null);
    starMasterView = null;
  }
}
