/*
 * Binds the image view and the delete icon of an AddDiaryAdapter.MyHandler from a row view,
 * throwing if either id is missing. unbind nulls both fields and may run once; a later call throws
 * IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class AddDiaryAdapter$MyHandler_ViewBinding implements Unbinder {
  private AddDiaryAdapter.MyHandler target;

  @UiThread
  public AddDiaryAdapter$MyHandler_ViewBinding(AddDiaryAdapter.MyHandler target, View source) {
    this.target = target;

    // SimpleDraweeView is the Fresco image view that the adapter loads its URIs into.
    target.simpleDraweeViewAddImage = Utils.findRequiredViewAsType(source, R.id.simple_view_add_image, "field 'simpleDraweeViewAddImage'", SimpleDraweeView.class);
    target.imageViewdeleteImage = Utils.findRequiredViewAsType(source, R.id.image_view_delect_image, "field 'imageViewdeleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiaryAdapter.MyHandler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeViewAddImage = null;
    target.imageViewdeleteImage = null;
  }
}
