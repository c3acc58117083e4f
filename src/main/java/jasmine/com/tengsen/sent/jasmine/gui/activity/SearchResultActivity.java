/*
 * Shows the results for one query as five tabs over a ViewPager, with a search box for searching
 * again. The query arrives as the search_text extra; it is shown in the box and also stored under
 * search_text through the application's shared utility. A new search stores the new query, opens a
 * fresh instance of this activity with it and finishes the current one, rather than reloading in
 * place. After layout, setTabMargins uses reflection on TabLayout's private tab strip to give
 * every tab equal width and fixed side margins.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchResultAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 搜索结果页面
 */

public class SearchResultActivity extends BaseActivity {


    @BindView(R.id.ed_search_top)
    EditText edSearchTop;
    @BindView(R.id.linear_left_finsh)
    LinearLayout linearLeftFinsh;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SearchResultAdpter pagerAdapter;
    /**
     * Query this screen was opened with; null if the intent has no search_text extra.
     */
    private String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        searchText = (String) (getIntent().getStringExtra("search_text"));
        edSearchTop.setText(searchText);
        // The query is stored globally as well as shown, under the same key the intent uses.
        BaseApplication.getInstance().getPandaUtils().put("search_text",searchText);

        //ed_search_top EditText的点击监听
        edSearchTop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) edSearchTop.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    performSearch(edSearchTop.getText().toString());
                    return true;
                }
                return false;
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.images_picture)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.soultion)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.answer_question)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.logcat_log)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.strategy)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter is given the tab count, five here, so the page count matches the tabs.
        pagerAdapter = new SearchResultAdpter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // With this listener and the tab listener below, tabs and pages stay in step: swiping
        // moves the tab indicator, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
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

        viewPager.setOffscreenPageLimit(0);

        // Posted, so the margins are applied after the current layout pass rather than during
        // initData.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabMargins(tabLayout, 18, 18);
            }
        });
    }

    /**
     * 执行搜索
     *
     * @param query SearchText
     */
    private void performSearch(String query) {

        // The shared value is updated before the launch, so it matches the query the new screen
        // receives.
        BaseApplication.getInstance().getPandaUtils().put("search_text",query);

        Map<String, Object> searchParams = new HashMap<>();

        searchParams.put("search_text", query);
        ToastUtils.startActivity(SearchResultActivity.this, SearchResultActivity.class, searchParams);
        // Finishing after the launch swaps this result screen for the new one instead of stacking
        // another on top.
        finish();

    }

    /**
     * Gives every tab view zero padding, weight 1 and the given left and right margins, converting
     * dp with the system display density. It reads TabLayout's private field mTabStrip by
     * reflection; if that field does not exist, it prints the stack trace and returns without
     * changing anything.
     */
    public void setTabMargins(TabLayout tabLayout, int leftDp, int rightDp) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout linearLayout = null;
        try {
            linearLayout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The cast truncates. At density 1.5, 18 dp gives 27 px; at density 2.0 it gives 36 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip's width evenly among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The back area in the title bar closes this screen.
     */
    @OnClick(R.id.linear_left_finsh)
    public void onViewClicked() {
        this.finish();
    }
}
