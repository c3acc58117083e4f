/*
 * Hosts a two-tab question screen in which a TabLayout drives a ViewPager whose fragment adapter
 * is sized from the tab count, and listeners keep the two in step. After layout, setTabPadding
 * reaches into each tab view by reflection, sizes the tab to its text so the underline narrows,
 * and spaces the tabs evenly. The left header button removes this screen from the app's activity
 * stack and closes it. The right header button opens the ask-question flow when a login token is
 * stored, and otherwise shows a login prompt.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivityStack;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AnswerQuestionActionTabAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.lang.reflect.Field;

public class AnswerQuestionActionActivity extends BaseActivity {

    @BindView(R.id.linear_left_finsh)
    LinearLayout linearLeftFinsh;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.linear_right_state)
    LinearLayout linearRightState;

    private AnswerQuestionActionTabAdpter tabAdapter;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        tabLayout.addTab(tabLayout.newTab().setText("精选"));
        tabLayout.addTab(tabLayout.newTab().setText("最新"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter's page count comes from the tabs added above, so those tabs must exist
        // before this line runs.
        tabAdapter= new AnswerQuestionActionTabAdpter(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(tabAdapter);
        // Page swipes update the selected tab here, and the tab listener below moves the pager
        // when a tab is tapped.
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
//代码设置下划线
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabPadding(tabLayout, 40, 40);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定控件初始化
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_question_action;
    }

    @OnClick({R.id.linear_left_finsh, R.id.linear_right_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_finsh:
                BaseActivityStack.getInstance().removeActivity((Activity) this);
                finish();
                break;
            case R.id.linear_right_state:
                // An empty or missing login_token counts as logged out.
                if(TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
                    showLoginAlert();
                }else{
                    EventLogger.logEvent(this, "3", "11");
                ToastUtils.startActivity(this, ToAskQuestionOneActivity.class);}
                break;
        }
    }

    //没有登录
    public void showLoginAlert() {
        new AlertView(getString(R.string.tips), getString(R.string.no_login), getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, AnswerQuestionActionActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single confirm entry in the array passed above, and choosing
                // it opens the login screen.
                if (position == 0) {
                    ToastUtils.startActivity(AnswerQuestionActionActivity.this, LoginActivity.class);
                }
            }
        })
                .setCancelable(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        Log.e("cancle", "取消");
                    }
                })
                .show();
    }

    //实现修改Tablayout下划线宽度
    public void setTabPadding(TabLayout tabs, int leftDip, int tightDip) {
        try {
            // The tab strip is taken to be the TabLayout's first child, a LinearLayout that holds
            // one view per tab.
            LinearLayout llTab = (LinearLayout) tabs.getChildAt(0);
            // The margin is a fixed 18 dp converted to pixels for this screen's density and
            // applied to both sides of every tab.
            int left = DensityUtils.dip2px(tabs.getContext(), 18.0F);
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // The tab view's private mTextView field is read by reflection; if it is missing,
                // the catch below logs the error, and tabs already changed keep their changes
                // while the rest stay untouched.
                Field mTextView = child.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);
                TextView mTextView1 = (TextView) mTextView.get(child);
                mTextView1.setPadding(0,0,0,16);
                child.setPadding(0, 0, 0, 0);
                //如果你的tab文字可能大于两个字，并且是不定长度
                int width = 0;
                // Before layout the width can be 0, so the text is measured without constraints
                // and that width is used instead; the tab is then sized to exactly its text width,
                // which narrows the indicator to the text.
                width = mTextView1.getWidth();
                if (width == 0) {
                    mTextView1.measure(0, 0);
                    width = mTextView1.getMeasuredWidth();
                }
                //设置tab左右间距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                params.leftMargin = left;
                params.rightMargin = left;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
