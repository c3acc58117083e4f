/*
 * Lists the child entries of one budget group inside the nested RecyclerView that
 * BudgetListAdapter creates for each group row. Each entry's name goes into the title text. The
 * mode is handed down from the parent adapter. In mode 1, each bind attaches a click listener to
 * the title row that calls notifyDataSetChanged, which rebinds every child row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BudgetListData;

public class BudgetListChildAdapter extends BaseItemClickAdapter<BudgetListData.DataBean.ListBeanX.ListBean> {

    int mode;

    public BudgetListChildAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Outside mode 1 no listener is attached here, so the title row takes no tap action from
        // this adapter.
        if (mode == 1) {
            viewHolder.linTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    notifyDataSetChanged();
                }
            });
        }
        // The position comes from the bind call and indexes items, which the parent adapter filled
        // through addItems.
        viewHolder.textviewTitles.setText(items.get(position).getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_budget_child_adpter;
    }

    class ViewHolder extends BaseItemHolder {

        @BindView(R.id.textview_titles)
        TextView textviewTitles;
        @BindView(R.id.textview_content)
        TextView textContent;
        @BindView(R.id.images_look_decorate_status)
        ImageView imageLook;
        @BindView(R.id.lin_title)
        LinearLayout linTitle;


        public ViewHolder(View view) {
            super(view);
        }
    }

}
