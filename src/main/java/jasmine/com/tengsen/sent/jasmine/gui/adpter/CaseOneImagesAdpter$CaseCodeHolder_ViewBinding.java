/*
 * Connects the two view fields of CaseOneImagesAdpter.CaseCodeHolder to the image and title views
 * of one row, and clears them again on unbind.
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

public class CaseOneImagesAdpter$CaseCodeHolder_ViewBinding implements Unbinder {
  private CaseOneImagesAdpter.CaseCodeHolder holder;

  @UiThread
  public CaseOneImagesAdpter$CaseCodeHolder_ViewBinding(CaseOneImagesAdpter.CaseCodeHolder holder,
      View source) {
    this.holder = holder;

    // A missing id, or a view of another type, makes this lookup throw an exception that names the
    // field.
    holder.masonryItemImg = Utils.findRequiredViewAsType(source, R.id.masonry_item_img, "field 'masonryItemImg'", SimpleDraweeView.class);
    holder.textStyleName = Utils.findRequiredViewAsType(source, R.id.text_style_name, "field 'textStyleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseOneImagesAdpter.CaseCodeHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder is nulled here, so any later unbind call throws instead of clearing twice.
    this.holder = null;

    holder.masonryItemImg = null;
    holder.textStyleName = null;
  }
}
