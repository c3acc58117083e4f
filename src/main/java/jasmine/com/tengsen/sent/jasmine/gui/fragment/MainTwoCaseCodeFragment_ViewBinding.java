/*
 * Wires MainTwoCaseCodeFragment's view fields to views found by id in an inflated layout, and
 * routes clicks on the blank area to the fragment's onViewClicked. unbind later clears those
 * fields and that listener, so the fragment stops holding the views. The constructor must run
 * after the layout is inflated, and unbind may run only once.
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

public class MainTwoCaseCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainTwoCaseCodeFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View viewLinearBlank;

  @UiThread
  public MainTwoCaseCodeFragment_ViewBinding(final MainTwoCaseCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.recyclerTitleFragment = Utils.findRequiredViewAsType(source, R.id.recycler_title_fragment, "field 'recyclerTitleFragment'", RecyclerView.class);
    target.springViewCasePlan = Utils.findRequiredViewAsType(source, R.id.spring_view_case_plan, "field 'springViewCasePlan'", SpringView.class);
    target.recyclerCaseList = Utils.findRequiredViewAsType(source, R.id.recycler_case_list, "field 'recyclerCaseList'", RecyclerView.class);
    target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linear_recycler, "field 'linearRecycler'", LinearLayout.class);
    target.recyclerCaseScreening = Utils.findRequiredViewAsType(source, R.id.recycler_case_screening, "field 'recyclerCaseScreening'", RecyclerView.class);
    target.linearScreening = Utils.findRequiredViewAsType(source, R.id.linear_screening, "field 'linearScreening'", LinearLayout.class);
    // Found once and used both as the field and as the click target, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.linear_blank, "field 'linearBlank' and method 'onViewClicked'");
    target.linearBlank = Utils.castView(view, R.id.linear_blank, "field 'linearBlank'", LinearLayout.class);
    viewLinearBlank = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a burst
    // of taps gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoCaseCodeFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTitleFragment = null;
    target.springViewCasePlan = null;
    target.recyclerCaseList = null;
    target.linearRecycler = null;
    target.recyclerCaseScreening = null;
    target.linearScreening = null;
    target.linearBlank = null;

    viewLinearBlank.setOnClickListener(null);
    viewLinearBlank = null;
  }
}
