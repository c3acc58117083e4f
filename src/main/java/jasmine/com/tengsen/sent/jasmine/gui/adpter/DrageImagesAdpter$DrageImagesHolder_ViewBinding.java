/*
 * Finds the image view and delete button of a DrageImagesHolder in a row view and assigns them,
 * then nulls them on unbind. Unbind is allowed once, and a second call throws because the target
 * is already null.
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

public class DrageImagesAdpter$DrageImagesHolder_ViewBinding implements Unbinder {
  private DrageImagesAdpter.DrageImagesHolder target;

  @UiThread
  public DrageImagesAdpter$DrageImagesHolder_ViewBinding(DrageImagesAdpter.DrageImagesHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or declares another view type there.
    target.ispgImage = Utils.findRequiredViewAsType(source, R.id.ispg_image, "field 'ispgImage'", SimpleDraweeView.class);
    target.ispgDelecteImg = Utils.findRequiredViewAsType(source, R.id.ispg_delecte_img, "field 'ispgDelecteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrageImagesAdpter.DrageImagesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ispgImage = null;
    target.ispgDelecteImg = null;
  }
}
