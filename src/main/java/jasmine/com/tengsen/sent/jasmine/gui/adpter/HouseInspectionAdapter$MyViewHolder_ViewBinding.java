/*
 * Connects the five view fields of a HouseInspectionAdapter.MyViewHolder to views found by id
 * under a row's root, and nulls them on unbind. The fields are the contact name, phone, address
 * text, selection area and check icon. Utils.findRequiredViewAsType fails when an id is absent or
 * the view's type differs from the field's. unbind may run once per binding, since it clears
 * target and a second call throws.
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

public class HouseInspectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HouseInspectionAdapter.MyViewHolder target;

  @UiThread
  public HouseInspectionAdapter$MyViewHolder_ViewBinding(HouseInspectionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_link_man_name, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.text_view_link_man_phone, "field 'textViewPhone'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
    target.linearLayoutIsSelect = Utils.findRequiredViewAsType(source, R.id.lin_is_select, "field 'linearLayoutIsSelect'", LinearLayout.class);
    target.imageViewIsSelect = Utils.findRequiredViewAsType(source, R.id.image_view_is_select, "field 'imageViewIsSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInspectionAdapter.MyViewHolder target = this.target;
    // A null target means these bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewContent = null;
    target.linearLayoutIsSelect = null;
    target.imageViewIsSelect = null;
  }
}
