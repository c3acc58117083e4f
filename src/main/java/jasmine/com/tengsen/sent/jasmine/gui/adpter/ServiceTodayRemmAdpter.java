/*
 * Shows today's recommendations in a RecyclerView from a list of strings. createHolder wraps each
 * today_remmend_adpter_item view in a TodayRemmHolder, and onBindViewHolder treats the string at
 * that position as an image URI.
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

/**
 *
 * 今日推荐的adapter
 */

public class ServiceTodayRemmAdpter extends BaseItemClickAdapter<String> {

    public ServiceTodayRemmAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new TodayRemmHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.today_remmend_adpter_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodayRemmHolder mHolder = (TodayRemmHolder) holder;
        // Each string goes to the image view unchanged, so it must already be a full URI, because
        // no base URL is added here. Only the image is set from the data; the title and content
        // views keep what the layout defines.
        mHolder.simpleTodayRemmItem.setImageURI(items.get(position));

    }

    class TodayRemmHolder extends BaseItemHolder {


        @BindView(R.id.text_today_remm_item_content)
        TextView textTodayRemmItemContent;
        @BindView(R.id.simple_today_remm_item)
        SimpleDraweeView simpleTodayRemmItem;
        @BindView(R.id.text_today_remm_item_title)
        TextView textTodayRemmItemTitle;

        TodayRemmHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
