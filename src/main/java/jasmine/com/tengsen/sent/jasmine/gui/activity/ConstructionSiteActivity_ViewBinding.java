/*
 * Binds ConstructionSiteActivity's six view fields to the layout and attaches the back-button
 * click listener, then undoes this on unbind. The back view is both a field and the only click
 * source, so it is looked up once, cast to LinearLayout and kept in finishView for later
 * detaching. Its debounced listener calls the no-argument onViewClicked, which finishes the
 * activity. The remaining views are plain required lookups that throw with the field name if an id
 * is missing or has another type.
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

public class ConstructionSiteActivity_ViewBinding implements Unbinder {
  private ConstructionSiteActivity target;

  private View finishView;

  @UiThread
  public ConstructionSiteActivity_ViewBinding(ConstructionSiteActivity target) {
    // The decor view is the search root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionSiteActivity_ViewBinding(final ConstructionSiteActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerConstructionSite = Utils.findRequiredViewAsType(source, R.id.recycler_construction_site, "field 'recyclerConstructionSite'", RecyclerView.class);
    target.springConstructionSite = Utils.findRequiredViewAsType(source, R.id.spring_construction_site, "field 'springConstructionSite'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionSiteActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerConstructionSite = null;
    target.springConstructionSite = null;

    // Detaching the listener releases the view's reference to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
