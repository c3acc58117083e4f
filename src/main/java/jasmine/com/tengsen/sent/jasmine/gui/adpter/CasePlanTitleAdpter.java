/*
 * Shows a row of style titles where each item's flag picks between two looks. createHolder wraps
 * each row in a CasePlanTitleHolder that ButterKnife binds. onBindViewHolder sets the name text,
 * then styles the icon and text colour according to the flag.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;

public class CasePlanTitleAdpter extends BaseItemClickAdapter<CeshiTitle> {
    public CasePlanTitleAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<CeshiTitle>.BaseItemHolder createHolder(View v) {
        return new CasePlanTitleHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CasePlanTitleHolder plans = (CasePlanTitleHolder) holder;
        plans.textCaseStyleName.setText(items.get(position).getName());

        // Flag 1 uses the style_fragment background with color_font_77, and flag 2 uses
        // style_fragment_nor with color_font_75. Any other flag changes neither, so a recycled row
        // keeps the look of the item it showed before.
        if(items.get(position).getFlag()==1){
            plans.imagesCaseStyle.setBackgroundResource(R.mipmap.style_fragment);
            plans.textCaseStyleName.setTextColor(context.getResources().getColor(R.color.color_font_77));
        }else if(items.get(position).getFlag()==2){
            plans.imagesCaseStyle.setBackgroundResource(R.mipmap.style_fragment_nor);
            plans.textCaseStyleName.setTextColor(context.getResources().getColor(R.color.color_font_75));

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.case_plan_title_item;
    }

    class CasePlanTitleHolder extends BaseItemHolder {
        @BindView(R.id.images_case_style)
        ImageView imagesCaseStyle;
        @BindView(R.id.text_case_style_name)
        TextView textCaseStyleName;
        /**
         * linearClick is bound, but onBindViewHolder never sets it.
         */
        @BindView(R.id.linear_click)
        LinearLayout linearClick;

        CasePlanTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
