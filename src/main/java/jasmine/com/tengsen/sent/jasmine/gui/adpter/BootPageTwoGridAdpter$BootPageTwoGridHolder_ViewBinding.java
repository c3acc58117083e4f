/*
 * Connects the three views of a BootPageTwoGridAdpter holder to an item layout: an image view for
 * the picture, an image for the selection mark, and a text label. The constructor looks each one
 * up by id and type. unbind clears the holder reference first and then each field. Both methods
 * must cover the same three fields.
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

public class BootPageTwoGridAdpter$BootPageTwoGridHolder_ViewBinding implements Unbinder {
  private BootPageTwoGridAdpter.BootPageTwoGridHolder target;

  @UiThread
  public BootPageTwoGridAdpter$BootPageTwoGridHolder_ViewBinding(BootPageTwoGridAdpter.BootPageTwoGridHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the source layout or holds a view of a
    // different type, so a layout change shows up at bind time.
    target.simpleBootPagesTwoList = Utils.findRequiredViewAsType(source, R.id.simple_boot_pages_two_list, "field 'simpleBootPagesTwoList'", SimpleDraweeView.class);
    target.imagesIsSelect = Utils.findRequiredViewAsType(source, R.id.images_is_select, "field 'imagesIsSelect'", ImageView.class);
    target.text_boot_page_two_adpter = Utils.findRequiredViewAsType(source, R.id.text_boot_page_two_adpter, "field 'text_boot_page_two_adpter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageTwoGridAdpter.BootPageTwoGridHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleBootPagesTwoList = null;
    target.imagesIsSelect = null;
    target.text_boot_page_two_adpter = null;
  }
}
