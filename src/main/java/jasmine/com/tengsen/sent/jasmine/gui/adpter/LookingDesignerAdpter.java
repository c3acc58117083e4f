/*
 * Fills a list of designers, one DesignerListData.DataBean per row, showing an avatar, a name, two
 * counters, a star score and, when the designer has cases, a horizontal strip of case cards. The
 * base adapter drives the rows: getLayoutId gives the layout, createHolder wraps it in a
 * LookingDesignerHolder bound by ButterKnife, and onBindViewHolder reads the item at a position
 * from the inherited items list. On each bind with cases, the strip gets a fresh
 * LookingDesignerImagesAdpter. Tapping the row's content container opens
 * LookingDesignerDetailsActivity with the designer's id.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

import java.util.HashMap;
import java.util.Map;

public class LookingDesignerAdpter extends BaseItemClickAdapter<DesignerListData.DataBean> {
    /**
     * Used for the nested layout manager, the case adapter and the start of the details screen.
     */
    private Context mContext;

    public LookingDesignerAdpter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new LookingDesignerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LookingDesignerHolder viewHolder = (LookingDesignerHolder) holder;
        // Every row gets the same fixed caption, whatever the item holds.
        viewHolder.text_name_designer.setText("成交");
        // UrlUtils turns the item's head image path into a full URL before the image view loads
        // it.
        viewHolder.simpleLookLookMasterHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        viewHolder.ratingBarData.setClickable(false);
        // The score goes to the app's own RatingBar, which draws it as stars; the bar is made
        // non-clickable just before.
        viewHolder.ratingBarData.setStar(items.get(position).getOverall_score());
        viewHolder.textItemLookMasterName.setText(items.get(position).getRealname());
        viewHolder.textItemLookMasterCollect.setText(items.get(position).getCollected());
        viewHolder.textItemLookMasterSubmit.setText(items.get(position).getOrder());

        // The strip is shown only for a non-null list with at least one case, and hidden
        // otherwise, which also hides a strip left over on a recycled row. Each bind builds a new
        // horizontal layout manager and a new case adapter, so a recycled row never shows the
        // previous designer's cases.
        if (items.get(position).getCase_list() != null && items.get(position).getCase_list().size() >= 1) {
            viewHolder.recyclerItemLookingMaster.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recyclerItemLookingMaster.setLayoutManager(manager);
            LookingDesignerImagesAdpter adpter = new LookingDesignerImagesAdpter(mContext);
            viewHolder.recyclerItemLookingMaster.setAdapter(adpter);
            // The cases are added after the adapter is attached to the strip. Each card then
            // handles its own cover click.
            adpter.addItems(items.get(position).getCase_list());
        } else {
            viewHolder.recyclerItemLookingMaster.setVisibility(View.GONE);
        }

        // Each bind replaces the container's listener. When tapped, it reads items.get(position)
        // with the position captured at bind time, so the id comes from the list as it stands at
        // click time.
        viewHolder.linearLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设计师详情
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("id", items.get(position).getId());
                ToastUtils.startActivity(mContext, LookingDesignerDetailsActivity.class, map);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_look_master_adpter;
    }

    class LookingDesignerHolder extends BaseItemHolder {
        @BindView(R.id.simple_look_look_master_head)
        SimpleDraweeView simpleLookLookMasterHead;
        @BindView(R.id.text_item_look_master_name)
        TextView textItemLookMasterName;
        @BindView(R.id.text_item_look_master_collect)
        TextView textItemLookMasterCollect;
        @BindView(R.id.text_item_look_master_submit)
        TextView textItemLookMasterSubmit;
        @BindView(R.id.text_looking_master_work_content)
        TextView textLookingMasterWorkContent;
        @BindView(R.id.rating_bar_data)
        RatingBar ratingBarData;
        @BindView(R.id.recycler_item_looking_master)
        RecyclerView recyclerItemLookingMaster;
        @BindView(R.id.linear_item)
        LinearLayout linearItem;
        @BindView(R.id.lin_content)
        LinearLayout linearLayoutContent;
        @BindView(R.id.text_name_designer)
        TextView text_name_designer;

        LookingDesignerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
