/*
 * Lists MyHouseData.DataBean entries with name, phone and address in a RecyclerView, each with a
 * check icon whose state is stored in the entry itself. is_select holds "1" for a selected entry,
 * and any other value, null included, counts as unselected, so code reading items after taps sees
 * which entries were chosen. onBindViewHolder sets the icon from is_select, and the click listener
 * flips both the icon and the value. Rows come from BaseItemClickAdapter via getLayoutId and
 * createHolder.
 */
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

public class HouseInspectionAdapter extends BaseItemClickAdapter<MyHouseData.DataBean> {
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
        // Declared final so the click listener below can change this row's icon.
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.textViewName.setText(items.get(position).getName());
        viewHolder.textViewPhone.setText(items.get(position).getPhone());
        viewHolder.textViewContent.setText(items.get(position).getAddress());
        // The check mark follows this item's own is_select.
        viewHolder.imageViewIsSelect.setImageResource("1".equals(items.get(position).getIs_select())
                ? R.mipmap.ic_checked : R.mipmap.ic_pay_checkbox_nor);

        // The listener sets the icon directly rather than rebinding the row, so only the tapped
        // row's view changes along with its entry.
        viewHolder.linearLayoutIsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs at error level on every tap of the selection area.
                Log.e("申请量房列表","???");
                // Toggles this item between the checked and unchecked icon and writes the
                // matching "1" or "0" to it.
                if (!"1".equals(items.get(position).getIs_select())) {
                    viewHolder.imageViewIsSelect.setImageResource(R.mipmap.ic_checked);
                    items.get(position).setIs_select("1");
                } else {
                    viewHolder.imageViewIsSelect.setImageResource(R.mipmap.ic_pay_checkbox_nor);
                    items.get(position).setIs_select("0");
                }
            }
        });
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
