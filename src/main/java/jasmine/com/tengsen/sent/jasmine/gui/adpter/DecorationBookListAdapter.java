/*
 * Lists decoration-book entries as rows that show an amount and a summary. BaseItemClickAdapter
 * keeps the items and creates holders via createHolder with the layout from getLayoutId.
 * onBindViewHolder reads the entry at the row's position and writes both texts.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationBookListData;

public class DecorationBookListAdapter extends BaseItemClickAdapter<DecorationBookListData.DataBean> {
    private Context context3;

    public DecorationBookListAdapter(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // The amount is prefixed with the yuan sign by string concatenation; for example,
        // getMoney() returning 1200 shows "￥1200".
        holder1.textViewMoney.setText("￥" + items.get(position).getMoney());
        // The summary goes in unchanged, so it shows exactly what the entry holds.
        holder1.textViewContent.setText(items.get(position).getSummary());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_decoration_book_list;
    }


    class MyViewHolder extends BaseItemHolder {
        @BindView(R.id.text_view_money)
        TextView textViewMoney;
        @BindView(R.id.text_view_content)
        TextView textViewContent;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
