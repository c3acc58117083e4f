/*
 * Looks up the coupon fragment's list, empty-state layout and spring view by id in the given root
 * view, assigns each to its field, and nulls them on unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class CuponExpiredFragment_ViewBinding implements Unbinder {
  private CuponExpiredFragment target;

  @UiThread
  public CuponExpiredFragment_ViewBinding(CuponExpiredFragment target, View source) {
    this.target = target;

    target.recyclerViewCupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_cupon, "field 'recyclerViewCupon'", RecyclerView.class);
    // Each lookup is required and typed, so a missing id or a wrong view class fails at binding
    // time.
    target.linearLayoutMyNoCupon = Utils.findRequiredViewAsType(source, R.id.linear_layout_my_no_cupon, "field 'linearLayoutMyNoCupon'", LinearLayout.class);
    target.springViewCupon = Utils.findRequiredViewAsType(source, R.id.spring_view_cupon, "field 'springViewCupon'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuponExpiredFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCupon = null;
    target.linearLayoutMyNoCupon = null;
    target.springViewCupon = null;
  }
}
