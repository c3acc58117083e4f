/*
 * Fills a MainTwoCaseOneImagesFragment's view fields from its inflated layout and sends taps on
 * the linear_blank view to the fragment's onViewClicked. The constructor finds each view by id and
 * fails with an exception naming the field if the view is absent or of another type. It keeps the
 * tapped view so that unbind can remove its listener later. unbind may run only once, and it
 * leaves every bound field of the fragment null.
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

public class MainTwoCaseOneImagesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here means the bindings are already cleared.
   */
  private MainTwoCaseOneImagesFragment target;

  /**
   * Kept only so unbind can remove the click listener. The other views need no cleanup beyond
   * nulling the fragment's fields.
   */
  private View viewLinearBlank;

  @UiThread
  public MainTwoCaseOneImagesFragment_ViewBinding(final MainTwoCaseOneImagesFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerTitleFragment = Utils.findRequiredViewAsType(source, R.id.recycler_title_fragment, "field 'recyclerTitleFragment'", RecyclerView.class);
    target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linear_recycler, "field 'linearRecycler'", LinearLayout.class);
    target.recyclerCaseList = Utils.findRequiredViewAsType(source, R.id.recycler_case_list, "field 'recyclerCaseList'", RecyclerView.class);
    target.springViewCasePlan = Utils.findRequiredViewAsType(source, R.id.spring_view_case_plan, "field 'springViewCasePlan'", SpringView.class);
    target.recyclerCaseScreening = Utils.findRequiredViewAsType(source, R.id.recycler_case_screening, "field 'recyclerCaseScreening'", RecyclerView.class);
    // The view is fetched untyped first because it serves both as a field and as the click source.
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_blank, "field 'linearBlank' and method 'onViewClicked'");
    target.linearBlank = Utils.castView(view, R.id.linear_blank, "field 'linearBlank'", LinearLayout.class);
    viewLinearBlank = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearScreening = Utils.findRequiredViewAsType(source, R.id.linear_screening, "field 'linearScreening'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoCaseOneImagesFragment target = this.target;
    // A second call to unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTitleFragment = null;
    target.linearRecycler = null;
    target.recyclerCaseList = null;
    target.springViewCasePlan = null;
    target.recyclerCaseScreening = null;
    target.linearBlank = null;
    target.linearScreening = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class,
    // which captured target.
    viewLinearBlank.setOnClickListener(null);
    viewLinearBlank = null;
  }
}
