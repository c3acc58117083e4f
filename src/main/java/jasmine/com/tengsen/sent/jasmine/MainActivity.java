/*
 * Hosts the app's main screen: a bottom tab bar of five tabs, each tied to a fragment shown in the
 * framelayout_mian container. View fields are bound through ButterKnife, then initData builds the
 * tabs from three parallel arrays indexed by tab position. switchTab lets other code jump to a tab
 * by that index. The back key is intercepted so that a second press within two seconds finishes
 * every activity in both activity stacks and ends the process.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.base.BaseActivityStack;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivityStack;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainFiveMyFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainFourAssistantFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainOneHomeFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainThreeServiceFragment;
import jasmine.com.tengsen.sent.jasmine.gui.fragment.MainTwoCaseFragment;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import pandapia.com.tengsen.panda.sent.basic.CustomView.TabFragmentHost;

/**
 * 主页面
 */
public class MainActivity extends BaseOneActivity {

    /**
     * Static, so it is shared across instances; initData sets it to true and nothing in this class
     * sets it back.
     */
    public static boolean initialized;//主页面是否已初始化
    private boolean backPressed;//是否已点击过一次返回键
    @BindView(android.R.id.tabcontent) FrameLayout tabcontent;
    @BindView(android.R.id.tabhost) TabFragmentHost mTabHost;
    @BindView(R.id.main_content) RelativeLayout mainContent;
    @BindView(R.id.framelayout_mian) FrameLayout framelayoutMian;
    private LayoutInflater inflater;
    /**
     * 这几张数组中这几个数据分别对应
     */
    private Class[] tabFragments = {//底部tab对应的Fragment
            MainOneHomeFragment.class,
            MainTwoCaseFragment.class,
            MainThreeServiceFragment.class,
            MainFourAssistantFragment.class,
            MainFiveMyFragment.class
    };
    /**
     * tabFragments, tabIcons and tabTitles must keep the same length and order, since initTabs
     * loops to tabFragments.length and reads the other two arrays at the same index; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    private int[] tabIcons = {//底部tab对应的图片
            R.drawable.tab_one_home_icon,
            R.drawable.tab_two_home_icon,
            R.drawable.tab_three_home_icon,
            R.drawable.tab_four_home_icon,
            R.drawable.tab_five_home_icon
    };

    /**
     * Each title is also passed to newTabSpec as that tab's tag.
     */
    private String[] tabTitles = {//底部tab对应的文字
            "首页",
            "看案例",
            "找服务",
            "装修助手",
            "我的"
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Binds here so the fields are set before initTabs reads mTabHost.
        ButterKnife.bind(this);
        initialized = true;
        initTabs();
    }

    private void initTabs() {
        inflater = LayoutInflater.from(this);
        //初始化底部的TabHost相关
        mTabHost.setup(this, getSupportFragmentManager(), R.id.framelayout_mian);
        mTabHost.getTabWidget().setDividerDrawable(null);
        for (int i = 0, len = tabFragments.length; i < len; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            mTabHost.addTab(tabSpec, tabFragments[i], null);
        }
    }

    /**
     * 创建底部的tab标签
     *
     * @param position tab的索引
     * @return view
     */
    private View createTabView(int position) {
        View view = inflater.inflate(R.layout.main_tab_item_view, null);
        ImageView tabImg = (ImageView) view.findViewById(R.id.image_tab);
        TextView tabText = (TextView) view.findViewById(R.id.text_tab);
        // position picks the icon and title at the same index as the fragment, so position 2 gives
        // the third icon and the title 找服务.
        tabImg.setImageResource(tabIcons[position]);
        tabText.setText(tabTitles[position]);
        return view;
    }

    /**
     * 切换fragment
     * @param index tab的索引
     */
    public void switchTab(int index){
        // index follows the array order, 0 for the first tab up to 4 for the last.
        mTabHost.setCurrentTab(index);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back or not, returns false here; only the back key runs the exit logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return false;
    }

    // 两秒内连按两次返回键退出应用
    private void handleBackPress(){
        // Example: a press at 0 s sets the flag and shows the toast; a second press at 1.5 s
        // exits, while a press at 2.5 s finds the flag reset and starts over.
        if (!backPressed) {
            backPressed = true;
            ToastUtils.showMessage(this, getString(R.string.exit_comint));
            // A new Timer is made for each first press; its task only resets the flag after 2000
            // ms.
            Timer exitTimer = new Timer();
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000L);
        } else {
            // Both activity stacks are finished before System.exit(0) ends the process.
            BaseActivityStack.getInstance().finishAll();
            BaseOneActivityStack.getInstance().finishAll();
            System.exit(0);
        }
    }
}
