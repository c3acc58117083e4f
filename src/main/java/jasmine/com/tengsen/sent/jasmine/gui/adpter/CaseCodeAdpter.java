/*
 * Shows case entries as list rows whose image height is picked at random, giving a staggered look.
 * The items list and context are inherited from the base adapter. createHolder wraps each row view
 * in a CaseCodeHolder, whose fields ButterKnife binds. onBindViewHolder then fills that holder
 * from the item at the given position. The row layout is the same one CasePlanAdpter uses.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CaseListsCodeData;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;

import java.util.Random;

public class CaseCodeAdpter extends BaseItemClickAdapter<CaseListsCodeData.DataBean> {
    private Random random = new Random();

    public CaseCodeAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<CaseListsCodeData.DataBean>.BaseItemHolder createHolder(View v) {
        return new CaseCodeHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CaseCodeHolder plans = (CaseCodeHolder) holder;
            // The head block is hidden on every bind, so recycled rows never show it. The holder's
            // head image and name are never set here.
            plans.linearHeadName.setVisibility(View.GONE);
            plans.masonryItemTitle.setText(items.get(position).getName());
            plans.masonryItemImg.setImageURI("http://api.example/" + items.get(position).getCover());
            // The height is dp2px(150) plus a random amount below dp2px(170)/2. For example, if
            // those calls return 300 and 340, nextInt(170) adds 0..169, giving 300..469 pixels.
            // The value is chosen again on each bind, so a row can change height when it scrolls
            // back into view.
            plans.masonryItemImg.getLayoutParams().height = random.nextInt((DensityUtils.dp2px(context, 170) / 2))
                    + DensityUtils.dp2px(context, 150);

    }


    @Override
    public int getLayoutId() {
        return R.layout.case_plan_adpter_item;
    }

    class CaseCodeHolder extends BaseItemHolder {
        @BindView(R.id.masonry_item_img)
        SimpleDraweeView masonryItemImg;
        @BindView(R.id.masonry_item_title)
        TextView masonryItemTitle;
        @BindView(R.id.simple_head_img)
        SimpleDraweeView simpleHeadImg;
        @BindView(R.id.text_head_name)
        TextView textHeadName;
        @BindView(R.id.linear_head_name)
        LinearLayout linearHeadName;

        CaseCodeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
