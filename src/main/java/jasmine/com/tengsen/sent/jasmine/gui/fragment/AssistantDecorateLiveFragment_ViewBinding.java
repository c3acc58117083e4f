/*
 * Looks up the fragment's one list view by id in the given root view and assigns it to the field,
 * then clears that field on unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AssistantDecorateLiveFragment_ViewBinding implements Unbinder {
  private AssistantDecorateLiveFragment target;

  @UiThread
  public AssistantDecorateLiveFragment_ViewBinding(AssistantDecorateLiveFragment target,
      View source) {
    this.target = target;

    // The lookup is required, so a missing id or a view that is not a RecyclerView fails here
    // instead of later.
    target.recyclerAssistantFragment = Utils.findRequiredViewAsType(source, R.id.recycler_assistant_fragment, "field 'recyclerAssistantFragment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantDecorateLiveFragment target = this.target;
    // Throws on a second call, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAssistantFragment = null;
  }
}
