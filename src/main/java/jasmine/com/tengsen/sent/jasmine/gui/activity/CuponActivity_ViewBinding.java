/*
 * Connects CuponActivity's annotated fields to views in its layout and forwards clicks on the back
 * area to onViewClicked. The constructor looks up each required view by id under a source view and
 * writes it into the target's fields; unbind clears those fields and the listener. Each instance
 * unbinds once, and a second unbind throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class CuponActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private CuponActivity target;

    /**
     * Held so unbind can remove the click listener it installed.
     */
    private View viewRelativeLayoutBack;

    @UiThread
    public CuponActivity_ViewBinding(CuponActivity target) {
        // Uses the window's decor view as the root to search for view ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuponActivity_ViewBinding(final CuponActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is of another type; the quoted text names the
        // field in that error.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.tabLayouCupon = Utils.findRequiredViewAsType(source, R.id.tab_layout_cupon, "field 'tabLayouCupon'", TabLayout.class);
        target.viewPagerCupon = Utils.findRequiredViewAsType(source, R.id.view_pager_cupon, "field 'viewPagerCupon'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        // The debouncing listener ignores further clicks arriving before the current one has been
        // handled, so a double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CuponActivity target = this.target;
        // Clearing the target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.tabLayouCupon = null;
        target.viewPagerCupon = null;

        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
    }
}
