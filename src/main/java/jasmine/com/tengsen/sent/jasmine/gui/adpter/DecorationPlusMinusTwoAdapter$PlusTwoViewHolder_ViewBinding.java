/*
 * Looks up the five views of a PlusTwoViewHolder by resource id in its item view and stores them
 * in the holder's fields, then clears them again on unbind. The constructor has to run before the
 * adapter touches those fields. Unbind works only once: the first call nulls the stored target, so
 * a second call finds null and throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class DecorationPlusMinusTwoAdapter$PlusTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private DecorationPlusMinusTwoAdapter.PlusTwoViewHolder target;

  @UiThread
  public DecorationPlusMinusTwoAdapter$PlusTwoViewHolder_ViewBinding(
      DecorationPlusMinusTwoAdapter.PlusTwoViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or the
    // view has another type, and the quoted field name goes into that message.
    target.imageSelectgStatus = Utils.findRequiredViewAsType(source, R.id.image_selectg_status, "field 'imageSelectgStatus'", ImageView.class);
    target.textviewTitles = Utils.findRequiredViewAsType(source, R.id.textview_titles, "field 'textviewTitles'", TextView.class);
    target.imageviewArrowType = Utils.findRequiredViewAsType(source, R.id.imageview_arrow_type, "field 'imageviewArrowType'", ImageView.class);
    target.linearlayoutRootExpend = Utils.findRequiredViewAsType(source, R.id.linearlayout_root_expend, "field 'linearlayoutRootExpend'", LinearLayout.class);
    target.myrecyclerviewChildContent = Utils.findRequiredViewAsType(source, R.id.myrecyclerview_child_content, "field 'myrecyclerviewChildContent'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusTwoAdapter.PlusTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields are nulled is what makes a repeated unbind hit the
    // guard above.
    this.target = null;

    target.imageSelectgStatus = null;
    target.textviewTitles = null;
    target.imageviewArrowType = null;
    target.linearlayoutRootExpend = null;
    target.myrecyclerviewChildContent = null;
  }
}
