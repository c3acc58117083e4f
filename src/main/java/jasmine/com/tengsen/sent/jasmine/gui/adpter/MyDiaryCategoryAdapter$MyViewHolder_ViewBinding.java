/*
 * Attaches the four views of a diary entry row to a holder: the date and content texts, the image
 * list and the edit area. Each view is looked up by id in the row view and detached again on
 * unbind. Each lookup throws if the id is absent or the view has another type, and the quoted text
 * names the field in the message. unbind clears the holder reference before the fields, so only
 * the first call succeeds.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDiaryCategoryAdapter.MyViewHolder target;

  @UiThread
  public MyDiaryCategoryAdapter$MyViewHolder_ViewBinding(MyDiaryCategoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    // linearLayoutEditContent is the area that MyDiaryCategoryAdapter gives a click listener for
    // opening the editor.
    target.linearLayoutEditContent = Utils.findRequiredViewAsType(source, R.id.linear_layout_edit_content, "field 'linearLayoutEditContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
    target.textViewContent = null;
    target.recyclerViewImage = null;
    target.linearLayoutEditContent = null;
  }
}
