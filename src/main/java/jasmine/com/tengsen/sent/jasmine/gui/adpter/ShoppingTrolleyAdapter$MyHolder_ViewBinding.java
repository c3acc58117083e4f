/*
 * Looks up the trolley row holder's six view fields by id under the row view and assigns them to
 * the holder. On unbind it nulls all six and drops the target. Each lookup needs the id to exist
 * in the row and the view to have the declared type. A second unbind throws because the target is
 * already cleared.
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

public class ShoppingTrolleyAdapter$MyHolder_ViewBinding implements Unbinder {
  private ShoppingTrolleyAdapter.MyHolder target;

  @UiThread
  public ShoppingTrolleyAdapter$MyHolder_ViewBinding(ShoppingTrolleyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, so the first missing or mistyped view stops the constructor with an
    // exception naming that field, and the later fields stay unassigned.
    target.imageViewSelect = Utils.findRequiredViewAsType(source, R.id.image_view_select, "field 'imageViewSelect'", ImageView.class);
    target.linearLayoutMinus = Utils.findRequiredViewAsType(source, R.id.lin_minus, "field 'linearLayoutMinus'", LinearLayout.class);
    target.linearLayoutPlus = Utils.findRequiredViewAsType(source, R.id.lin_plus, "field 'linearLayoutPlus'", LinearLayout.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
    target.textViewColorType = Utils.findRequiredViewAsType(source, R.id.text_view_color_type, "field 'textViewColorType'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'textViewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.imageViewSelect = null;
    target.linearLayoutMinus = null;
    target.linearLayoutPlus = null;
    target.textViewContent = null;
    target.textViewColorType = null;
    target.textViewPrice = null;
  }
}
