/*
 * Hosts a three-page case browser with a tab strip over a view pager. createView supplies the
 * layout, and initViews attaches the pager adapter, links the tabs and labels them. initViews
 * needs the tab and pager fields to be bound first.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.TwoCaseTablayoutAdpter;

/**
 * 看案例：方案、套图、单图三页
 */
public class MainTwoCaseFragment extends BaseFragment {
    /**
     * Injected by the matching view binding class, and null until that binding runs.
     */
    @BindView(R.id.tab_layout_two_case)
    TabLayout tabLayoutTwoCase;
    @BindView(R.id.view_pager_two_case)
    ViewPager viewPagerTwoCase;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_two_case, container, false);
    }

    @Override
    public void initViews() {
        viewPagerTwoCase.setAdapter(new TwoCaseTablayoutAdpter(getChildFragmentManager(), 3));
        // A limit of two pages on each side of the current one keeps all three pages alive, so
        // switching tabs does not rebuild them.
        viewPagerTwoCase.setOffscreenPageLimit(2);
        tabLayoutTwoCase.setupWithViewPager(viewPagerTwoCase);
        // Labels are set only after setupWithViewPager, which creates one tab per adapter page;
        // before that, getTabAt would return null.
        tabLayoutTwoCase.getTabAt(0).setText(R.string.soultion);
        tabLayoutTwoCase.getTabAt(1).setText(R.string.case_code);
        tabLayoutTwoCase.getTabAt(2).setText(R.string.case_one_images);
    }

    @Override
    public void initData() {
    }
}
