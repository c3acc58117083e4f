/*
 * Binds the image and four text views of an order-item row into a
 * MyOrderDetailsAdapter.MyViewHolder and clears them in unbind. That holder's constructor calls
 * ButterKnife.bind, which reaches this class, so every inflated row passes through this
 * constructor.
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

public class MyOrderDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyOrderDetailsAdapter.MyViewHolder target;

    @UiThread
    public MyOrderDetailsAdapter$MyViewHolder_ViewBinding(MyOrderDetailsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the row layout lacks the id or holds a
        // view of another type, so all five ids must be present.
        target.imageViewOrderDetals = Utils.findRequiredViewAsType(source, R.id.image_view_order_detals, "field 'imageViewOrderDetals'", ImageView.class);
        target.textViewOrderName = Utils.findRequiredViewAsType(source, R.id.text_view_order_details_name, "field 'textViewOrderName'", TextView.class);
        target.textViewOrderMoney = Utils.findRequiredViewAsType(source, R.id.text_view_order_details_money, "field 'textViewOrderMoney'", TextView.class);
        target.textViewOrderColor = Utils.findRequiredViewAsType(source, R.id.text_view_order_details_color, "field 'textViewOrderColor'", TextView.class);
        target.textViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_view_order_details_number, "field 'textViewOrderNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailsAdapter.MyViewHolder target = this.target;
        // A binding can be released only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewOrderDetals = null;
        target.textViewOrderName = null;
        target.textViewOrderMoney = null;
        target.textViewOrderColor = null;
        target.textViewOrderNumber = null;
    }
}
