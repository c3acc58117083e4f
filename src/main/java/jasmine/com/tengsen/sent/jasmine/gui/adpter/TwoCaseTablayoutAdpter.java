/*
 * Supplies up to three fragment pages to a ViewPager. Position 0 creates a
 * MainTwoCasePlanFragment, 1 a MainTwoCaseCodeFragment and 2 a MainTwoCaseOneImagesFragment. The
 * number of pages comes from the constructor, not from this mapping.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseCodeFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseOneImagesFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCasePlanFragment;

public class TwoCaseTablayoutAdpter extends FragmentPagerAdapter {

    int pageCount;

    public TwoCaseTablayoutAdpter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MainTwoCasePlanFragment();
            case 1:
                return new MainTwoCaseCodeFragment();
            case 2:
                return new MainTwoCaseOneImagesFragment();
            // Positions past 2 return null, so only a pageCount of 3 or less gives every page a
            // fragment.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
