/*
 * Supplies the pages of a tab pager. Position 0 creates a new select fragment and position 1
 * creates a new beast fragment. Any other position returns null, and the page count comes from the
 * constructor.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jasmine.com.tengsen.sent.jasmine.gui.fragment.AnswerQuestionActionTabBeastFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.AnswerQuestionActionTabSelectFragment;

public class AnswerQuestionActionTabAdpter extends FragmentPagerAdapter {
    /**
     * getCount returns this value unchanged, so the pager shows this many pages.
     */
    int pageCount;

    public AnswerQuestionActionTabAdpter(FragmentManager fs, int pageCount) {
        super(fs);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AnswerQuestionActionTabSelectFragment();
            case 1:
                return new AnswerQuestionActionTabBeastFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
