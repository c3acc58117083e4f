/*
 * Finds the ten views of one designer row in a source view and assigns them to the fields of a
 * LookingDesignerAdpter row holder. unbind clears the same fields again. The first eight ids and
 * types match those of the LookingMasterAdpter binding. This binding adds the lin_content
 * container, which carries the row's click listener, and the text_name_designer label.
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

public class LookingDesignerAdpter$LookingDesignerHolder_ViewBinding implements Unbinder {
  private LookingDesignerAdpter.LookingDesignerHolder target;

  @UiThread
  public LookingDesignerAdpter$LookingDesignerHolder_ViewBinding(
      LookingDesignerAdpter.LookingDesignerHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source, and the message names the field. The
    // view is returned as the given class, so the layout must declare a matching view type for
    // each id.
    target.simpleLookLookMasterHead = Utils.findRequiredViewAsType(source, R.id.simple_look_look_master_head, "field 'simpleLookLookMasterHead'", SimpleDraweeView.class);
    target.textItemLookMasterName = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_name, "field 'textItemLookMasterName'", TextView.class);
    target.textItemLookMasterCollect = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_collect, "field 'textItemLookMasterCollect'", TextView.class);
    target.textItemLookMasterSubmit = Utils.findRequiredViewAsType(source, R.id.text_item_look_master_submit, "field 'textItemLookMasterSubmit'", TextView.class);
    target.textLookingMasterWorkContent = Utils.findRequiredViewAsType(source, R.id.text_looking_master_work_content, "field 'textLookingMasterWorkContent'", TextView.class);
    // RatingBar here is the app's own view class from its view package, not the platform widget,
    // so the layout must use that class for this id.
    target.ratingBarData = Utils.findRequiredViewAsType(source, R.id.rating_bar_data, "field 'ratingBarData'", RatingBar.class);
    target.recyclerItemLookingMaster = Utils.findRequiredViewAsType(source, R.id.recycler_item_looking_master, "field 'recyclerItemLookingMaster'", RecyclerView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.text_name_designer = Utils.findRequiredViewAsType(source, R.id.text_name_designer, "field 'text_name_designer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingDesignerAdpter.LookingDesignerHolder target = this.target;
    // Clearing target before the fields makes unbind a one-time call; a repeated call throws
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. When a view is added to the holder, it
    // must be added to both lists.
    target.simpleLookLookMasterHead = null;
    target.textItemLookMasterName = null;
    target.textItemLookMasterCollect = null;
    target.textItemLookMasterSubmit = null;
    target.textLookingMasterWorkContent = null;
    target.ratingBarData = null;
    target.recyclerItemLookingMaster = null;
    target.linearItem = null;
    target.linearLayoutContent=null;
    target.text_name_designer=null;
  }
}
