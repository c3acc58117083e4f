/*
 * Binds the single text field of a category picker row to the view with that id in the row, and
 * clears it on unbind. A missing or wrongly typed view makes the constructor throw. A second
 * unbind throws because the first call drops the stored holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryAddDiaryCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDiaryAddDiaryCategoryAdapter.MyViewHolder target;

  @UiThread
  public MyDiaryAddDiaryCategoryAdapter$MyViewHolder_ViewBinding(MyDiaryAddDiaryCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewShow = Utils.findRequiredViewAsType(source, R.id.testview_address_province_show, "field 'textViewShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryAddDiaryCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewShow = null;
  }
}
