package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyHouseData;

/**
 * Lists houses with contact name, phone and address, and a checkbox row that writes the item's
 * is_select flag.
 */
public class HouseInspectionAdapter extends BaseItemClickAdapter<MyHouseData.DataBean> {
    /**
     * 0 means not selected and 1 means selected. This is one value for the whole adapter, not one
     * per row.
     */
    private int selectState = 0;

    public HouseInspectionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_house_inspection;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind resets is_select to "0" on all items before this row is filled.
        clearSelection();
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.textViewName.setText(items.get(position).getName());
        viewHolder.textViewPhone.setText(items.get(position).getPhone());
        viewHolder.textViewContent.setText(items.get(position).getAddress());

        viewHolder.linearLayoutIsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("申请量房列表","???");
                // Toggles between the checked and unchecked icon and writes the matching "1" or
                // "0" to this item.
                if (selectState == 0) {
                    viewHolder.imageViewIsSelect.setImageResource(R.mipmap.ic_checked);
                    selectState = 1;
                    items.get(position).setIs_select("1");
                } else {
                    viewHolder.imageViewIsSelect.setImageResource(R.mipmap.ic_pay_checkbox_nor);
                    selectState = 0;
                    items.get(position).setIs_select("0");
                }
            }
        });
    }
    /**
     * Sets every item's is_select to "0", and an empty list is left as is.
     */
    private void clearSelection() {
        for (MyHouseData.DataBean dataBean : items) {
            dataBean.setIs_select("0");
        }
    }

    class MyViewHolder extends BaseItemClickAdapter<MyHouseData.DataBean>.BaseItemHolder {
        @BindView(R.id.text_view_link_man_name)
        TextView textViewName;
        @BindView(R.id.text_view_link_man_phone)
        TextView textViewPhone;
        @BindView(R.id.text_view_content)
        TextView textViewContent;
        @BindView(R.id.lin_is_select)
        LinearLayout linearLayoutIsSelect;
        @BindView(R.id.image_view_is_select)
        ImageView imageViewIsSelect;

        public MyViewHolder(View v) {
            super(v);
        }
    }
}
