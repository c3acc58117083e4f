/*
 * Connects the photo holder's single image view by id and clears it in unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class QualityRecordImageAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, so a second unbind throws.
   */
  private QualityRecordImageAdapter.viewHolder target;

  @UiThread
  public QualityRecordImageAdapter$viewHolder_ViewBinding(QualityRecordImageAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no image_view or it is not a SimpleDraweeView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRecordImageAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
