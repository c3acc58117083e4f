/*
 * Renders HouseProgressData entries as a progress list in a RecyclerView, styling each row by its
 * position. Row 0 gets a fixed point icon, darker text, a visible right-side area and a hidden
 * linear_view. Later rows hide the right-side area, show linear_view, restore the state image's
 * original background and use lighter text. The holder saves that original background when it is
 * created, so a recycled holder that once showed row 0 can be put back. Every row gets its title,
 * summary and date.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseProgressData;

public class AssistantTabAdpter extends BaseItemClickAdapter<HouseProgressData.DataBean> {
    public AssistantTabAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new AssistantTabHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rhHolder, int position) {
        AssistantTabHolder holder = (AssistantTabHolder) rhHolder;
        // Holders are recycled, so the area is reset to visible before the branch; only the else
        // branch hides it again.
        holder.linearRightMore.setVisibility(View.VISIBLE);
        if (position == 0) {// only the first item keeps the "more" area visible
            holder.imagesItemLeftStates.setBackgroundResource(R.mipmap.ic_process_point_nor);
            holder.textItemName.setTextColor(context.getResources().getColor(R.color.color_font_33));
            holder.textItemContent.setTextColor(context.getResources().getColor(R.color.color_font_33));
            // INVISIBLE keeps the view's layout space, unlike the GONE used for the right-side
            // area in later rows.
            holder.linear_view.setVisibility(View.INVISIBLE);
        } else {
            holder.linearRightMore.setVisibility(View.GONE);
            holder.linear_view.setVisibility(View.VISIBLE);
            // Restores the background saved in the holder constructor, undoing the point icon set
            // when this holder last showed position 0.
            holder.imagesItemLeftStates.setBackgroundDrawable(holder.defaultStatesBackground);
            holder.textItemName.setTextColor(context.getResources().getColor(R.color.color_font_66));
            holder.textItemContent.setTextColor(context.getResources().getColor(R.color.color_font_99));
        }
        holder.textItemName.setText(items.get(position).getTitle());
        holder.textItemContent.setText(items.get(position).getSummary());
        holder.textItemDate.setText(items.get(position).getDate());

    }

    @Override
    public int getLayoutId() {
        return R.layout.assistant_tab_adpter_item;
    }

    class AssistantTabHolder extends BaseItemClickAdapter<HouseProgressData.DataBean>.BaseItemHolder {

        @BindView(R.id.linear_view)
        View linear_view;
        @BindView(R.id.images_item_left_states)
        ImageView imagesItemLeftStates;
        @BindView(R.id.text_item_name)
        TextView textItemName;
        @BindView(R.id.text_item_content)
        TextView textItemContent;
        @BindView(R.id.text_item_date)
        TextView textItemDate;
        @BindView(R.id.linear_right_more)
        LinearLayout linearRightMore;
        /**
         * The state image's background as inflated, saved before any bind changes it.
         */
        Drawable defaultStatesBackground;

        AssistantTabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatesBackground = imagesItemLeftStates.getBackground();
        }
    }
}
