/*
 * Shows a two-tab diary list: initData adds the two tabs by hand, sizes a
 * DecorateDiaryTabLayoutAdpter by the tab count and keeps tabs and pages in step in both
 * directions. A page swipe moves the selected tab through TabLayoutOnPageChangeListener, and a tab
 * tap sets the current page through the selection listener. After layout, a posted Runnable
 * narrows each tab to its text width with 18dp side margins, reading each tab view's private
 * mTextView by reflection. The back row finishes the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorateDiaryTabLayoutAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;

import java.lang.reflect.Field;

public class DecorateDiaryListActivity extends BaseActivity {


    @BindView(R.id.linear_left_finsh)
    LinearLayout linearLeftFinsh;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private DecorateDiaryTabLayoutAdpter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_diary_list;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter takes the tab count at this point, so both tabs must be added before it is
        // built; here it receives 2.
        tabAdapter = new DecorateDiaryTabLayoutAdpter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabAdapter);
        // Moves the tab selection and indicator as the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection changes the page; unselect and reselect need no action.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Posted so the tab text views have had a chance to be laid out and report a width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabWidthAndMargins(tabLayout, 40, 40);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.linear_left_finsh})
    public void onViewClicked() {
        finish();
    }

    /**
     * 通过反射设置每个tab的宽度为文字宽度，左右间距固定为18dp
     *
     * @param tabs
     * @param width   未使用
     * @param spacing 未使用
     *
     */
    public void setTabWidthAndMargins(TabLayout tabs, int width, int spacing) {

        Field mTextView = null;
        try {
            // Takes the first child of the TabLayout as the row that holds the tab views.
            LinearLayout ll_tab = (LinearLayout) tabs.getChildAt(0);
            // 18dp converted to pixels through the tab's context, used for both the left and the
            // right margin.
            int marginLeft = DensityUtils.dp2px(tabs.getContext(), 18.0F);

            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View tabItem = ll_tab.getChildAt(i);
                // The field is looked up on each tab view's runtime class; if it is missing, the
                // exception ends the loop and later tabs keep their old layout.
                mTextView = tabItem.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);

                //拿到tab的textview属性
                TextView mTextViews = (TextView) mTextView.get(tabItem);

                // Pixel paddings: 16 below the text, and none around the tab view so its width
                // equals the text width.
                mTextViews.setPadding(0, 0, 0, 16);
                tabItem.setPadding(0, 0, 0, 0);

                //设置tabs长度为文字长度
                int tabWidth = mTextViews.getWidth();
                // A width of 0 means the text has not been laid out yet; measure(0, 0) passes
                // unspecified specs, so the measured width is the text's natural width.
                if (tabWidth == 0) {
                    mTextViews.measure(0, 0);
                    tabWidth = mTextViews.getMeasuredWidth();
                }

                //设置tab左右间距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabItem.getLayoutParams();
                params.width = tabWidth;
                params.leftMargin = marginLeft;
                params.rightMargin = marginLeft;
                tabItem.setLayoutParams(params);
                tabItem.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
