/*
 * Connects the four view fields of CasePlanAdpter.CasePlanHolder to the cover image, title, head
 * image and head name views of one row, and clears them on unbind.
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

public class CasePlanAdpter$CasePlanHolder_ViewBinding implements Unbinder {
  private CasePlanAdpter.CasePlanHolder holder;

  @UiThread
  public CasePlanAdpter$CasePlanHolder_ViewBinding(CasePlanAdpter.CasePlanHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws with the quoted field description if the row lacks the id or the view has
    // another type.
    holder.masonryItemImg = Utils.findRequiredViewAsType(source, R.id.masonry_item_img, "field 'masonryItemImg'", SimpleDraweeView.class);
    holder.masonryItemTitle = Utils.findRequiredViewAsType(source, R.id.masonry_item_title, "field 'masonryItemTitle'", TextView.class);
    holder.simpleHeadImg = Utils.findRequiredViewAsType(source, R.id.simple_head_img, "field 'simpleHeadImg'", SimpleDraweeView.class);
    holder.textHeadName = Utils.findRequiredViewAsType(source, R.id.text_head_name, "field 'textHeadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CasePlanAdpter.CasePlanHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped first, so a repeated unbind ends in an
    // IllegalStateException.
    this.holder = null;

    // Nulling the fields lets the row's views be released while the holder object itself lives on.
    holder.masonryItemImg = null;
    holder.masonryItemTitle = null;
    holder.simpleHeadImg = null;
    holder.textHeadName = null;
  }
}
