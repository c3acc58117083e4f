/*
 * Shows budget groups as expandable rows in a RecyclerView. Each row has a name, an arrow image
 * and a nested list of child entries drawn by BudgetListChildAdapter. The mode passed at
 * construction decides how rows behave. In mode 1, tapping a row header toggles that item's
 * misopen flag and redraws the whole list. Any other mode forces every bound item open. Each bind
 * builds a new child adapter and layout manager for the nested list, so the child rows reflect the
 * item's current list. The open state lives in the data items, so it survives view recycling.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BudgetListData;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class BudgetListAdapter extends BaseItemClickAdapter<BudgetListData.DataBean.ListBeanX> {

    int mode;
    /**
     * Holds only the most recently created holder. onBindViewHolder works on its own local
     * variable of the same name instead.
     */
    DecorationViewHolder decorationHolder;

    public BudgetListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        decorationHolder = new DecorationViewHolder(view);
        return decorationHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DecorationViewHolder decorationHolder = (DecorationViewHolder) holder;
        BudgetListData.DataBean.ListBeanX decorationController = items.get(position);

        // The listener reads items.get(position) at tap time, using the position captured at bind.
        // The notifyDataSetChanged call below rebinds every row, which refreshes positions and the
        // arrow and visibility state.
        if (mode == 1) {
            decorationHolder.linearLayoutexpent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(position).isMisopen()) {
                        items.get(position).setMisopen(false);
                    } else {
                        items.get(position).setMisopen(true);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // Outside mode 1 the flag is set before it is read below, so every row shows its
            // children. For example, with mode 0 an item whose misopen was false is displayed
            // open.
            items.get(position).setMisopen(true);
        }


        decorationHolder.textviewName.setText(decorationController.getItem_name());

        // A new child adapter and manager are made on every bind, replacing any the recycled
        // holder had. The manager is built with setScrollEnabled(false) and a vertical orientation
        // before being attached.
        decorationHolder.childAdapter = new BudgetListChildAdapter(context, mode);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
        manager.setScrollEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        decorationHolder.recyclerContent.setLayoutManager(manager);
        decorationHolder.recyclerContent.setAdapter(decorationHolder.childAdapter);
        // Child items are added only after the adapter is attached to the nested RecyclerView.
        decorationHolder.childAdapter.addItems(decorationController.getList());


        // When misopen is true, the child list is visible with the icon_look_decorate_top arrow.
        // Otherwise the list is GONE, taking no space, and the arrow is icon_look_decorate_bottom.
        if (decorationController.isMisopen() == true) {
            decorationHolder.recyclerContent.setVisibility(View.VISIBLE);
            decorationHolder.imagesLookDecorateStatus.setImageResource(R.mipmap.icon_look_decorate_top);
        } else {
            decorationHolder.recyclerContent.setVisibility(View.GONE);
            decorationHolder.imagesLookDecorateStatus.setImageResource(R.mipmap.icon_look_decorate_bottom);
        }

        // The trailing view shows only under the last row. For example, with 3 items only position
        // 2 shows it, and positions 0 and 1 hide it.
        if (position == items.size() - 1) {
            decorationHolder.viewDecorateProcessAdpter.setVisibility(View.VISIBLE);
        } else {
            decorationHolder.viewDecorateProcessAdpter.setVisibility(View.GONE);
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
        @BindView(R.id.view_decorate_process_adpter)
        View viewDecorateProcessAdpter;
        /**
         * childAdapter is not a bound view. onBindViewHolder replaces it with a fresh adapter on
         * every bind.
         */
        BudgetListChildAdapter childAdapter;

        public DecorationViewHolder(View view) {
            super(view);
        }
    }
}
