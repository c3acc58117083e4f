/*
 * Lists type options for a selection popup in a RecyclerView. Each TypeListData.DataBean becomes
 * one label, and its flag picks the highlighted or the normal style.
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
 * 按类型查询某类型
 *
 */

public class SelectPopAdpter extends BaseItemClickAdapter<TypeListData.DataBean> {

    private String selectedType;

    public SelectPopAdpter(Context context) {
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
        // Row 0 reads 不限 unless the first item's name is 最新, in which case it reads 最新. For
        // example, items named 最新, A, B show 最新, A, B, while X, A, B show 不限, A, B. Item 0 must
        // have a non-null name, because equals is called on it.
        if (position == 0) {
            mHolder.textSelectPopItem.setText("不限");
            if (items.get(0).getName().equals("最新")) {
                mHolder.textSelectPopItem.setText("最新");
            }
        } else {
            mHolder.textSelectPopItem.setText(items.get(position).getName());
        }
        // The style follows the item's flag on every bind, so a recycled row never keeps a
        // previous item's look. True gives the select_pop_nor background with color_font_ff text;
        // false gives select_pop with color_font_33.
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
