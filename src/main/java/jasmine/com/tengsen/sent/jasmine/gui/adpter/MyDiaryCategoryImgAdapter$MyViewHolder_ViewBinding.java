/*
 * Binds the one image view of a diary picture row to its SimpleDraweeView field by id, and nulls
 * that field on unbind. The lookup throws if the view is missing or has another type. A second
 * unbind throws, because the first clears the stored holder reference.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryCategoryImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDiaryCategoryImgAdapter.MyViewHolder target;

  @UiThread
  public MyDiaryCategoryImgAdapter$MyViewHolder_ViewBinding(MyDiaryCategoryImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.simpleDraweeViewImg = Utils.findRequiredViewAsType(source, R.id.simple_view_img, "field 'simpleDraweeViewImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryCategoryImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeViewImg = null;
  }
}
