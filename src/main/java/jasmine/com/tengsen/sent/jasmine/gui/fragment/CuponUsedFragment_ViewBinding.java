/*
 * Connects CuponUsedFragment's three view fields to views in its inflated layout by id, and unbind
 * clears them. findRequiredViewAsType throws if a view with the id is absent or of the wrong type.
 * After unbind the fields are null, so the fragment must not use them.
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

public class CuponUsedFragment_ViewBinding implements Unbinder {
  private CuponUsedFragment target;

  @UiThread
  public CuponUsedFragment_ViewBinding(CuponUsedFragment target, View source) {
    this.target = target;

    target.recyclerViewCupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_cupon, "field 'recyclerViewCupon'", RecyclerView.class);
    target.linearLayoutMyNoCupon = Utils.findRequiredViewAsType(source, R.id.linear_layout_my_no_cupon, "field 'linearLayoutMyNoCupon'", LinearLayout.class);
    target.springViewCupon = Utils.findRequiredViewAsType(source, R.id.spring_view_cupon, "field 'springViewCupon'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuponUsedFragment target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCupon = null;
    target.linearLayoutMyNoCupon = null;
    target.springViewCupon = null;
  }
}
