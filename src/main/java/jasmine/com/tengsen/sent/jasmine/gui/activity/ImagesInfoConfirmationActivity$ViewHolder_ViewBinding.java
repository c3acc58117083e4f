/*
 * Binds the success dialog's ViewHolder: the constructor finds the text view and the
 * confirm-button view in the inflated dialog view and stores them in the holder's fields, and
 * unbind sets them back to null, throwing if it is called a second time.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ImagesInfoConfirmationActivity$ViewHolder_ViewBinding implements Unbinder {
  private ImagesInfoConfirmationActivity.ViewHolder target;

  @UiThread
  public ImagesInfoConfirmationActivity$ViewHolder_ViewBinding(ImagesInfoConfirmationActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in the view passed in, or the lookup fails with the quoted field
    // name.
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.linearLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.linear_layout_confirm, "field 'linearLayoutConfirm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesInfoConfirmationActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.linearLayoutConfirm = null;
  }
}
