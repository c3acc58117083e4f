/*
 * Shows this week's popular entries as rows with a cover image, a title, an author avatar and an
 * author name. The base class inflates item_popular_plan_this_week and wraps it in a holder that
 * binds its four views when constructed. onBindViewHolder reads one WeekHotData entry and fills
 * them, first passing the cover and avatar paths through UrlUtils.toAbsoluteUrl.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.WeekHotData;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;

public class PopularPlanThisWeekAdpter extends BaseItemClickAdapter<WeekHotData.DataBean> {

    public PopularPlanThisWeekAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {

        return new PopularPlanThisWeekHolder(view);
    }

    class PopularPlanThisWeekHolder extends BaseItemHolder {


        @BindView(R.id.simple_item_popular_plan_this_week)
        SimpleDraweeView simpleItemPopularPlanThisWeek;
        @BindView(R.id.text_item_popular_plan_this_week_content)
        TextView textItemPopularPlanThisWeekContent;
        @BindView(R.id.simple_item_popular_plan_this_week_head)
        SimpleDraweeView simpleItemPopularPlanThisWeekHead;
        @BindView(R.id.text_item_popular_plan_this_week_name)
        TextView textItemPopularPlanThisWeekName;

        PopularPlanThisWeekHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PopularPlanThisWeekHolder popularPlanThisWeekHolder= (PopularPlanThisWeekHolder) holder;

        // Setting the URI on every bind replaces whatever image a recycled holder showed before;
        // the drawee view loads it asynchronously.
        popularPlanThisWeekHolder.simpleItemPopularPlanThisWeek.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getCover()));

        // The item's name goes into the content text, while its realname goes into the separate
        // name text beside the avatar.
        popularPlanThisWeekHolder.textItemPopularPlanThisWeekContent.setText(items.get(position).getName());

        popularPlanThisWeekHolder.simpleItemPopularPlanThisWeekHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));

        popularPlanThisWeekHolder.textItemPopularPlanThisWeekName.setText(items.get(position).getRealname());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_popular_plan_this_week;
    }
}
