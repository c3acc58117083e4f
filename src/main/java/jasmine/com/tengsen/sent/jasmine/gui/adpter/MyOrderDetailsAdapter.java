/*
 * Supplies the inner list of items inside each order row. It inflates one row per position, binds
 * the row's views through ButterKnife in the holder constructor and reports a fixed count of five.
 * onBindViewHolder writes nothing, so each row shows what its layout defines.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * 说明:我的订单Item中包含的商品订单的适配器
 */
public class MyOrderDetailsAdapter extends RecyclerView.Adapter {

    private Context context;

    public MyOrderDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so it gets the right layout params, but not attached, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_order_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_order_detals)
        ImageView imageViewOrderDetals;
        @BindView(R.id.text_view_order_details_name)
        TextView textViewOrderName;
        @BindView(R.id.text_view_order_details_money)
        TextView textViewOrderMoney;
        @BindView(R.id.text_view_order_details_color)
        TextView textViewOrderColor;
        @BindView(R.id.text_view_order_details_number)
        TextView textViewOrderNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the five @BindView fields as soon as the holder exists; without
            // it they would stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
