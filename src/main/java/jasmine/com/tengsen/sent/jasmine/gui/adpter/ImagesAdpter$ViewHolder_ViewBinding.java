/*
 * Connects an ImagesAdpter.ViewHolder's single image field to the view with id images under a
 * row's root, and nulls it on unbind. Utils.findRequiredViewAsType fails when that view is absent
 * or is not an ImageView, and a second unbind throws because target is already null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ImagesAdpter$ViewHolder_ViewBinding implements Unbinder {
  private ImagesAdpter.ViewHolder target;

  @UiThread
  public ImagesAdpter$ViewHolder_ViewBinding(ImagesAdpter.ViewHolder target, View source) {
    this.target = target;

    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images = null;
  }
}
