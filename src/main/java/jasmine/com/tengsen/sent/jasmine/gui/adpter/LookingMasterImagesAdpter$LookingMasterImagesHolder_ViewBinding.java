/*
 * Wires a LookingMasterImagesHolder to the image and text views found in a source view, and later
 * detaches them. The constructor stores the holder and fills its two fields by id and expected
 * class. unbind clears both fields and drops the stored holder, so it can succeed only once per
 * binding.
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

public class LookingMasterImagesAdpter$LookingMasterImagesHolder_ViewBinding implements Unbinder {
  private LookingMasterImagesAdpter.LookingMasterImagesHolder target;

  @UiThread
  public LookingMasterImagesAdpter$LookingMasterImagesHolder_ViewBinding(LookingMasterImagesAdpter.LookingMasterImagesHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error quoting the given field description when
    // the id is absent from source or the view there is not of the requested class.
    target.simpleDesignRight = Utils.findRequiredViewAsType(source, R.id.simple_design_right, "field 'simpleDesignRight'", SimpleDraweeView.class);
    target.textDesignRightNum = Utils.findRequiredViewAsType(source, R.id.text_design_right_num, "field 'textDesignRightNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingMasterImagesAdpter.LookingMasterImagesHolder target = this.target;
    // The stored holder doubles as the bound flag: it is nulled before the fields, so a second
    // unbind finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDesignRight = null;
    target.textDesignRightNum = null;
  }
}
