/*
 * Renders the sub-items of one decoration area as rows inside a parent row's nested list.
 * DecorationMainRecyclerAdpter creates this adapter for each parent row, feeds it that area's
 * list, and gets holders through createHolder with the layout from getLayoutId. Each row then
 * shows a single combined title line.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationMainData;

public class DecorationChildRecyclerAdpter extends BaseItemClickAdapter<DecorationMainData.DataBean.ListBeanX.ListBean> {
    public DecorationChildRecyclerAdpter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // The status arrow and content text are hidden on every bind, so only the title line is
        // visible in a child row.
        holder1.imageLook.setVisibility(View.GONE);
        holder1.textviewContent.setVisibility(View.GONE);
        // Name and description are joined as name, two spaces, then the description in
        // parentheses; for example, "Kitchen" and "Tiles" give "Kitchen  (Tiles)".
        holder1.textviewTitles.setText(items.get(position).getName() + "  (" + items.get(position).getDesc() + ")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_child_adpter;
    }

    class ViewHolder extends BaseItemHolder {
        @BindView(R.id.textview_titles)
        TextView textviewTitles;
        @BindView(R.id.textview_content)
        TextView textviewContent;
        @BindView(R.id.images_look_decorate_status)
        ImageView imageLook;
        @BindView(R.id.lin_title)
        LinearLayout linTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
