/*
 * Connects a payment row holder to the views of its row. The constructor looks up six child views
 * by id and stores them in the holder's fields, and unbind sets those fields back to null.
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

public class PaymentAdpter$PaymentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PaymentAdpter.PaymentHolder target;

  @UiThread
  public PaymentAdpter$PaymentHolder_ViewBinding(PaymentAdpter.PaymentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view. The typed lookups also throw if
    // the view is not the requested class; the last two are kept as plain View.
    target.textItemPaymentName = Utils.findRequiredViewAsType(source, R.id.text_item_payment_name, "field 'textItemPaymentName'", TextView.class);
    target.textItemPaymentType = Utils.findRequiredViewAsType(source, R.id.text_item_payment_type, "field 'textItemPaymentType'", TextView.class);
    target.textPaymentNum = Utils.findRequiredViewAsType(source, R.id.text_payment_num, "field 'textPaymentNum'", TextView.class);
    target.imagesIsPaymentState = Utils.findRequiredViewAsType(source, R.id.images_is_payment_state, "field 'imagesIsPaymentState'", ImageView.class);
    target.viewIsPayment = Utils.findRequiredView(source, R.id.view_is_payment, "field 'viewIsPayment'");
    target.view_payment = Utils.findRequiredView(source, R.id.view_payment, "field 'view_payment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdpter.PaymentHolder target = this.target;
    // A second call finds the target already cleared and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemPaymentName = null;
    target.textItemPaymentType = null;
    target.textPaymentNum = null;
    target.imagesIsPaymentState = null;
    target.viewIsPayment = null;
    target.view_payment = null;
  }
}
