/*
 * Shows a list of area groups, each with a title, an arrow and a nested list whose entries come
 * from a DecorationPlusMinusThreeAdapter. The open or closed state is kept on each list item
 * (isMisopen), not on the holder. onBindViewHolder reads that flag to show or hide the nested list
 * and to pick the arrow icon. With type 1, tapping a group row flips the flag and rebinds the
 * whole list. Any other type, including the default 0 left by the list constructor, forces each
 * bound group open.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationPlusMinusAllData;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.util.List;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class DecorationPlusMinusTwoAdapter extends BaseItemClickAdapter<DecorationPlusMinusAllData.DataBean.ListBeanX> {
    /**
     * 1 makes groups collapse and expand on tap; any other value keeps each bound group open.
     */
    private int type;

    public DecorationPlusMinusTwoAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    public DecorationPlusMinusTwoAdapter(Context context, List<DecorationPlusMinusAllData.DataBean.ListBeanX> list) {
        super(context, list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_plus_minus_two_layout;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new PlusTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlusTwoViewHolder plusTwoViewHolder = (PlusTwoViewHolder) holder;
        final DecorationPlusMinusAllData.DataBean.ListBeanX item=items.get(position);
        //点击二级列表控制孩子
        if (type == 1) {
            // A new listener replaces the old one on every bind, so a recycled row always toggles
            // the item at its current position.
            plusTwoViewHolder.linearlayoutRootExpend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item and items.get(position) are the same object, so the flag read here is
                    // the one flipped. notifyDataSetChanged then rebinds every row, and the
                    // visibility block below runs again with the new state.
                    if (item.isMisopen()) {
                        items.get(position).setMisopen(false);
                    } else {
                        items.get(position).setMisopen(true);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // This is set before the visibility check below, so a non-collapsible group always
            // shows its children.
            items.get(position).setMisopen(true);
        }
        // The child adapter and layout manager are built again on every bind, so a recycled holder
        // never shows the children of the item it held before.
        plusTwoViewHolder.childAdapter = new DecorationPlusMinusThreeAdapter(context);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setScrollEnabled(false);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        plusTwoViewHolder.myrecyclerviewChildContent.setLayoutManager(customLinearLayoutManager);
        plusTwoViewHolder.myrecyclerviewChildContent.setAdapter(plusTwoViewHolder.childAdapter);
        plusTwoViewHolder.childAdapter.addItems(item.getList());
        plusTwoViewHolder.textviewTitles.setText(item.getArea_name());
        // Example with type 1: a closed item binds with its children GONE and the bottom arrow.
        // One tap sets the flag to true, and the rebind shows them VISIBLE with the top arrow.
        if (item.isMisopen()) {
            plusTwoViewHolder.myrecyclerviewChildContent.setVisibility(View.VISIBLE);
            plusTwoViewHolder.imageviewArrowType.setImageResource(R.mipmap.icon_look_decorate_top);
        } else {
            plusTwoViewHolder.myrecyclerviewChildContent.setVisibility(View.GONE);
            plusTwoViewHolder.imageviewArrowType.setImageResource(R.mipmap.icon_look_decorate_bottom);
        }
    }

    class PlusTwoViewHolder extends BaseItemHolder {
        @BindView(R.id.image_selectg_status)
        ImageView imageSelectgStatus;
        @BindView(R.id.textview_titles)
        TextView textviewTitles;
        @BindView(R.id.imageview_arrow_type)
        ImageView imageviewArrowType;
        @BindView(R.id.linearlayout_root_expend)
        LinearLayout linearlayoutRootExpend;
        @BindView(R.id.myrecyclerview_child_content)
        MyRecyclerView myrecyclerviewChildContent;
       /**
        * Replaced on every bind by onBindViewHolder, so it always belongs to the item bound most
        * recently.
        */
       DecorationPlusMinusThreeAdapter childAdapter;
        public PlusTwoViewHolder(View view) {
            super(view);
        }
    }

}
