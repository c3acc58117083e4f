/*
 * Pages a fixed list of ready-made views in a ViewPager. A view is added to the container when its
 * page is instantiated and removed when it is destroyed. Each page's key object is the view
 * itself, which is why isViewFromObject compares by identity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdatper extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdatper(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
