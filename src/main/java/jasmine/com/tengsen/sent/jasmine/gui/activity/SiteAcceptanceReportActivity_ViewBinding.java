/*
 * Attaches the six annotated view fields of SiteAcceptanceReportActivity and its click handler to
 * views found by id, and detaches them in unbind. The one-argument constructor searches the
 * window's decor view. The left title area is looked up once and serves two roles: castView stores
 * it as linearLeftMainFinsh, and it is the click source. Its DebouncingOnClickListener calls the
 * no-argument onViewClicked. Each lookup raises an error naming the field if the id is absent or
 * the view type differs.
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

import jasmine.com.tengsen.sent.jasmine.R;

public class SiteAcceptanceReportActivity_ViewBinding implements Unbinder {
  private SiteAcceptanceReportActivity target;

  /**
   * The same view as linearLeftMainFinsh, held separately so unbind can still remove its listener
   * after that field is nulled.
   */
  private View viewLinearLeftMainFinsh;

  @UiThread
  public SiteAcceptanceReportActivity_ViewBinding(SiteAcceptanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteAcceptanceReportActivity_ViewBinding(final SiteAcceptanceReportActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerSiteAcceptanceReport = Utils.findRequiredViewAsType(source, R.id.recycler_site_acceptance_report, "field 'recyclerSiteAcceptanceReport'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
  }

  /**
   * Nulls each field on the activity and removes the click listener. target is cleared first, so a
   * repeated call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiteAcceptanceReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerSiteAcceptanceReport = null;
    target.linNoData = null;

    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
  }
}
