/*
 * Binds the single title TextView of an ActionTabSelectTopHolder from the item view passed in, and
 * throws if that id is missing from the row layout. unbind nulls that field and may run once; a
 * second call throws IllegalStateException because target is already null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ActionTabSelectTopAdpter$ActionTabSelectTopHolder_ViewBinding implements Unbinder {
  private ActionTabSelectTopAdpter.ActionTabSelectTopHolder target;

  @UiThread
  public ActionTabSelectTopAdpter$ActionTabSelectTopHolder_ViewBinding(ActionTabSelectTopAdpter.ActionTabSelectTopHolder target,
      View source) {
    this.target = target;

    target.textItemActionSelectTopTitle = Utils.findRequiredViewAsType(source, R.id.text_item_action_select_top_title, "field 'textItemActionSelectTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionTabSelectTopAdpter.ActionTabSelectTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemActionSelectTopTitle = null;
  }
}
