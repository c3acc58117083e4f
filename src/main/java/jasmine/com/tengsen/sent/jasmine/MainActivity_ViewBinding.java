/*
 * Connects MainActivity's four @BindView fields to their views and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, the two-argument one searches
 * any given root, and each lookup fails if the id is missing or the view has the wrong type,
 * naming the quoted field in the error.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pandapia.com.tengsen.panda.sent.basic.CustomView.TabFragmentHost;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.framelayoutMian = Utils.findRequiredViewAsType(source, R.id.framelayout_mian, "field 'framelayoutMian'", FrameLayout.class);
        target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
        target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabFragmentHost.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.framelayoutMian = null;
        target.tabcontent = null;
        target.mTabHost = null;
        target.mainContent = null;
    }
}
