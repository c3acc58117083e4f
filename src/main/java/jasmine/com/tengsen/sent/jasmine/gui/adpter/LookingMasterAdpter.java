/*
 * Fills a list of ForemanListsData.DataBean entries using the same row layout as
 * LookingDesignerAdpter: an avatar, a name, a collected count, a work-site value, a summary, a
 * star score and a horizontal strip of cases. The base adapter supplies items and context.
 * getLayoutId, createHolder and onBindViewHolder work together as in the other list adapters, with
 * ButterKnife filling the holder. Each bind with cases creates a LookingMasterImagesAdpter and
 * registers an item-click listener on it that opens CaseDetailsActivity with the tapped case's id.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanListsData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

import java.util.HashMap;
import java.util.Map;

public class LookingMasterAdpter extends BaseItemClickAdapter<ForemanListsData.DataBean> {

    public LookingMasterAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new LookingMasterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LookingMasterHolder viewHolder = (LookingMasterHolder) holder;
        // UrlUtils makes the avatar path absolute before the image view loads it.
        viewHolder.simpleLookLookMasterHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        viewHolder.textItemLookMasterName.setText(items.get(position).getRealname());
        viewHolder.textItemLookMasterCollect.setText(items.get(position).getCollected());
        // This view holds the order count in the designer list, but here it shows the work-site
        // value.
        viewHolder.textItemLookMasterSubmit.setText(items.get(position).getWork_site());
        viewHolder.textLookingMasterWorkContent.setText(items.get(position).getSummary());
        viewHolder.ratingBarData.setClickable(false);
        // The score is drawn by the app's RatingBar after clicks on it are turned off.
        viewHolder.ratingBarData.setStar(items.get(position).getOverall_score());

        // The strip appears only for a non-null, non-empty case list and is hidden otherwise, so a
        // recycled row never keeps another item's strip visible. A new horizontal layout manager
        // and case adapter are created on each bind.
        if (items.get(position).getCase_list() != null && items.get(position).getCase_list().size() >= 1) {
            viewHolder.recyclerItemLookingMaster.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recyclerItemLookingMaster.setLayoutManager(manager);
            LookingMasterImagesAdpter imagesAdapter = new LookingMasterImagesAdpter(context);
            viewHolder.recyclerItemLookingMaster.setAdapter(imagesAdapter);
            imagesAdapter.addItems(items.get(position).getCase_list());
            // The listener's position parameter hides the row position. It is the index of the
            // tapped case, so the id is read from imagesAdapter's own list, not from items.
            // imagesAdapter is effectively final, which lets the anonymous class capture it.
            imagesAdapter.setOnItemClickListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(int position, View view) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("id", imagesAdapter.getItems().get(position).getId());
                    ToastUtils.startActivity(context, CaseDetailsActivity.class, map);
                }
            });
        } else {
            viewHolder.recyclerItemLookingMaster.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_look_master_adpter;
    }


    class LookingMasterHolder extends BaseItemHolder {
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

        LookingMasterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
