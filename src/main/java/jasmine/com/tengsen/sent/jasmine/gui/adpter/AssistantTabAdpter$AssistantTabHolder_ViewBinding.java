/*
 * Binds the holder of a progress row to six views. The constructor looks up each view in the row
 * root by id; five get a type check, and linear_view is taken as a plain View. unbind clears all
 * six fields and the held reference. The holder constructor reads the state image's background
 * right after binding, so that view must be bound first.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AssistantTabAdpter$AssistantTabHolder_ViewBinding implements Unbinder {
  private AssistantTabAdpter.AssistantTabHolder target;

  @UiThread
  public AssistantTabAdpter$AssistantTabHolder_ViewBinding(AssistantTabAdpter.AssistantTabHolder target,
      View source) {
    this.target = target;

    target.imagesItemLeftStates = Utils.findRequiredViewAsType(source, R.id.images_item_left_states, "field 'imagesItemLeftStates'", ImageView.class);
    target.textItemName = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'textItemName'", TextView.class);
    target.textItemContent = Utils.findRequiredViewAsType(source, R.id.text_item_content, "field 'textItemContent'", TextView.class);
    target.textItemDate = Utils.findRequiredViewAsType(source, R.id.text_item_date, "field 'textItemDate'", TextView.class);
    target.linearRightMore = Utils.findRequiredViewAsType(source, R.id.linear_right_more, "field 'linearRightMore'", LinearLayout.class);
    // findRequiredView only checks that the id exists, so linear_view may be any View subclass.
    target.linear_view = Utils.findRequiredView(source, R.id.linear_view, "field 'linear_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantTabAdpter.AssistantTabHolder target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesItemLeftStates = null;
    target.textItemName = null;
    target.textItemContent = null;
    target.textItemDate = null;
    target.linearRightMore = null;
    target.linear_view = null;
  }
}
