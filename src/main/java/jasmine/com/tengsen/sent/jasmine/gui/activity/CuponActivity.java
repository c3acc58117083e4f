/*
 * Shows a three-page coupon screen: initData binds the views, attaches a CuponTabAdapter to the
 * ViewPager, links the TabLayout to it and then relabels the three tabs. Tab spacing is applied
 * later from a Runnable posted to the TabLayout, which reaches the internal strip of tab views by
 * reflection and gives each tab an equal weighted width with dp margins. Tapping the back area
 * finishes the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CuponTabAdapter;

import java.lang.reflect.Field;

public class CuponActivity extends BaseActivity {


    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.tab_layout_cupon)
    TabLayout tabLayouCupon;
    @BindView(R.id.view_pager_cupon)
    ViewPager viewPagerCupon;

    @Override
    protected void initData() {
        // Binding must come first, because every field used below stays null until it is bound.
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.my_cupon);
        CuponTabAdapter cuponTabAdapter = new CuponTabAdapter(getSupportFragmentManager());
        viewPagerCupon.setAdapter(cuponTabAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the titles set next
        // replace whatever titles the adapter provides.
        tabLayouCupon.setupWithViewPager(viewPagerCupon);

        // This needs the adapter to report at least three pages; with fewer, getTabAt returns null
        // for the missing index.
        tabLayouCupon.getTabAt(0).setText(R.string.unused);
        tabLayouCupon.getTabAt(1).setText(R.string.used);
        tabLayouCupon.getTabAt(2).setText(R.string.expired);

        // Posting delays the margin change until the queued layout work has run, so the tab views
        // exist when the strip is walked.
        tabLayouCupon.post(new Runnable() {
            @Override
            public void run() {
                setTabStripMargins(tabLayouCupon, 36, 36);
            }
        });
    }


    /**
     * 通过反射获取tabLayout内部的mTabStrip，设置每个tab的左右margin
     *
     * @param tabs
     * @param marginLeft   tab的外左侧Margin，单位dp
     * @param marginRight  tab的外右侧Margin，单位dp
     */
    public void setTabStripMargins(TabLayout tabs, int marginLeft, int marginRight) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // If the private field is not present, the stack trace is printed and the method
            // returns with every tab left unchanged.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics, so 36dp at density 2.0 gives
        // 72px, truncated by the int cast.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // The bottom padding of 9 is in raw pixels, not dp.
            child.setPadding(0, 0, 0, 9);
            // A width of 0 with weight 1.0 makes every tab take an equal share of the strip's
            // width left over after the margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cupon;
    }


    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}
