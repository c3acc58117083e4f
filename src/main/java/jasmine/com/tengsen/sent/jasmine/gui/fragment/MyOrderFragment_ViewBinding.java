/*
 * Looks up the recycler_view_my_order RecyclerView in the given layout and stores it in
 * MyOrderFragment.recyclerViewMyOrder; unbind sets that field back to null. A missing or wrongly
 * typed view makes the constructor throw.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.recyclerViewMyOrder = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_order, "field 'recyclerViewMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMyOrder = null;
  }
}
