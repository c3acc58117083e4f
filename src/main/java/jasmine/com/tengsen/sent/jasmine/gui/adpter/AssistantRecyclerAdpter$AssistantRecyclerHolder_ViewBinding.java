/*
 * Binds the holder of an icon-and-caption cell. The constructor resolves both required views from
 * the cell's root by id, checks their types and writes them into the holder's fields. unbind sets
 * both fields and the stored holder reference back to null.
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

public class AssistantRecyclerAdpter$AssistantRecyclerHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerAdpter.AssistantRecyclerHolder target;

  @UiThread
  public AssistantRecyclerAdpter$AssistantRecyclerHolder_ViewBinding(
      AssistantRecyclerAdpter.AssistantRecyclerHolder target, View source) {
    this.target = target;

    target.imagesAssistantAdpter = Utils.findRequiredViewAsType(source, R.id.images_assistant_adpter, "field 'imagesAssistantAdpter'", ImageView.class);
    target.textAssistantAdpter = Utils.findRequiredViewAsType(source, R.id.text_assistant_adpter, "field 'textAssistantAdpter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantRecyclerAdpter.AssistantRecyclerHolder target = this.target;
    // Guards against a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesAssistantAdpter = null;
    target.textAssistantAdpter = null;
  }
}
