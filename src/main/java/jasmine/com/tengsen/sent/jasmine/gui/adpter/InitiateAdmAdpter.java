/*
 * Shows a list of complaints, one row per InitiateComListData.DataBean, with a date, the content
 * and an optional reply block. getLayoutId gives the row layout, and createHolder wraps each
 * inflated row in an InitiateAdmHolder whose fields ButterKnife fills. onBindViewHolder then
 * copies the item at a position from the inherited items list into those fields. The type string
 * passed to the constructor decides how the name line is handled.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.InitiateComListData;

public class InitiateAdmAdpter extends BaseItemClickAdapter<InitiateComListData.DataBean> {
    /**
     * Compared with "1" and "2" in onBindViewHolder. It must not be null, since equals is called
     * on it.
     */
    private String viewType;

    public InitiateAdmAdpter(Context context, String type) {
        super(context);
        viewType = type;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new InitiateAdmHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InitiateAdmHolder viewHolder = (InitiateAdmHolder) holder;
        // Type "2" hides the name line, and type "1" fills it with a label followed by the item's
        // name. The type is fixed for the adapter, so every row takes the same branch. With any
        // other type the name view is left as the layout defines it.
        if (viewType.equals("2")) {
            viewHolder.textAdmName.setVisibility(View.GONE);
        } else if (viewType.equals("1")) {
            viewHolder.textAdmName.setText("被投诉人：" + items.get(position).getName());
        }
        viewHolder.textAdmDate.setText(items.get(position).getTime());
        viewHolder.textInitiateComplaintContent.setText(items.get(position).getContent());

        // The reply block is shown only for a non-empty reply. Both branches set its visibility,
        // so a recycled row that showed a reply is hidden again for an item without one.
        if (items.get(position).getReply() != null && !TextUtils.isEmpty(items.get(position).getReply())) {
            viewHolder.linearIsHave.setVisibility(View.VISIBLE);
            viewHolder.textReplyContent.setText(items.get(position).getReply());
        } else {
            viewHolder.linearIsHave.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_initiate_adm_adpter;
    }

    class InitiateAdmHolder extends BaseItemHolder {
        @BindView(R.id.text_adm_name)
        TextView textAdmName;
        @BindView(R.id.text_adm_date)
        TextView textAdmDate;
        @BindView(R.id.text_initiate_complaint_content)
        TextView textInitiateComplaintContent;
        @BindView(R.id.text_reply_content)
        TextView textReplyContent;
        @BindView(R.id.linear_is_have_reply)
        LinearLayout linearIsHave;

        InitiateAdmHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
