/*
 * Binds SwitchShowSiteActivity's view fields to views found by id under a root view and routes
 * clicks on two of them to target.onViewClicked. The constructor does every lookup and listener
 * setup, and unbind reverses it by nulling the activity's fields and detaching both listeners.
 * After unbind the instance cannot be used again.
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

public class SwitchShowSiteActivity_ViewBinding implements Unbinder {
  private SwitchShowSiteActivity target;

  /**
   * Kept only so unbind can detach the listener; the other bound views have no listener, so they
   * need no reference here.
   */
  private View viewLinearLeftMainFinsh;

  private View viewTextViewAddMyHouse;

  @UiThread
  public SwitchShowSiteActivity_ViewBinding(SwitchShowSiteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchShowSiteActivity_ViewBinding(final SwitchShowSiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these ids fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerShowSite = Utils.findRequiredViewAsType(source, R.id.recycler_show_site, "field 'recyclerShowSite'", RecyclerView.class);
    target.springShowSite = Utils.findRequiredViewAsType(source, R.id.spring_show_site, "field 'springShowSite'", SpringView.class);
    // This view only gets a click listener and no field in the activity, so viewTextViewAddMyHouse
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.text_view_add_my_house, "method 'onViewClicked'");
    viewTextViewAddMyHouse = view;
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
    SwitchShowSiteActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerShowSite = null;
    target.springShowSite = null;

    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewTextViewAddMyHouse.setOnClickListener(null);
    viewTextViewAddMyHouse = null;
  }
}
