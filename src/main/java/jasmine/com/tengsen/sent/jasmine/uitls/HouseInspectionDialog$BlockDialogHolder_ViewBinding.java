/*
 * Binds the two views of the block-image dialog holder, the image content and the cancel button,
 * by layout id, and clears them again on unbind. A missing view or a wrong view type makes the
 * constructor fail. unbind() may be called only once per binding.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class HouseInspectionDialog$BlockDialogHolder_ViewBinding implements Unbinder {
  private HouseInspectionDialog.BlockDialogHolder target;

  @UiThread
  public HouseInspectionDialog$BlockDialogHolder_ViewBinding(
      HouseInspectionDialog.BlockDialogHolder target, View source) {
    this.target = target;

    target.SimpleDraweeViewContent = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_content, "field 'SimpleDraweeViewContent'", SimpleDraweeView.class);
    target.imageCancel = Utils.findRequiredViewAsType(source, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInspectionDialog.BlockDialogHolder target = this.target;
    // A second unbind() finds target already null and throws. Nulling target first makes this
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeViewContent = null;
    target.imageCancel = null;
  }
}
