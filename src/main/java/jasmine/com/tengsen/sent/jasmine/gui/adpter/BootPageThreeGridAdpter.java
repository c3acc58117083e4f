/*
 * Fills a list or grid adapter with BootPageData entries, each a text label styled as selected or
 * not. getView inflates the item layout only when no view is offered for reuse, and stores a
 * ButterKnife-bound holder in the view's tag. On reuse it takes the holder back from that tag,
 * then restyles and relabels it for the current position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageData;

public class BootPageThreeGridAdpter extends BaseListAdapter<BootPageData> {


    public BootPageThreeGridAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.three_boot_page_item_adpter, null);
            holder = new ViewHolder(convertView);
            // The tag is the only link from a reused view back to its holder, so it must be set
            // whenever a view is inflated.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // is_select 1 gives gallery_white text on btn_boot_two. Every other value, such as 0 or 2,
        // gives color_font_99 text on btn_boot_three_adpter, so both states are always reset on
        // reuse.
        if (items.get(position).getIs_select() == 1) {
            holder.textThreeBootPagesAdpter.setTextColor(context.getResources().getColor(R.color.gallery_white));
            holder.textThreeBootPagesAdpter.setBackgroundResource(R.drawable.btn_boot_two);
        } else {
            holder.textThreeBootPagesAdpter.setTextColor(context.getResources().getColor(R.color.color_font_99));
            holder.textThreeBootPagesAdpter.setBackgroundResource(R.drawable.btn_boot_three_adpter);
        }
        holder.textThreeBootPagesAdpter.setText(items.get(position).getStr_text());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_three_boot_pages_adpter)
        TextView textThreeBootPagesAdpter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
