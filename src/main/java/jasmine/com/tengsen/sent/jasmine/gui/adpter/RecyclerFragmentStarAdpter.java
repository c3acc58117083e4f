/*
 * Adapter that lists people as an avatar plus a real name. Each bind reads the head-image path
 * from the item and passes it through UrlUtils.toAbsoluteUrl. The result goes to the
 * SimpleDraweeView, which loads the image from that URI, and the real name is written to the text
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
import jasmine.com.tengsen.sent.jasmine.entitydata.StarManData;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;

public class RecyclerFragmentStarAdpter extends BaseItemClickAdapter<StarManData.DataBean> {

    public RecyclerFragmentStarAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new RecyclerFragmentStarHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from createHolder, which only creates
        // RecyclerFragmentStarHolder.
        final RecyclerFragmentStarHolder fragmentStarHolder= (RecyclerFragmentStarHolder) holder;
        fragmentStarHolder.simpleStarHeadImg.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        fragmentStarHolder.textStarHeadImgName.setText(items.get(position).getRealname());
    }

    @Override
    public int getLayoutId() {
        // Row layout that must contain both ids the holder binds.
        return R.layout.item_star_adpter;
    }

    class RecyclerFragmentStarHolder extends BaseItemHolder {
        @BindView(R.id.simple_star_head_img)
        SimpleDraweeView simpleStarHeadImg;
        @BindView(R.id.text_star_head_img_name)
        TextView textStarHeadImgName;

        RecyclerFragmentStarHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two annotated fields from itemView; they stay null until
            // this call returns.
            ButterKnife.bind(this, itemView);

        }
    }
}
