/*
 * Connects CuponUnusedFragment's five view fields to views in its inflated layout and clears them
 * again. The constructor looks up each field by id with findRequiredViewAsType, which throws if no
 * view has that id or if the view has another type. unbind sets every field back to null, so the
 * fragment must not touch these views after unbinding.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class CuponUnusedFragment_ViewBinding implements Unbinder {
  private CuponUnusedFragment target;

  @UiThread
  public CuponUnusedFragment_ViewBinding(CuponUnusedFragment target, View source) {
    this.target = target;

    target.editTextCuponInput = Utils.findRequiredViewAsType(source, R.id.edit_text_cupon_input, "field 'editTextCuponInput'", EditText.class);
    target.recyclerViewCupon = Utils.findRequiredViewAsType(source, R.id.recycler_view_cupon, "field 'recyclerViewCupon'", RecyclerView.class);
    target.textViewConvert = Utils.findRequiredViewAsType(source, R.id.text_view_convert, "field 'textViewConvert'", TextView.class);
    target.linearLayoutMyNoCupon = Utils.findRequiredViewAsType(source, R.id.linear_layout_my_no_cupon, "field 'linearLayoutMyNoCupon'", LinearLayout.class);
    target.springViewCupon = Utils.findRequiredViewAsType(source, R.id.spring_view_cupon, "field 'springViewCupon'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuponUnusedFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    target.editTextCuponInput = null;
    target.recyclerViewCupon = null;
    target.textViewConvert = null;
    target.linearLayoutMyNoCupon = null;
    target.springViewCupon = null;
  }
}
