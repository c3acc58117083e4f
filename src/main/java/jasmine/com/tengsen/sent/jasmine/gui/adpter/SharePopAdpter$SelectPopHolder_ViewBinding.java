/*
 * Binds the share-option row holder's icon and label fields to views found by id under the row
 * view, and clears them again on unbind. The constructor fills both fields. Because unbind nulls
 * the stored target, a second call finds nothing and throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SharePopAdpter$SelectPopHolder_ViewBinding implements Unbinder {
  private SharePopAdpter.SelectPopHolder target;

  @UiThread
  public SharePopAdpter$SelectPopHolder_ViewBinding(SharePopAdpter.SelectPopHolder target,
      View source) {
    this.target = target;

    // If the id is absent from the row or the view has another type, the lookup fails and names
    // the quoted field.
    target.imageSharePop = Utils.findRequiredViewAsType(source, R.id.image_share_pop, "field 'imageSharePop'", ImageView.class);
    target.textviewSharePop = Utils.findRequiredViewAsType(source, R.id.textview_share_pop, "field 'textviewSharePop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopAdpter.SelectPopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSharePop = null;
    target.textviewSharePop = null;
  }
}
