/*
 * Binds the boot page cell holder to three views: a Fresco SimpleDraweeView, a second ImageView
 * and a name label. Each one is found by id in the cell root and type-checked. unbind sets all
 * three fields and the stored holder back to null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class BootPageNewAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BootPageNewAdpter.ViewHolder target;

  @UiThread
  public BootPageNewAdpter$ViewHolder_ViewBinding(BootPageNewAdpter.ViewHolder target, View source) {
    this.target = target;

    // The view at this id must be a SimpleDraweeView; a plain ImageView there would fail the type
    // check.
    target.imagesItemBootPagesOne = Utils.findRequiredViewAsType(source, R.id.images_item_boot_pages_one, "field 'imagesItemBootPagesOne'", SimpleDraweeView.class);
    target.imagesItemBootPagesTwo = Utils.findRequiredViewAsType(source, R.id.images_item_boot_pages_two, "field 'imagesItemBootPagesTwo'", ImageView.class);
    target.textItemBootPagesName = Utils.findRequiredViewAsType(source, R.id.text_item_boot_pages_name, "field 'textItemBootPagesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageNewAdpter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesItemBootPagesOne = null;
    target.imagesItemBootPagesTwo = null;
    target.textItemBootPagesName = null;
  }
}
