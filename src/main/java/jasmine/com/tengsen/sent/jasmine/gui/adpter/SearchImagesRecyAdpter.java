/*
 * Feeds search-result images into a RecyclerView. createHolder wraps each inflated getLayoutId
 * view in a SearchImagesHolder, and onBindViewHolder fills that holder from the DataBean at its
 * position: the cover image plus the name.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsImgData;

public class SearchImagesRecyAdpter  extends BaseItemClickAdapter<SearchListsImgData.DataBean> {

    public SearchImagesRecyAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new SearchImagesHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchImagesHolder searchImagesHolder= (SearchImagesHolder) holder;
        // The cover is a relative path joined onto a fixed base URL, so getCover must return a
        // path without the host; Fresco's SimpleDraweeView then loads that URI on its own.
        searchImagesHolder.simpleItemImages.setImageURI("http://api.example/"+items.get(position).getCover());
        searchImagesHolder.textItemImagesTitle.setText(items.get(position).getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_images_recy_adpter;
    }

    class SearchImagesHolder extends BaseItemClickAdapter<SearchListsImgData.DataBean>.BaseItemHolder{

        @BindView(R.id.simple_item_images)
        SimpleDraweeView simpleItemImages;
        @BindView(R.id.text_item_images_title)
        TextView textItemImagesTitle;

        SearchImagesHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields through the generated ViewBinding; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
