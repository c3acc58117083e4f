/*
 * Displays the innermost plus-minus entries as two-line rows, showing the name and then the
 * description. BaseItemClickAdapter keeps the items and builds holders through createHolder with
 * the layout from getLayoutId. onBindViewHolder copies both fields of the entry at the row's
 * position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationPlusMinusAllData;

import java.util.List;

public class DecorationPlusMinusThreeAdapter extends BaseItemClickAdapter<DecorationPlusMinusAllData.DataBean.ListBeanX.ListBean> {
    public DecorationPlusMinusThreeAdapter(Context context) {
        super(context);
    }

    /**
     * This constructor passes an initial list to the base adapter, so the rows can be filled
     * without a later add.
     */
    public DecorationPlusMinusThreeAdapter(Context context, List<DecorationPlusMinusAllData.DataBean.ListBeanX.ListBean> items) {
        super(context, items);
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new PlusThreeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlusThreeViewHolder holder1 = (PlusThreeViewHolder) holder;
        DecorationPlusMinusAllData.DataBean.ListBeanX.ListBean bean = items.get(position);
        // The name and the description each go to their own text view, unchanged.
        holder1.textviewTitles.setText(bean.getName());
        holder1.textviewContents.setText(bean.getDesc());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_plus_minus_three_layout;
    }

    class PlusThreeViewHolder extends BaseItemHolder {
        @BindView(R.id.textview_titles)
        TextView textviewTitles;
        @BindView(R.id.textview_contents)
        TextView textviewContents;

        public PlusThreeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
