/*
 * Fills site acceptance report rows from DataBean items. Each item gives a name, a summary, finish
 * and confirmation flags that pick a coloured state label, and a type code that picks the row
 * icon. createHolder wraps row views in SiteAcceptanceReportHolder, whose constructor binds its
 * four views with ButterKnife, and onBindViewHolder writes one item into them. All flags arrive as
 * strings, so every comparison is by string value.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SiteAcceptanceReportData;

/***
 * 现场验收报告适配
 */

public class SiteAcceptanceReportAdpter extends BaseItemClickAdapter<SiteAcceptanceReportData.DataBean> {
    public SiteAcceptanceReportAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new SiteAcceptanceReportHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SiteAcceptanceReportHolder siteAcceptanceReportHolder = (SiteAcceptanceReportHolder) holder;
        siteAcceptanceReportHolder.textItemSiteTitle.setText(items.get(i).getName());
        siteAcceptanceReportHolder.textItemSiteContent.setText(items.get(i).getSummary());
        String is_finish = items.get(i).getIs_finish();
        // Clearing the state text first means any combination no branch below matches shows an
        // empty label instead of text left from the row's previous item. One such case is
        // is_finish "1" with is_affirm "0".
        siteAcceptanceReportHolder.textItemSiteState.setText("");
        // is_finish must be non-null because equals is called on it. "0" shows 未完工 (not finished)
        // in color_font_d1, "1" defers to is_affirm, and any other value leaves the label empty.
        if (is_finish.equals("0")) {
            siteAcceptanceReportHolder.textItemSiteState.setText("未完工");
            siteAcceptanceReportHolder.textItemSiteState.setTextColor(context.getResources().getColor(R.color.color_font_d1));
        } else if (is_finish.equals("1")){
            String is_affirm = items.get(i).getIs_affirm();
            // For finished items, is_affirm must be non-null. "1" shows 已确认 (confirmed) in
            // color_font_75, "2" shows 未确认 (not confirmed) in color_font_f88, and other values add
            // no text.
            if (is_affirm.equals("1")){
                siteAcceptanceReportHolder.textItemSiteState.setText("已确认");
                siteAcceptanceReportHolder.textItemSiteState.setTextColor(context.getResources().getColor(R.color.color_font_75));
            }else if (is_affirm.equals("2")){
                siteAcceptanceReportHolder.textItemSiteState.setText("未确认");
                siteAcceptanceReportHolder.textItemSiteState.setTextColor(context.getResources().getColor(R.color.color_font_f88));
            }
        }
            String type = items.get(i).getType();
            // Type codes "1" to "8" each set one icon as the view background, so type "2" uses
            // ic_item_water_proof. A string switch on a null type throws NullPointerException, and
            // other values leave the background unchanged.
            switch (type) {
                case "1":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_hidden);
                    break;
                case "2":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_water_proof);
                    break;
                case "3":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_wood_veneer);
                    break;
                case "4":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_floor_wall);
                    break;
                case "5":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_paint_grass_roots);
                    break;
                case "6":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_paint_grass_roots_all);
                    break;
                case "7":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_advocate_material);
                    break;
                case "8":
                    siteAcceptanceReportHolder.imagesItemSiteIcon.setBackgroundResource(R.mipmap.ic_item_work_finsh);
                    break;
            }
        }

    @Override
    public int getLayoutId() {
        return R.layout.item_site_acceptance_report;
    }

    /**
     * ButterKnife.bind(this, itemView) assigns the four annotated fields through the generated
     * binding class, so they are set before the first onBindViewHolder.
     */
    class SiteAcceptanceReportHolder extends BaseItemHolder {
        @BindView(R.id.images_item_site_icon)
        ImageView imagesItemSiteIcon;
        @BindView(R.id.text_item_site_title)
        TextView textItemSiteTitle;
        @BindView(R.id.text_item_site_content)
        TextView textItemSiteContent;
        @BindView(R.id.text_item_site_state)
        TextView textItemSiteState;

        SiteAcceptanceReportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
