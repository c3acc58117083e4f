/*
 * Renders MyDiaryCategoryData.DataBean entries as tag-style text rows in the base item-click
 * adapter. Each row shows the item's name, and the item's flag selects one of two pairs of
 * background drawable and text colour. The holder class supplies the single TextView that
 * onBindViewHolder styles.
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

public class ToAskQuestionTwoTypeAdpter extends BaseItemClickAdapter<MyDiaryCategoryData.DataBean> {
    public ToAskQuestionTwoTypeAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<MyDiaryCategoryData.DataBean>.BaseItemHolder createHolder(View view) {
        return new CustomizationTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {

        CustomizationTypeHolder customizationTypeHolder = (CustomizationTypeHolder) viewholder;

        customizationTypeHolder.textItemCustomTags.setText(items.get(i).getName());

        // Flag "1" gives text_type_da_adpter with color_font_ff, and flag "2" gives
        // text_type_adpter with color_font_33. Any other value sets neither, leaving whatever
        // background and colour the view already has.
        if (items.get(i).getFlag().equals("1")) {
            customizationTypeHolder.textItemCustomTags.setBackgroundResource(R.drawable.text_type_da_adpter);
            customizationTypeHolder.textItemCustomTags.setTextColor(context.getResources().getColor(R.color.color_font_ff));
        } else if(items.get(i).getFlag().equals("2")){
            customizationTypeHolder.textItemCustomTags.setBackgroundResource(R.drawable.text_type_adpter);
            customizationTypeHolder.textItemCustomTags.setTextColor(context.getResources().getColor(R.color.color_font_33));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customizaytion_type_adpter;
    }

    class CustomizationTypeHolder extends BaseItemClickAdapter<MyDiaryCategoryData.DataBean>.BaseItemHolder {

        @BindView(R.id.text_item_custom_tags)
        TextView textItemCustomTags;

        /**
         * ButterKnife.bind fills textItemCustomTags after the base holder has been constructed.
         */
        CustomizationTypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
