/*
 * Pages a ViewPager through a fixed list of ready-made views. The page at each position is the
 * list's view at that position: it is added to the container when the pager requests it and
 * removed when the page is destroyed. The view itself is returned as the page key, so
 * isViewFromObject reduces to an identity check.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MianViewPagerAdpter extends PagerAdapter {
    private List<View> pageViews;
    private Context context;

    public MianViewPagerAdpter(Context context, List<View> pageViews) {
        this.context = context;
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
