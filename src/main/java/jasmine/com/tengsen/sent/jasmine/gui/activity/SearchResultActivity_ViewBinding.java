/*
 * Binds SearchResultActivity's four view fields and wires the back area to onViewClicked, then
 * undoes both in unbind. The back view is also kept in a field of its own so unbind can remove its
 * click listener after the target fields are cleared. Clicks go through ButterKnife's debouncing
 * listener, so rapid repeated taps do not each call onViewClicked.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View viewLinearLeftFinsh;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; the quoted text names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.linear_left_finsh, "field 'linearLeftFinsh' and method 'onViewClicked'");
        target.linearLeftFinsh = Utils.castView(view, R.id.linear_left_finsh, "field 'linearLeftFinsh'", LinearLayout.class);
        viewLinearLeftFinsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.edSearchTop = Utils.findRequiredViewAsType(source, R.id.ed_search_top, "field 'edSearchTop'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // Blocks a second unbind, since the first one sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLeftFinsh = null;
        target.edSearchTop = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewLinearLeftFinsh.setOnClickListener(null);
        viewLinearLeftFinsh = null;
    }
}
