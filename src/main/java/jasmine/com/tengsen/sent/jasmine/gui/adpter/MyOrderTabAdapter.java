/*
 * Feeds a view pager five order pages, each a new MyOrderFragment. FragmentPagerAdapter calls
 * getItem only when its manager holds no fragment for that position yet, and reuses the stored
 * fragment after that.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.MyOrderFragment;

/**
 * 说明: 我的订单Fragment对应的适配器内容
 */
public class MyOrderTabAdapter extends FragmentPagerAdapter {

    public MyOrderTabAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        return new MyOrderFragment();
    }

    @Override
    public int getCount() {
        return 5;
    }

}
