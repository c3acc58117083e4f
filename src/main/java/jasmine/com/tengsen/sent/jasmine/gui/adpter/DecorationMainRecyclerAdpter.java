/*
 * Shows decoration areas as expandable rows, each with a nested list of its sub-items.
 * onBindViewHolder sets the area name, builds a new DecorationChildRecyclerAdpter for the nested
 * list, and reads the item's misopen flag to choose the list's visibility and the arrow icon. When
 * clickMode is 1, tapping the header flips that flag and redraws every row. The last row alone
 * shows the bottom view.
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
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class DecorationMainRecyclerAdpter extends BaseItemClickAdapter<DecorationMainData.DataBean.ListBeanX> {
    /**
     * Only the value 1 enables the expand/collapse tap, and the value is fixed for the adapter's
     * life.
     */
    private int clickMode;

    public DecorationMainRecyclerAdpter(Context context, int clickMode) {
        super(context);
        this.clickMode = clickMode;
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new DecorationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DecorationViewHolder holder1 = (DecorationViewHolder) holder;
        DecorationMainData.DataBean.ListBeanX bean = items.get(position);
        holder1.textviewName.setText(bean.getArea_name());
        // A fresh child adapter and layout manager are created on every bind, so a recycled holder
        // never keeps another area's sub-items.
        holder1.childAdapter = new DecorationChildRecyclerAdpter(context);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        // Scrolling is turned off so the nested list does not scroll inside the parent row.
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        holder1.recyclerContent.setLayoutManager(linearLayoutManager);
        holder1.recyclerContent.setAdapter(holder1.childAdapter);
        // The area's sub-items are added after the adapter is attached to the nested view.
        holder1.childAdapter.addItems(bean.getList());
        // The arrow icon follows the open state: the top icon when the list is shown, the bottom
        // icon when it is gone.
        if (bean.isMisopen()) {
            holder1.recyclerContent.setVisibility(View.VISIBLE);
            holder1.imagesLookDecorateStatus.setImageResource(R.mipmap.icon_look_decorate_top);
        } else {
            holder1.recyclerContent.setVisibility(View.GONE);
            holder1.imagesLookDecorateStatus.setImageResource(R.mipmap.icon_look_decorate_bottom);
        }
        // With any other mode no listener is attached here, so the header does not toggle.
        if (clickMode == 1) {
            holder1.linearLayoutexpent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read from items at the position captured when the row was bound,
                    // not from the holder.
                    if (items.get(position).isMisopen()) {
                        items.get(position).setMisopen(false);
                    } else {
                        items.get(position).setMisopen(true);

                    }


                    // A full redraw rebinds every row, and the new misopen value then drives the
                    // visibility and icon branch above.
                    notifyDataSetChanged();
                }
            });
        }
        // Only the final position shows the bottom view; for example, with 3 areas only position 2
        // shows it.
        if (position == (items.size() - 1)) {
            holder1.viewDecorateProcessAdpter.setVisibility(View.VISIBLE);

        } else {
            holder1.viewDecorateProcessAdpter.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_main_adpter;
    }

    class DecorationViewHolder extends BaseItemHolder {
        @BindView(R.id.linearlaout_expent)
        LinearLayout linearLayoutexpent;
        @BindView(R.id.images_icon)
        ImageView imagesIcon;
        @BindView(R.id.textview_name)
        TextView textviewName;
        @BindView(R.id.images_look_decorate_status)
        ImageView imagesLookDecorateStatus;
        @BindView(R.id.recycler_content)
        MyRecyclerView recyclerContent;
        /**
         * Holds the child adapter made during the latest bind; it is assigned in onBindViewHolder
         * rather than looked up in the layout.
         */
        DecorationChildRecyclerAdpter childAdapter;
        @BindView(R.id.view_decorate_process_adpter)
        View viewDecorateProcessAdpter;

        public DecorationViewHolder(View itemView) {
            super(itemView);
        }


    }
}
