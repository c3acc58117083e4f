/*
 * Connects the label TextView of a BootPageThreeGridAdpter holder to its view in an item layout,
 * and clears it on unbind. The lookup is by id and expected type. After unbind, the binding holds
 * no reference to the holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class BootPageThreeGridAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BootPageThreeGridAdpter.ViewHolder target;

  @UiThread
  public BootPageThreeGridAdpter$ViewHolder_ViewBinding(BootPageThreeGridAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if text_three_boot_pages_adpter is absent from the layout or is not a TextView.
    target.textThreeBootPagesAdpter = Utils.findRequiredViewAsType(source, R.id.text_three_boot_pages_adpter, "field 'textThreeBootPagesAdpter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageThreeGridAdpter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textThreeBootPagesAdpter = null;
  }
}
