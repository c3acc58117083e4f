/*
 * Finds the picture row holder's name text and Fresco SimpleDraweeView by id under the row view
 * and stores them in the holder. unbind nulls both and forgets the target. A second unbind throws
 * because the target reference is already null.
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

public class SignPicsAdapter$Myholder_ViewBinding implements Unbinder {
  private SignPicsAdapter.Myholder target;

  @UiThread
  public SignPicsAdapter$Myholder_ViewBinding(SignPicsAdapter.Myholder target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    // The layout's view must be a SimpleDraweeView, otherwise the typed lookup fails and names
    // 'simplePics'.
    target.simplePics = Utils.findRequiredViewAsType(source, R.id.simple_pics, "field 'simplePics'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPicsAdapter.Myholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.simplePics = null;
  }
}
