/*
 * RecyclerView adapter for a top row of selectable tabs built from TypeListData.DataBean items.
 * The base class supplies items and context, and uses getLayoutId and createHolder to get the row
 * view and its holder. onBindViewHolder writes the item's name and picks a text color from its
 * flag.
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
 * 顶部选择的adpter
 */
public class ActionTabSelectTopAdpter extends BaseItemClickAdapter<TypeListData.DataBean> {

    public ActionTabSelectTopAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new ActionTabSelectTopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ActionTabSelectTopHolder) holder).textItemActionSelectTopTitle.setText(items.get(position).getName());
        // Both branches set a color because a recycled holder keeps its last one; flag true gives
        // color_font_75, false gives color_font_c5.
        if (items.get(position).isFlag()) {
            //选中
            ((ActionTabSelectTopHolder) holder).textItemActionSelectTopTitle.setTextColor(context.getResources().getColor(R.color.color_font_75));
        } else {
            //未选中
            ((ActionTabSelectTopHolder) holder).textItemActionSelectTopTitle.setTextColor(context.getResources().getColor(R.color.color_font_c5));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_action_select_top;
    }

    class ActionTabSelectTopHolder extends BaseItemHolder {
        @BindView(R.id.text_item_action_select_top_title)
        TextView textItemActionSelectTopTitle;

        ActionTabSelectTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
