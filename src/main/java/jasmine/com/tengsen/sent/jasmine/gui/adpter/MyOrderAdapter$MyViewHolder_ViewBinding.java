/*
 * Binds the payment area, payment text and nested order-details list of an order row into a
 * MyOrderAdapter.MyViewHolder, and clears them in unbind. Each field is looked up by id under
 * source when the binding is built.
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

public class MyOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyOrderAdapter.MyViewHolder target;

    @UiThread
    public MyOrderAdapter$MyViewHolder_ViewBinding(MyOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The lookup throws with the quoted field name if the id is missing or the view has a
        // different type, so the order row layout must hold all three ids.
        target.linearLayoutPayment = Utils.findRequiredViewAsType(source, R.id.linear_layout_payment, "field 'linearLayoutPayment'", LinearLayout.class);
        target.textViewPayShow = Utils.findRequiredViewAsType(source, R.id.text_view_pay_show, "field 'textViewPayShow'", TextView.class);
        target.recyclerViewMyOrderDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_order_details, "field 'recyclerViewMyOrderDetails'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAdapter.MyViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutPayment = null;
        target.textViewPayShow = null;
        target.recyclerViewMyOrderDetails = null;
    }
}
