/*
 * Shows coupons in a list, one row per coupon, drawing from one of three separate lists chosen by
 * the cuponType fixed at construction. Callers fill or empty each list with its add and clear
 * methods, and each of those refreshes the whole list. Only the list matching cuponType is counted
 * by getItemCount and read by onBindViewHolder. For each row, onBindViewHolder fills the amount,
 * the condition text and the validity period, and for type 3 only it also sets the background
 * image.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CuponData;

import java.util.ArrayList;
import java.util.List;

public class CuponAdapter extends BaseItemClickAdapter<CuponData.DataBean> {
    /**
     * The three backing lists are created once in the constructor and never replaced; cuponType
     * decides which one is shown.
     */
    private List<CuponData.DataBean> cuponsType1;
    private List<CuponData.DataBean> cuponsType2;
    private List<CuponData.DataBean> cuponsType3;

    /**
     * getItemCount counts the third list for any value other than 1 or 2, while onBindViewHolder
     * fills rows only for 1, 2 or 3.
     */
    private int cuponType;
    private Context context2;

    public CuponAdapter(Context context, int cuponType) {
        super(context);
        this.context2 = context;
        this.cuponType = cuponType;
        cuponsType1 = new ArrayList<>();
        cuponsType2 = new ArrayList<>();
        cuponsType3 = new ArrayList<>();
    }

    /**
     * Appends without removing duplicates and refreshes every row, even when this list is not the
     * one cuponType shows; a null argument throws NullPointerException from addAll.
     */
    public void addType1Cupons(List<CuponData.DataBean> cupons) {
        this.cuponsType1.addAll(cupons);
        notifyDataSetChanged();
    }

    public void clearType1Cupons() {
        this.cuponsType1.clear();
        notifyDataSetChanged();
    }

    public void addType2Cupons(List<CuponData.DataBean> cupons) {
        this.cuponsType2.addAll(cupons);
        notifyDataSetChanged();
    }

    public void clearType2Cupons() {
        this.cuponsType2.clear();
        notifyDataSetChanged();
    }

    public void addType3Cupons(List<CuponData.DataBean> cupons) {
        this.cuponsType3.addAll(cupons);
        notifyDataSetChanged();
    }

    public void clearType3Cupons() {
        this.cuponsType3.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        String dateTime = "";
        // position indexes the list chosen by cuponType and stays in range, because getItemCount
        // reports the size of that same list.
        if (cuponType == 1) {
            // 优惠券的金额
            myHolder.textViewCuponMoney.setText(cuponsType1.get(position).getMoney());
            //使用条件
            myHolder.textViewMeetCutDown.setText(cuponsType1.get(position).getName());
            // 使用时间
            dateTime = String.format(context2.getString(R.string.cupon_time), cuponsType1.get(position).getStart_time(), cuponsType1.get(position).getEnd_time());
            myHolder.textViewDate.setText(dateTime);
        } else if (cuponType == 2) {
            // 优惠券的金额
            myHolder.textViewCuponMoney.setText(cuponsType2.get(position).getMoney());
            //使用条件
            myHolder.textViewMeetCutDown.setText(cuponsType2.get(position).getName());
            // 使用时间
            dateTime = String.format(context2.getString(R.string.cupon_time), cuponsType2.get(position).getStart_time(), cuponsType2.get(position).getEnd_time());
            myHolder.textViewDate.setText(dateTime);
        } else if (cuponType == 3) {
            // 优惠券的金额
            myHolder.textViewCuponMoney.setText(cuponsType3.get(position).getMoney());
            //使用条件
            myHolder.textViewMeetCutDown.setText(cuponsType3.get(position).getName());
            // The cupon_time string resource is used as a format pattern, with the start time as
            // its first argument and the end time as its second.
            dateTime = String.format(context2.getString(R.string.cupon_time), cuponsType3.get(position).getStart_time(), cuponsType3.get(position).getEnd_time());
            myHolder.textViewDate.setText(dateTime);
            // Only type 3 rows get this background; rows of types 1 and 2 keep whatever the layout
            // sets.
            myHolder.imageViewBgCupon.setImageResource(R.mipmap.bg_cupon_unuser);
        }

    }

    @Override
    public int getItemCount() {

        if (cuponType == 1) {
            // The lists are never null, so this is just the size of the shown list, and an empty
            // list gives zero rows.
            return cuponsType1 != null ? cuponsType1.size() : 0;
        } else if (cuponType == 2) {
            return cuponsType2 != null ? cuponsType2.size() : 0;
        } else {
            return cuponsType3 != null ? cuponsType3.size() : 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_cupon;
    }

    /**
     * Holder for one coupon row; CuponAdapter$MyViewHolder_ViewBinding assigns its four view
     * fields.
     */
    class MyViewHolder extends BaseItemHolder {

        @BindView(R.id.text_view_cupon_money)
        TextView textViewCuponMoney;
        @BindView(R.id.text_view_meet_cut_down)
        TextView textViewMeetCutDown;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.image_view_bg_cupon)
        ImageView imageViewBgCupon;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
