/*
 * Shows order rows, each holding a nested list of order items drawn by MyOrderDetailsAdapter.
 * Binding ignores position and items: every row gets the same payment text and a fresh inner
 * adapter with a vertical linear layout manager.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;

/**
 * 说明:我的订单Item界面的适配器 每个Item中嵌套一个订单商品列表
 */
public class MyOrderAdapter extends BaseItemClickAdapter {
    private Context context;

    public MyOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseItemClickAdapter.BaseItemHolder createHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Fills the pay_show string resource with the number 1 as its single format argument.
        myViewHolder.textViewPayShow.setText(String.format(context.getString(R.string.pay_show),1));
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous row's inner list.
        MyOrderDetailsAdapter myOrderDetailsAdapter = new MyOrderDetailsAdapter(context);
        myViewHolder.recyclerViewMyOrderDetails.setLayoutManager(new LinearLayoutManager(context));
        myViewHolder.recyclerViewMyOrderDetails.setAdapter(myOrderDetailsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_order;
    }

    class MyViewHolder extends BaseItemClickAdapter.BaseItemHolder {
        @BindView(R.id.linear_layout_payment)
        LinearLayout linearLayoutPayment;
        @BindView(R.id.text_view_pay_show)
        TextView textViewPayShow;
        @BindView(R.id.recycler_view_my_order_details)
        RecyclerView recyclerViewMyOrderDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reports five rows whatever items holds, so the list length does not follow any data set on
     * the base class.
     */
    @Override
    public int getItemCount() {
        return 5;
    }
}
