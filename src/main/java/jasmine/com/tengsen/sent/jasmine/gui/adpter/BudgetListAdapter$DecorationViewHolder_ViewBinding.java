/*
 * Connects six views of a BudgetListAdapter group holder to the item layout: the header row, an
 * icon, the name text, the expand arrow image, the nested child list, and a trailing view. The
 * constructor looks each one up by id. unbind sets target to null before clearing the fields, so
 * any later call fails fast. Both methods must list the same fields.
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

public class BudgetListAdapter$DecorationViewHolder_ViewBinding implements Unbinder {
  private BudgetListAdapter.DecorationViewHolder target;

  @UiThread
  public BudgetListAdapter$DecorationViewHolder_ViewBinding(BudgetListAdapter.DecorationViewHolder target,
      View source) {
    this.target = target;

    // The id is spelled linearlaout_expent while the field is linearLayoutexpent. The lookup goes
    // by the id, so the layout must use that exact spelling.
    target.linearLayoutexpent = Utils.findRequiredViewAsType(source, R.id.linearlaout_expent, "field 'linearLayoutexpent'", LinearLayout.class);
    target.imagesIcon = Utils.findRequiredViewAsType(source, R.id.images_icon, "field 'imagesIcon'", ImageView.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.imagesLookDecorateStatus = Utils.findRequiredViewAsType(source, R.id.images_look_decorate_status, "field 'imagesLookDecorateStatus'", ImageView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", MyRecyclerView.class);
    // The plain findRequiredView is used because this field is an untyped View, so no type check
    // applies. It still throws if the id is missing.
    target.viewDecorateProcessAdpter = Utils.findRequiredView(source, R.id.view_decorate_process_adpter, "field 'viewDecorateProcessAdpter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetListAdapter.DecorationViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutexpent = null;
    target.imagesIcon = null;
    target.textviewName = null;
    target.imagesLookDecorateStatus = null;
    target.recyclerContent = null;
    target.viewDecorateProcessAdpter = null;
  }
}
