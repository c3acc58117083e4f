/*
 * Connects each view field of MainFourAssistantFragment to its view in the inflated layout, and
 * undoes this in unbind. The constructor uses ButterKnife's required lookups, so a missing id or
 * wrong view type fails there rather than later. The two clickable views route taps to
 * onViewClicked through debouncing listeners, and both views are kept so unbind can remove those
 * listeners.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MainFourAssistantFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as released.
   */
  private MainFourAssistantFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewChangeMyHouse;

  private View viewClickLogin;

  @UiThread
  public MainFourAssistantFragment_ViewBinding(final MainFourAssistantFragment target, View source) {
    this.target = target;

    View view;
    target.textAssistantTopHouse = Utils.findRequiredViewAsType(source, R.id.text_assistant_top_house, "field 'textAssistantTopHouse'", TextView.class);
    target.textAssistantTopHouseStae = Utils.findRequiredViewAsType(source, R.id.text_assistant_top_house_stae, "field 'textAssistantTopHouseStae'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.text_view_change_my_house, "field 'textViewChangeMyHouse' and method 'onViewClicked'");
    target.textViewChangeMyHouse = Utils.castView(view, R.id.text_view_change_my_house, "field 'textViewChangeMyHouse'", TextView.class);
    viewChangeMyHouse = view;
    // The debouncing listener drops rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linShowMyHouse = Utils.findRequiredViewAsType(source, R.id.lin_show_my_house, "field 'linShowMyHouse'", LinearLayout.class);
    target.linearlayoutAddMyHouse = Utils.findRequiredViewAsType(source, R.id.lin_add_my_house, "field 'linearlayoutAddMyHouse'", LinearLayout.class);
    target.recycler_assistant_info = Utils.findRequiredViewAsType(source, R.id.recycler_assistant_info, "field 'recycler_assistant_info'", RecyclerView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.recyclerFourAssistant = Utils.findRequiredViewAsType(source, R.id.recycler_four_assistant, "field 'recyclerFourAssistant'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_view_click_login, "field 'textViewClickLogin' and method 'onViewClicked'");
    target.textViewClickLogin = Utils.castView(view, R.id.text_view_click_login, "field 'textViewClickLogin'", TextView.class);
    viewClickLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
    target.linProject = Utils.findRequiredViewAsType(source, R.id.lin_project, "field 'linProject'", LinearLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the instance field can be nulled right away.
    MainFourAssistantFragment target = this.target;
    // A second call after release throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view without holding it.
    target.textAssistantTopHouse = null;
    target.textAssistantTopHouseStae = null;
    target.textViewChangeMyHouse = null;
    target.linShowMyHouse = null;
    target.linearlayoutAddMyHouse = null;
    target.recycler_assistant_info = null;
    target.mainView = null;
    target.recyclerFourAssistant = null;
    target.textViewClickLogin = null;
    target.textViewContent = null;
    target.linProject = null;
    target.linNoData = null;

    // Removing the listeners drops their reference to the fragment before the view references are
    // cleared.
    viewChangeMyHouse.setOnClickListener(null);
    viewChangeMyHouse = null;
    viewClickLogin.setOnClickListener(null);
    viewClickLogin = null;
  }
}
