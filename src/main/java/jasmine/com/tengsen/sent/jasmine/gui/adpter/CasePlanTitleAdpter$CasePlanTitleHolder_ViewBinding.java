/*
 * Connects the title text, style image and clickable container fields of
 * CasePlanTitleAdpter.CasePlanTitleHolder to the views of one title row, and clears them on
 * unbind.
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

public class CasePlanTitleAdpter$CasePlanTitleHolder_ViewBinding implements Unbinder {
  private CasePlanTitleAdpter.CasePlanTitleHolder holder;

  @UiThread
  public CasePlanTitleAdpter$CasePlanTitleHolder_ViewBinding(
      CasePlanTitleAdpter.CasePlanTitleHolder holder, View source) {
    this.holder = holder;

    // Lookups run in this order, and the first missing or mistyped view throws, leaving the later
    // fields unset.
    holder.textCaseStyleName = Utils.findRequiredViewAsType(source, R.id.text_case_style_name, "field 'textCaseStyleName'", TextView.class);
    holder.imagesCaseStyle = Utils.findRequiredViewAsType(source, R.id.images_case_style, "field 'imagesCaseStyle'", ImageView.class);
    holder.linearClick = Utils.findRequiredViewAsType(source, R.id.linear_click, "field 'linearClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CasePlanTitleAdpter.CasePlanTitleHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once the holder is null, a second unbind call fails at the check above.
    this.holder = null;

    // All three fields are cleared, linearClick included, so the holder keeps no view of the row.
    holder.textCaseStyleName = null;
    holder.imagesCaseStyle = null;
    holder.linearClick = null;
  }
}
