/*
 * Adapter for a row of category titles in which an entry can be marked as selected. createHolder
 * wraps each row view in a holder, and ButterKnife fills that holder's fields through the matching
 * _ViewBinding class. onBindViewHolder then writes the item's name and styles the row from the
 * item's flag.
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

public class RecommendSoftOutfitTopTitleAdpter extends BaseItemClickAdapter<TypeListData.DataBean> {
    public RecommendSoftOutfitTopTitleAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new RecommendSoftOutfitTopTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendSoftOutfitTopTitleHolder myHolder = (RecommendSoftOutfitTopTitleHolder) holder;

        myHolder.textRecommendSoftOutTopAdpter.setText(items.get(position).getName());

        // Both branches set the indicator and the color because holders are reused; without this,
        // a recycled row that was selected would keep its highlight.
        if (items.get(position).isFlag()) {
            myHolder.viewIsSelect.setVisibility(View.VISIBLE);
            myHolder.textRecommendSoftOutTopAdpter.setTextColor(context.getResources().getColor(R.color.color_font_75));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the title
            // does not shift when the selection moves.
            myHolder.viewIsSelect.setVisibility(View.INVISIBLE);
            myHolder.textRecommendSoftOutTopAdpter.setTextColor(context.getResources().getColor(R.color.color_font_55));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_soft_out_top_adpter;
    }

    class RecommendSoftOutfitTopTitleHolder extends BaseItemHolder {
        @BindView(R.id.view_is_select)
        View viewIsSelect;
        @BindView(R.id.text_recommend_soft_out_top_adpter)
        TextView textRecommendSoftOutTopAdpter;

        RecommendSoftOutfitTopTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
