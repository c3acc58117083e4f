/*
 * Finds the eight views of one LookingMasterAdpter row in a source view and writes them into the
 * holder's fields. unbind nulls those fields again. The ids and view types are the same as the
 * first eight of the LookingDesignerAdpter binding, which matches both adapters using the
 * item_look_master_adpter layout.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

public class LookingMasterAdpter$LookingMasterHolder_ViewBinding implements Unbinder {
  private LookingMasterAdpter.LookingMasterHolder target;

  @UiThread
  public LookingMasterAdpter$LookingMasterHolder_ViewBinding(
      LookingMasterAdpter.LookingMasterHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found in source, naming the field. The view is
    // returned as the given class, so each id's view must match it.
    target.simpleLookLookMasterHead = Utils.findRequiredViewAsType(source, R.id.simple_look_look_master_head, "field 'simpleLookLookMasterHead'", SimpleDraweeView.class);
    target.textItemLookMasterName = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_name, "field 'textItemLookMasterName'", TextView.class);
    target.textItemLookMasterCollect = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_collect, "field 'textItemLookMasterCollect'", TextView.class);
    target.textItemLookMasterSubmit = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_submit, "field 'textItemLookMasterSubmit'", TextView.class);
    target.textLookingMasterWorkContent = Utils.findRequiredViewAsType(source, R.id.text_looking_master_work_content, "field 'textLookingMasterWorkContent'", TextView.class);
    // This RatingBar is the app's own class from its view package, so the layout must declare that
    // class for this id.
    target.ratingBarData = Utils.findRequiredViewAsType(source, R.id.rating_bar_data, "field 'ratingBarData'", RatingBar.class);
    target.recyclerItemLookingMaster = Utils.findRequiredViewAsType(source, R.id.recycler_item_looking_master, "field 'recyclerItemLookingMaster'", RecyclerView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingMasterAdpter.LookingMasterHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor field by field. A view added to one list must be added to
    // the other.
    target.simpleLookLookMasterHead = null;
    target.textItemLookMasterName = null;
    target.textItemLookMasterCollect = null;
    target.textItemLookMasterSubmit = null;
    target.textLookingMasterWorkContent = null;
    target.ratingBarData = null;
    target.recyclerItemLookingMaster = null;
    target.linearItem = null;
  }
}
