/*
 * Lists diary categories as tag chips, reading the inherited items list. Each row shows the
 * category name and is styled by its flag, where "1" and "2" pick different backgrounds and text
 * colours.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;

public class CustomizationTypeAdpter extends BaseItemClickAdapter<MyDiaryCategoryData.DataBean> {
    public CustomizationTypeAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new CustomizationTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CustomizationTypeHolder myHolder = (CustomizationTypeHolder) holder;
        myHolder.textItemCustomTags.setText(items.get(position).getName());
        // The flag is compared as a string, so a null flag throws NullPointerException. Any value
        // other than "1" or "2" leaves the background and colour that the reused row already had.
        if (items.get(position).getFlag().equals("1")) {
            myHolder.textItemCustomTags.setBackgroundResource(R.drawable.text_type_da_adpter);
            myHolder.textItemCustomTags.setTextColor(context.getResources().getColor(R.color.color_font_ff));
        } else if (items.get(position).getFlag().equals("2")) {
            myHolder.textItemCustomTags.setBackgroundResource(R.drawable.text_type_adpter);
            myHolder.textItemCustomTags.setTextColor(context.getResources().getColor(R.color.color_font_33));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customizaytion_type_adpter;
    }

    class CustomizationTypeHolder extends BaseItemHolder {
        @BindView(R.id.text_item_custom_tags)
        TextView textItemCustomTags;

        CustomizationTypeHolder(View itemView) {
            super(itemView);
            // Fills textItemCustomTags through
            // CustomizationTypeAdpter$CustomizationTypeHolder_ViewBinding, which ButterKnife finds
            // by the holder's class name; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
