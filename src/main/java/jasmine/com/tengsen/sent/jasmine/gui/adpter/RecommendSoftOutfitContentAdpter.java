/*
 * Fills recommendation cards, each with a cover image and a name. Covers load from the fixed API
 * host plus the item's cover path. Each card's image height comes from a Random reseeded with the
 * row position, so the varied heights repeat exactly when a row is rebound or scrolled back into
 * view.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.SoftOutFitData;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;

import java.util.Random;

public class RecommendSoftOutfitContentAdpter extends BaseItemClickAdapter<SoftOutFitData.DataBean> {
    /**
     * One generator is shared by every bind. Because it is reseeded just before use, nothing
     * carries over from the row bound before.
     */
    private Random random = new Random();

    public RecommendSoftOutfitContentAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {

        return new RecommendSoftOutfitContentHolder(view);
    }

    class RecommendSoftOutfitContentHolder extends BaseItemHolder {

        @BindView(R.id.simple_recommend_soft_out_content_adpter)
        SimpleDraweeView simpleRecommendSoftOutContentAdpter;
        @BindView(R.id.text_recommend_soft_out_content)
        TextView textRecommendSoftOutContent;

        RecommendSoftOutfitContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendSoftOutfitContentHolder recommendSoftOutfitContentHolder = (RecommendSoftOutfitContentHolder) holder;

        // The cover path is always prefixed, with no check for an already complete URL.
        final String url = "http://api.example/" + items.get(position).getCover();
        // The height below is drawn with the position as seed, so a rebound card keeps its size. If
        // 200dp is 400px, the result runs from 200 to 599px, with the upper bound excluded.
        recommendSoftOutfitContentHolder.simpleRecommendSoftOutContentAdpter.setImageURI(url);
        // random height between half and one and a half times 200dp
        random.setSeed(position);
        // With an odd pixel count such as 401, integer division gives nextInt(601 - 200) + 200, a
        // height from 200 to 600px. The new height is written straight into the view's existing
        // layout params.
        recommendSoftOutfitContentHolder.simpleRecommendSoftOutContentAdpter.getLayoutParams().height = random.nextInt(DensityUtils.dpToPx(context, 200.0F) * 3 / 2 - DensityUtils.dpToPx(context, 200.0F) / 2) + DensityUtils.dpToPx(context, 200.0F) / 2;
        recommendSoftOutfitContentHolder.textRecommendSoftOutContent.setText(items.get(position).getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_soft_out_content_adpter;
    }
}
