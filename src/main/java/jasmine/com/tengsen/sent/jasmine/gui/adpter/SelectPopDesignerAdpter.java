/*
 * Lists designer types for a selection popup, one label per TypeListData.DataBean, with the item's
 * flag choosing the highlighted or the normal style. It shares the row layout and styling of
 * SelectPopAdpter but shows each item's own name, with no special first row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;

/**
 *
 * 按类型查询设计师
 */

public class SelectPopDesignerAdpter extends BaseItemClickAdapter<TypeListData.DataBean> {

    private String selectedType;

    public SelectPopDesignerAdpter(Context context) {
        super(context);
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new SelectPopHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_pop_adpter_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectPopHolder mHolder = (SelectPopHolder) holder;
        // The text is always the item's own name, so position 0 shows its data too; for example,
        // an item 0 named X shows X, not 不限.
        mHolder.textSelectPopItem.setText(items.get(position).getName());
        // Background and text color are reset on every bind so reused rows match their current
        // item: flagged items get select_pop_nor and color_font_ff, others get select_pop and
        // color_font_33.
        if (items.get(position).isFlag()) {
            mHolder.textSelectPopItem.setBackgroundResource(R.drawable.select_pop_nor);
            mHolder.textSelectPopItem.setTextColor(context.getResources().getColor(R.color.color_font_ff));
        } else {
            mHolder.textSelectPopItem.setBackgroundResource(R.drawable.select_pop);
            mHolder.textSelectPopItem.setTextColor(context.getResources().getColor(R.color.color_font_33));
        }
    }

    class SelectPopHolder extends BaseItemHolder {
        @BindView(R.id.text_select_pop_item)
        TextView textSelectPopItem;

        SelectPopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
