/*
 * Finds the RecyclerView with id recycler_views_two inside the given source view and stores it in
 * the holder's recyclerViewsTwo field. unbind clears that field again and forgets the holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MainOneHomeFragment$MainViewsTwoHolder_ViewBinding implements Unbinder {
    private MainOneHomeFragment.MainViewsTwoHolder target;

    @UiThread
    public MainOneHomeFragment$MainViewsTwoHolder_ViewBinding(MainOneHomeFragment.MainViewsTwoHolder target, View source) {
        this.target = target;

        target.recyclerViewsTwo = Utils.findRequiredViewAsType(source, R.id.recycler_views_two, "field 'recyclerViewsTwo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOneHomeFragment.MainViewsTwoHolder target = this.target;
        // unbind works only once per binding. A second call finds target already null and throws
        // IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewsTwo = null;
    }
}
