/*
 * Binds an item cell's holder to its image view and its text view. The constructor finds both
 * required views in the cell's root by id, checks their types and stores them in the holder.
 * unbind sets both fields and the stored holder back to null.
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

public class AssistantMoreAsdpter$AssistantMoreHolder_ViewBinding implements Unbinder {
  private AssistantMoreAsdpter.AssistantMoreHolder target;

  @UiThread
  public AssistantMoreAsdpter$AssistantMoreHolder_ViewBinding(AssistantMoreAsdpter.AssistantMoreHolder target,
      View source) {
    this.target = target;

    target.imageSharePop = Utils.findRequiredViewAsType(source, R.id.image_share_pop, "field 'imageSharePop'", ImageView.class);
    target.textviewSharePop = Utils.findRequiredViewAsType(source, R.id.textview_share_pop, "field 'textviewSharePop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantMoreAsdpter.AssistantMoreHolder target = this.target;
    // Calling unbind twice throws here, because the first call already dropped the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSharePop = null;
    target.textviewSharePop = null;
  }
}
