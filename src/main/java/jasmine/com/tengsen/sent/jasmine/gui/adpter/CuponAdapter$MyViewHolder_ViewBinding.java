/*
 * Wires the four views of one coupon row into a CuponAdapter.MyViewHolder and later detaches them.
 * The constructor looks each view up by id under the row's root view and stores it in the holder's
 * matching field. unbind must come after the constructor, runs only once, and drops those
 * references.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class CuponAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CuponAdapter.MyViewHolder target;

  @UiThread
  public CuponAdapter$MyViewHolder_ViewBinding(CuponAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the quoted field
    // name goes into that error.
    target.textViewCuponMoney = Utils.findRequiredViewAsType(source, R.id.text_view_cupon_money, "field 'textViewCuponMoney'", TextView.class);
    target.textViewMeetCutDown = Utils.findRequiredViewAsType(source, R.id.text_view_meet_cut_down, "field 'textViewMeetCutDown'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.imageViewBgCupon = Utils.findRequiredViewAsType(source, R.id.image_view_bg_cupon, "field 'imageViewBgCupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuponAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCuponMoney = null;
    target.textViewMeetCutDown = null;
    target.textViewDate = null;
    target.imageViewBgCupon = null;
  }
}
