/*
 * Connects a popular-plan row holder to its four child views by id when constructed, and clears
 * those holder fields again in unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class PopularPlanThisWeekAdpter$PopularPlanThisWeekHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a later call can tell the bindings are
   * gone.
   */
  private PopularPlanThisWeekAdpter.PopularPlanThisWeekHolder target;

  @UiThread
  public PopularPlanThisWeekAdpter$PopularPlanThisWeekHolder_ViewBinding(
      PopularPlanThisWeekAdpter.PopularPlanThisWeekHolder target, View source) {
    this.target = target;

    // Both image fields are looked up as SimpleDraweeView and both text fields as TextView. A
    // missing id, or a view of another class, makes the lookup throw while the row is being
    // created.
    target.simpleItemPopularPlanThisWeek = Utils.findRequiredViewAsType(source, R.id.simple_item_popular_plan_this_week, "field 'simpleItemPopularPlanThisWeek'", SimpleDraweeView.class);
    target.textItemPopularPlanThisWeekContent = Utils.findRequiredViewAsType(source, R.id.text_item_popular_plan_this_week_content, "field 'textItemPopularPlanThisWeekContent'", TextView.class);
    target.simpleItemPopularPlanThisWeekHead = Utils.findRequiredViewAsType(source, R.id.simple_item_popular_plan_this_week_head, "field 'simpleItemPopularPlanThisWeekHead'", SimpleDraweeView.class);
    target.textItemPopularPlanThisWeekName = Utils.findRequiredViewAsType(source, R.id.text_item_popular_plan_this_week_name, "field 'textItemPopularPlanThisWeekName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularPlanThisWeekAdpter.PopularPlanThisWeekHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemPopularPlanThisWeek = null;
    target.textItemPopularPlanThisWeekContent = null;
    target.simpleItemPopularPlanThisWeekHead = null;
    target.textItemPopularPlanThisWeekName = null;
  }
}
