/*
 * Shows payment stages as RecyclerView rows. The base class supplies the items list and uses
 * getLayoutId and createHolder to inflate item_payment and wrap it in a PaymentHolder, which binds
 * its views when constructed. onBindViewHolder then fills the stage name, a percentage label, the
 * amount and a status icon. It shows the view_payment view only under the last row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.PaymentData;

public class PaymentAdpter extends BaseItemClickAdapter<PaymentData.DataBean> {

    public PaymentAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {

        return new PaymentHolder(view);
    }

    class PaymentHolder extends BaseItemHolder {

        @BindView(R.id.text_item_payment_name)
        TextView textItemPaymentName;
        @BindView(R.id.text_item_payment_type)
        TextView textItemPaymentType;
        @BindView(R.id.text_payment_num)
        TextView textPaymentNum;
        @BindView(R.id.images_is_payment_state)
        ImageView imagesIsPaymentState;
        @BindView(R.id.view_is_payment)
        View viewIsPayment;
        @BindView(R.id.view_payment)
        View view_payment;

        PaymentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentHolder paymentHolder= (PaymentHolder) holder;
        paymentHolder.textItemPaymentName.setText(items.get(position).getItem_type());

        // The label shows the total contract amount times the item's percent value, in
        // parentheses; a percent of 30 gives (合同总金额*30).
        paymentHolder.textItemPaymentType.setText("(合同总金额*"+items.get(position).getPercent()+")");

        // With nothing paid only the price is shown; otherwise the paid part is appended, so price
        // 5000 and paid 2000 give ￥5000(已付 ￥2000).
        if (items.get(position).getAlready_pay()==0){
            paymentHolder.textPaymentNum.setText("￥"+items.get(position).getItem_price());
        }else {
            paymentHolder.textPaymentNum.setText("￥"+items.get(position).getItem_price()+"(已付 ￥"+items.get(position).getAlready_pay()+")");
        }

        // This runs after the amount text so that status 2 can overwrite it. That case shows the
        // completed icon and the bare price, dropping the paid suffix, while statuses 0 and 1
        // share the waiting icon.
        switch (items.get(position).getStatus()) {
            case 0:
                paymentHolder.imagesIsPaymentState.setBackgroundResource(R.mipmap.ic_wait_payment);
                break;
            case 1:
                paymentHolder.imagesIsPaymentState.setBackgroundResource(R.mipmap.ic_wait_payment);
                break;
            case 2:
                paymentHolder.imagesIsPaymentState.setBackgroundResource(R.mipmap.ic_complete_payment);
                paymentHolder.textPaymentNum.setText("￥"+items.get(position).getItem_price());
                break;
        }

        // Both branches set visibility because holders are recycled. With 5 items, only position 4
        // shows view_payment.
        if (position==items.size()-1){
            paymentHolder.view_payment.setVisibility(View.VISIBLE);
        }else {
            paymentHolder.view_payment.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payment;
    }


}
