/*
 * Finds the expand header, icon, name text, status arrow, nested recycler view and bottom view of
 * one area row, stores them on the holder, and clears them on unbind. The constructor fills all
 * six fields and unbind resets them, once per binding.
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

public class DecorationMainRecyclerAdpter$DecorationViewHolder_ViewBinding implements Unbinder {
  private DecorationMainRecyclerAdpter.DecorationViewHolder target;

  @UiThread
  public DecorationMainRecyclerAdpter$DecorationViewHolder_ViewBinding(DecorationMainRecyclerAdpter.DecorationViewHolder target,
      View source) {
    this.target = target;

    target.linearLayoutexpent = Utils.findRequiredViewAsType(source, R.id.linearlaout_expent, "field 'linearLayoutexpent'", LinearLayout.class);
    target.imagesIcon = Utils.findRequiredViewAsType(source, R.id.images_icon, "field 'imagesIcon'", ImageView.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.imagesLookDecorateStatus = Utils.findRequiredViewAsType(source, R.id.images_look_decorate_status, "field 'imagesLookDecorateStatus'", ImageView.class);
    // The nested list is cast to MyRecyclerView, so the row layout must declare that class for
    // recycler_content.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", MyRecyclerView.class);
    // findRequiredView checks only that the id exists, because the field is a plain View and any
    // widget type fits.
    target.viewDecorateProcessAdpter = Utils.findRequiredView(source, R.id.view_decorate_process_adpter, "field 'viewDecorateProcessAdpter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationMainRecyclerAdpter.DecorationViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind throw here.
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
