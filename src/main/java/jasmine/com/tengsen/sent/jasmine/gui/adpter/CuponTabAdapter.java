/*
 * Supplies the three coupon pages to a view pager: the pager asks getCount for the page total and
 * calls getItem to build the fragment for each position it has not yet created.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponExpiredFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponUnusedFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.CuponUsedFragment;

/**
 * 优惠券的三页：未使用、已使用、已过期
 */
public class CuponTabAdapter extends FragmentPagerAdapter {

    public CuponTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 falls to the default branch, and getCount keeps positions within 0 to 2.
        switch (position) {
            case 0:
                return new CuponUnusedFragment();
            case 1:
                return new CuponUsedFragment();
            default:
                return new CuponExpiredFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
