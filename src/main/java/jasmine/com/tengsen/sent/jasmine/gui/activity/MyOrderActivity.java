/*
 * Shows the user's orders as five tabs, each backed by a MyOrderTabAdapter page in a ViewPager.
 * setupWithViewPager creates the tabs, which are then relabelled by index 0–4, so the adapter must
 * supply at least five pages. After initData, a posted task calls setTabPadding, which reaches
 * into the TabLayout's private tab strip by reflection to give every tab equal width and 10 dp
 * side margins.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyOrderTabAdapter;

import java.lang.reflect.Field;

/**
 * 我的：查看订单
 */

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.tab_layout_my_order)
    TabLayout tabLayoutOrder;
    @BindView(R.id.view_pager_my_order)
    ViewPager viewPagerOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.my_order);
        MyOrderTabAdapter tabAdapter = new MyOrderTabAdapter(getSupportFragmentManager());
        viewPagerOrder.setAdapter(tabAdapter);
        tabLayoutOrder.setupWithViewPager(viewPagerOrder);
        // Labels in tab order: all orders, awaiting payment, awaiting shipment, awaiting receipt,
        // awaiting evaluation.
        tabLayoutOrder.getTabAt(0).setText(R.string.all_orders);
        tabLayoutOrder.getTabAt(1).setText(R.string.waiting_payment);
        tabLayoutOrder.getTabAt(2).setText(R.string.waiting_send);
        tabLayoutOrder.getTabAt(3).setText(R.string.waiting_receiving);
        tabLayoutOrder.getTabAt(4).setText(R.string.waiting_evaluate);

        // Posted to the TabLayout's queue so it runs after initData returns and the tab views
        // created above exist.
        tabLayoutOrder.post(new Runnable() {
            @Override
            public void run() {
                setTabPadding(tabLayoutOrder, 10, 10);
            }
        });

    }
    /**
     * 反射获取到tablayout的mTabStrip，然后得到个线性布局，
     * 循环布局中的子控件，给子控件View设置左右margin
     * mTabStrip.getChildAt(i)拿到的是tabLayout tab item
     * tab item包含tab text
     */
    public void setTabPadding(TabLayout tabLayout, int leftMargin, int rightMargin) {
        Class<?> tabLayout1 = tabLayout.getClass();
        Field tabs = null;
        try {
            // Reads the private "mTabStrip" field of the support TabLayout. If the field is
            // absent, the method returns without changing anything.
            tabs = tabLayout1.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabs.setAccessible(true);

        LinearLayout tabStrip = null;
        try {
            tabStrip = (LinearLayout) tabs.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics; for example, 10 dp at density 3.0
        // gives 30 px.
        int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMargin, Resources.getSystem().getDisplayMetrics());
        int dp10_ = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // Bottom padding of 9 is in raw pixels, not dp.
            tabView.setPadding(0, 0, 0, 9);
            // A width of 0 with weight 1 splits the strip's width equally among the tabs, and the
            // converted margins are added on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams.leftMargin = dp10;
            layoutParams.rightMargin = dp10_;
            tabView.setLayoutParams(layoutParams);

            // Redraws each tab so the new layout takes effect.
            tabView.invalidate();
        }
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}
