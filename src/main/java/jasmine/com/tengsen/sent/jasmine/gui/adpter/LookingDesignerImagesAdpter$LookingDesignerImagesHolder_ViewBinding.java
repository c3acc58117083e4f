/*
 * Looks up the cover image and the two text views of one case card in a source view and stores
 * them in a LookingDesignerImagesAdpter holder. unbind nulls the fields again. A second unbind
 * throws, because the first one clears target.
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

public class LookingDesignerImagesAdpter$LookingDesignerImagesHolder_ViewBinding implements Unbinder {
  private LookingDesignerImagesAdpter.LookingDesignerImagesHolder target;

  @UiThread
  public LookingDesignerImagesAdpter$LookingDesignerImagesHolder_ViewBinding(
      LookingDesignerImagesAdpter.LookingDesignerImagesHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source, naming the field in the message.
    target.simpleImages = Utils.findRequiredViewAsType(source, R.id.simple_images, "field 'simpleImages'", SimpleDraweeView.class);
    target.textDesignLeftName = Utils.findRequiredViewAsType(source, R.id.text_design_left_name, "field 'textDesignLeftName'", TextView.class);
    target.textDesignRightNum = Utils.findRequiredViewAsType(source, R.id.text_design_right_num, "field 'textDesignRightNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingDesignerImagesAdpter.LookingDesignerImagesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleImages = null;
    target.textDesignLeftName = null;
    target.textDesignRightNum = null;
  }
}
