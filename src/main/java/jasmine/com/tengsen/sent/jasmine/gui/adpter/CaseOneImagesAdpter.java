/*
 * Lists case images as rows, each with an image of random height and a title. createHolder wraps
 * each row in a CaseCodeHolder that ButterKnife binds. onBindViewHolder reads the item at the
 * position from the inherited items list and fills the holder.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.CaseListsImagesData;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;

import java.util.Random;

public class CaseOneImagesAdpter extends BaseItemClickAdapter<CaseListsImagesData.DataBean> {
    private Random random = new Random();

    public CaseOneImagesAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<CaseListsImagesData.DataBean>.BaseItemHolder createHolder(View v) {
        return new CaseCodeHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaseCodeHolder plans = (CaseCodeHolder) holder;
        // The image address is a fixed prefix joined with the item's small image path. A null path
        // is joined as the text null.
        plans.masonryItemImg.setImageURI("http://api.example/" + items.get(position).getImage_small());
        // nextInt needs a positive bound, so dp2px(context, 170) must return at least 2. The
        // resulting height lies from dp2px(150) up to just below dp2px(150) + dp2px(170)/2.
        plans.masonryItemImg.getLayoutParams().height = random.nextInt((DensityUtils.dp2px(context, 170) / 2))
                + DensityUtils.dp2px(context, 150);
        plans.textStyleName.setText(items.get(position).getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_ome_images_item;
    }

    class CaseCodeHolder extends BaseItemHolder {
        @BindView(R.id.masonry_item_img)
        SimpleDraweeView masonryItemImg;
        @BindView(R.id.text_style_name)
        TextView textStyleName;

        CaseCodeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
