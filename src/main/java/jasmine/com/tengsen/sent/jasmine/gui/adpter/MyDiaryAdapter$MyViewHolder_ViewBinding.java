/*
 * Links a diary-group row holder to its category title, its nested content list and a spare
 * trailing view, each found by id in the row, and clears those links on unbind. The lookups throw
 * if a view is missing or has the wrong type.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDiaryAdapter.MyViewHolder target;

  @UiThread
  public MyDiaryAdapter$MyViewHolder_ViewBinding(MyDiaryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.text_view_category_name, "field 'textViewCategoryName'", TextView.class);
    target.recyclerViewContentList = Utils.findRequiredViewAsType(source, R.id.recycler_view_content_list, "field 'recyclerViewContentList'", RecyclerView.class);
    // otherView is looked up as a plain View, so only its presence is required and no subtype is
    // checked.
    target.otherView = Utils.findRequiredView(source, R.id.other_view, "field 'otherView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCategoryName = null;
    target.recyclerViewContentList = null;
    target.otherView = null;
  }
}
