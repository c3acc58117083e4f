/*
 * Shows diary search results in a RecyclerView, one row per SearchListsDiaryData.DataBean.
 * createHolder wraps each item_fragment_search_logcat view in a SearchLogcatlder, and
 * onBindViewHolder fills its cover image and title. It uses the same view ids as the image result
 * rows, so both layouts bind to the same field names.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsDiaryData;

public class SearchLogcatAdpter extends BaseItemClickAdapter<SearchListsDiaryData.DataBean> {

    public SearchLogcatAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new SearchLogcatlder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchLogcatlder searchLogcatlder = (SearchLogcatlder) holder;
        // Uses the same fixed base URL prefix as the image adapter, followed by the item's cover
        // path; unlike that adapter, the caption comes from getTitle, not getName.
        searchLogcatlder.simpleItemImages.setImageURI("http://api.example/"+items.get(position).getCover());
        searchLogcatlder.textItemImagesTitle.setText(items.get(position).getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_search_logcat;
    }

    class SearchLogcatlder extends BaseItemClickAdapter<SearchListsDiaryData.DataBean>.BaseItemHolder {

        @BindView(R.id.simple_item_images)
        SimpleDraweeView simpleItemImages;
        @BindView(R.id.text_item_images_title)
        TextView textItemImagesTitle;
        SearchLogcatlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
