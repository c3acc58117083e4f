/*
 * Fills a MainTwoCasePlanFragment's view fields from its layout and forwards clicks on
 * linear_blank to the fragment's onViewClicked. It binds the same ids as the one-image case
 * binding, in a different order, and none of its lookups depend on one another. Any required view
 * that is missing or of the wrong type makes the constructor throw. unbind may run only once; it
 * clears every field it set and detaches the click listener.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class MainTwoCasePlanFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value marks this binding as already released.
   */
  private MainTwoCasePlanFragment target;

  /**
   * The only view whose listener has to be detached again, so it is held apart from the fragment's
   * fields.
   */
  private View viewLinearBlank;

  @UiThread
  public MainTwoCasePlanFragment_ViewBinding(final MainTwoCasePlanFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerCaseList = Utils.findRequiredViewAsType(source, R.id.recycler_case_list, "field 'recyclerCaseList'", RecyclerView.class);
    target.recyclerTitleFragment = Utils.findRequiredViewAsType(source, R.id.recycler_title_fragment, "field 'recyclerTitleFragment'", RecyclerView.class);
    target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linear_recycler, "field 'linearRecycler'", LinearLayout.class);
    target.recyclerCaseScreening = Utils.findRequiredViewAsType(source, R.id.recycler_case_screening, "field 'recyclerCaseScreening'", RecyclerView.class);
    target.linearScreening = Utils.findRequiredViewAsType(source, R.id.linear_screening, "field 'linearScreening'", LinearLayout.class);
    // Looked up as a plain View so that the same instance can be cast into the field and also
    // given the click listener below.
    view = Utils.findRequiredView(source, R.id.linear_blank, "field 'linearBlank' and method 'onViewClicked'");
    target.linearBlank = Utils.castView(view, R.id.linear_blank, "field 'linearBlank'", LinearLayout.class);
    viewLinearBlank = view;
    // Repeated taps that come within the debounce window are dropped, so onViewClicked runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.springViewCasePlan = Utils.findRequiredViewAsType(source, R.id.spring_view_case_plan, "field 'springViewCasePlan'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoCasePlanFragment target = this.target;
    // Calling unbind again after a release throws instead of touching the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCaseList = null;
    target.recyclerTitleFragment = null;
    target.linearRecycler = null;
    target.recyclerCaseScreening = null;
    target.linearScreening = null;
    target.linearBlank = null;
    target.springViewCasePlan = null;

    // Clearing the listener breaks the reference from the view back to the fragment held by the
    // listener.
    viewLinearBlank.setOnClickListener(null);
    viewLinearBlank = null;
  }
}
