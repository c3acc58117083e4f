/*
 * Lists system notices with a title, creation time, summary and unread marker. Each bind reads the
 * item at the given position from items and writes its fields into the holder's views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyNoticeData;

/**
 * 说明:我的系统通知列表适配器
 */
public class MyNoticeAdapter extends BaseItemClickAdapter<MyNoticeData.DataBean> {

    public MyNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new MyNoticeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyNoticeViewHolder myNoticeViewHolder = (MyNoticeViewHolder) holder;
        // Both branches set visibility because recycled holders keep the state of their previous
        // row. Only "1" hides the marker and any other code shows it, while a null is_read throws.
        if (items.get(position).getIs_read().equals("1")) {
            myNoticeViewHolder.imageViewIsRead.setVisibility(View.GONE);
        } else {
            myNoticeViewHolder.imageViewIsRead.setVisibility(View.VISIBLE);
        }
        myNoticeViewHolder.textViewNoticeTitle.setText(items.get(position).getTitle());
        myNoticeViewHolder.textViewCreateTime.setText(items.get(position).getCreate_time());
        myNoticeViewHolder.textViewSummary.setText(items.get(position).getSummary());
    }

    @Override
    public int getLayoutId() {
        // The ids in this layout must match the four views the holder binds.
        return R.layout.item_my_notice;
    }

    /**
     * The matching view binding fills these four fields, and onBindViewHolder reads them directly.
     */
    class MyNoticeViewHolder extends BaseItemHolder {
        @BindView(R.id.text_view_notice_title)
        TextView textViewNoticeTitle;
        @BindView(R.id.text_view_create_time)
        TextView textViewCreateTime;
        @BindView(R.id.text_view_summary)
        TextView textViewSummary;
        @BindView(R.id.image_view_is_read)
        ImageView imageViewIsRead;

        public MyNoticeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
