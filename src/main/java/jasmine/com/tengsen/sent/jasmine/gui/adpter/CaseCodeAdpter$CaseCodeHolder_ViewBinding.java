/*
 * Connects the view fields of a CaseCodeAdpter.CaseCodeHolder to the views inside one list row,
 * and later clears them. The constructor looks up five child views of the row by resource id and
 * stores each one in the holder. unbind releases them, and it may run only once per binding.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class CaseCodeAdpter$CaseCodeHolder_ViewBinding implements Unbinder {
  private CaseCodeAdpter.CaseCodeHolder holder;

  @UiThread
  public CaseCodeAdpter$CaseCodeHolder_ViewBinding(CaseCodeAdpter.CaseCodeHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws an exception that names the field if the row layout lacks that id or
    // holds a view of another type.
    holder.masonryItemImg = Utils.findRequiredViewAsType(source, R.id.masonry_item_img, "field 'masonryItemImg'", SimpleDraweeView.class);
    holder.masonryItemTitle = Utils.findRequiredViewAsType(source, R.id.masonry_item_title, "field 'masonryItemTitle'", TextView.class);
    holder.simpleHeadImg = Utils.findRequiredViewAsType(source, R.id.simple_head_img, "field 'simpleHeadImg'", SimpleDraweeView.class);
    holder.textHeadName = Utils.findRequiredViewAsType(source, R.id.text_head_name, "field 'textHeadName'", TextView.class);
    holder.linearHeadName = Utils.findRequiredViewAsType(source, R.id.linear_head_name, "field 'linearHeadName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseCodeAdpter.CaseCodeHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared first, so a second unbind call fails the null check above and
    // throws.
    this.holder = null;

    holder.masonryItemImg = null;
    holder.masonryItemTitle = null;
    holder.simpleHeadImg = null;
    holder.textHeadName = null;
    holder.linearHeadName = null;
  }
}
