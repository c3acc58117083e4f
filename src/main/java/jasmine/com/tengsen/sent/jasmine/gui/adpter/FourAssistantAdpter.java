/*
 * Feeds a ViewPager a fixed number of pages set by the constructor's count, where getItem builds a
 * new AssistantDecorateLiveFragment for whatever position it is asked, so every page gets the same
 * kind of fragment with no arguments.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.AssistantDecorateLiveFragment;

public class FourAssistantAdpter extends FragmentPagerAdapter {
    int count;
    public FourAssistantAdpter(FragmentManager fm, int count) {
        super(fm);
        this.count=count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new AssistantDecorateLiveFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
