/*
 * Drives a TabHost whose own tab content is empty placeholder views, while the real pages are
 * fragments placed in a separate container. setup(context, manager, containerId) must run before
 * any addTab, since addTab reads the manager and the placeholder factory uses the context. Each
 * tab's fragment is created on its first selection, added once under the tab's tag, and afterwards
 * only shown or hidden, so pages keep their state across switches.
 */
package pandapia.com.tengsen.panda.sent.basic.CustomView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航的TabHost：每个tab的Fragment只添加一次，切换时显示选中的、隐藏离开的
 */
public class TabFragmentHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * One entry per added tab, in add order; onTabChanged walks all of them on every switch.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;
    /**
     * Set by the first onTabChanged; until then addTab shows the current tab itself.
     */
    private boolean tabShown;

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Null until the tab is first selected, unless addTab found a fragment restored under the
         * same tag.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public TabFragmentHost(Context context) {
        super(context);
    }

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // The no-argument setup() has to run before tabs are added, and the context, manager and
        // container id stored next are read by addTab and onTabChanged, so this whole method must
        // precede addTab.
        setup();
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                // The TabHost's own content is an empty view; what the user sees is the fragment
                // in containerId.
                return new View(context);
            }
        });
        TabInfo tab = new TabInfo(tabSpec.getTag(), clss, args);
        // 页面重建时沿用FragmentManager恢复的Fragment
        tab.fragment = manager.findFragmentByTag(tab.tag);
        tabs.add(tab);
        addTab(tabSpec);
        // 添加第一个tab时TabHost会选中它；没有通知到这里时，在此显示当前tab
        if (!tabShown) {
            onTabChanged(getCurrentTabTag());
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (TabInfo tab : tabs) {
            // Other tabs' fragments are hidden, not removed, so they keep their views and state;
            // tabs never opened have no fragment and are skipped.
            if (!tab.tag.equals(tabId)) {
                if (tab.fragment != null) {
                    transaction.hide(tab.fragment);
                }
            } else if (tab.fragment == null) {
                // A first visit creates the fragment by class name with the stored args and adds
                // it under the tab tag, which is the tag addTab looks up after the page is
                // recreated.
                tab.fragment = Fragment.instantiate(context, tab.clss.getName(), tab.args);
                transaction.add(containerId, tab.fragment, tab.tag);
            } else {
                transaction.show(tab.fragment);
            }
        }
        tabShown = true;
        // commit() schedules the transaction on the main thread, so the fragments are not yet
        // shown or hidden when this method returns.
        transaction.commit();
    }
}
