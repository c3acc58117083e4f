/*
 * Binds the views of EndCompleaintsActivity to its fields, wires its back area to a click handler,
 * and clears both again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor does the lookups. Each listed id must exist in that
 * hierarchy, or the required-view lookup fails. unbind may run only once after binding: it nulls
 * the target's fields and detaches the click listener.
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

public class EndCompleaintsActivity_ViewBinding implements Unbinder {
  private EndCompleaintsActivity target;

  /**
   * Held only so unbind can remove the listener from the same view that received it.
   */
  private View viewLinearLeftMainFinsh;

  @UiThread
  public EndCompleaintsActivity_ViewBinding(EndCompleaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndCompleaintsActivity_ViewBinding(final EndCompleaintsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is found once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // Forwards a click to the activity's no-argument onViewClicked, so that method needs no view
    // id to know the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerEndCompleaints = Utils.findRequiredViewAsType(source, R.id.recycler_end_compleaints, "field 'recyclerEndCompleaints'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndCompleaintsActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerEndCompleaints = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
  }
}
