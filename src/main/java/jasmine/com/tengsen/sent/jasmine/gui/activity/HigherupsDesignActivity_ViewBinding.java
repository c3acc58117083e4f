/*
 * Connects a HigherupsDesignActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and routes clicks on the left title
 * button to the activity's no-argument onViewClicked. unbind later nulls those fields and removes
 * the listener. Binding must happen after the layout is set, because each lookup throws when an id
 * is missing or has the wrong type, and unbind may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class HigherupsDesignActivity_ViewBinding implements Unbinder {
    private HigherupsDesignActivity target;

    /**
     * Kept so unbind can still reach the clicked view and detach its listener after the activity's
     * field has been nulled.
     */
    private View viewLinearLeftMainFinsh;

    @UiThread
    public HigherupsDesignActivity_ViewBinding(HigherupsDesignActivity target) {
        // Uses the window's decor view as the root, so ids are resolved across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HigherupsDesignActivity_ViewBinding(final HigherupsDesignActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
        target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
        viewLinearLeftMainFinsh = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
        target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
        target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
        target.reyclerHigherupsDesign = Utils.findRequiredViewAsType(source, R.id.reycler_higherups_design, "field 'reyclerHigherupsDesign'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HigherupsDesignActivity target = this.target;
        // target doubles as the bound flag: the first call nulls it, so a second call throws
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLeftMainFinsh = null;
        target.textDefaultMainTitle = null;
        target.textRightState = null;
        target.linearMainTitleRightSet = null;
        target.reyclerHigherupsDesign = null;

        // Removing the listener stops later clicks from reaching an activity whose fields are
        // already null.
        viewLinearLeftMainFinsh.setOnClickListener(null);
        viewLinearLeftMainFinsh = null;
    }
}
