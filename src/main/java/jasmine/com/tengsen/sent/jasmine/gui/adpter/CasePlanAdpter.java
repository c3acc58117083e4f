/*
 * Shows scheme search results as rows, each with a cover image of random height, a title, a head
 * image and a real name. createHolder wraps each row in a CasePlanHolder that ButterKnife binds.
 * onBindViewHolder fills all four views from the item at the position in the inherited items list.
 * This adapter shares its row layout with CaseCodeAdpter, which hides the head block that this
 * adapter fills.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsSchemeData;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;

import java.util.Random;

public class CasePlanAdpter extends BaseItemClickAdapter<SearchListsSchemeData.DataBean> {
    private Random random = new Random();

    public CasePlanAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<SearchListsSchemeData.DataBean>.BaseItemHolder createHolder(View v) {
        return new CasePlanHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CasePlanHolder plans = (CasePlanHolder) holder;
        // Both images load from the same fixed address prefix followed by the item's path.
        // items.get(position) is called again for each field, so an out-of-range position throws
        // at the first call.
        plans.simpleHeadImg.setImageURI("http://api.example/" + items.get(position).getHeadimg());
        plans.masonryItemImg.setImageURI("http://api.example/" + items.get(position).getCover());
        // As an example, if dp2px gives 300 for 150 and 340 for 170, the cover gets 300 plus a
        // random 0..169 pixels. The height is chosen again on every bind.
        plans.masonryItemImg.getLayoutParams().height = random.nextInt((DensityUtils.dp2px(context, 170) / 2))
                + DensityUtils.dp2px(context, 150);
        plans.textHeadName.setText(items.get(position).getRealname());
        plans.masonryItemTitle.setText(items.get(position).getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_plan_adpter_item;
    }

    class CasePlanHolder extends BaseItemHolder {
        @BindView(R.id.masonry_item_img)
        SimpleDraweeView masonryItemImg;
        @BindView(R.id.masonry_item_title)
        TextView masonryItemTitle;
        @BindView(R.id.simple_head_img)
        SimpleDraweeView simpleHeadImg;
        @BindView(R.id.text_head_name)
        TextView textHeadName;

        CasePlanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
