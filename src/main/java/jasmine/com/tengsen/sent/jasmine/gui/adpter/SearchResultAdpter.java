/*
 * Pages a fixed set of search-result fragments in a ViewPager. getItem builds the fragment for
 * each page position, and getCount reports the count given to the constructor. destroyItem is
 * overridden without calling super, so pages scrolled away are not detached from the
 * FragmentManager.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.SearchAnswerQuestionFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.SearchImagesFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.SearchLogcatFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.SearchSoultionFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.SearchStrategyFragment;

/**
 * 搜索结果的 adapter
 *
 */

public class SearchResultAdpter extends FragmentPagerAdapter {

    /**
     * This is the number of pages reported. Only positions 0 to 4 have fragments, so getItem
     * returns null for any position from 5 upward.
     */
    int pageCount;

    public SearchResultAdpter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already in
        // the FragmentManager, so each page is normally built once.
        switch (position) {
            case 0:
               return new SearchImagesFragment();
            case 1:
                return new SearchSoultionFragment();
            case 2:
                return new SearchAnswerQuestionFragment();
            case 3:
                return new SearchLogcatFragment();
            case 4:
                return new SearchStrategyFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive instead of being destroyed
    }
}
