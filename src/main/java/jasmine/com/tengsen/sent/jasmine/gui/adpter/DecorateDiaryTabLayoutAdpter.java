/*
 * Supplies the fragments of a two-tab diary pager, where index 0 is the recommended tab and index
 * 1 is the full list. The caller passes in the page count, so it must not exceed two, because any
 * other index yields null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.DecorateDiaryTabLayoutAllFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.DecorateDiaryTabLayoutRecommedFragment;

public class DecorateDiaryTabLayoutAdpter extends FragmentPagerAdapter {
    // 页面数量
    int pageCount;

    // 构造器
    public DecorateDiaryTabLayoutAdpter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        // 判断页面
        switch (i) {
            // 推荐页面
            case 0:
                // A new fragment is built on each call; FragmentPagerAdapter calls getItem only
                // when the manager holds no fragment for that position.
                return new DecorateDiaryTabLayoutRecommedFragment();
            // 全部页面
            case 1:
                return new DecorateDiaryTabLayoutAllFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // 获取页面数量
        return pageCount;
    }
}
