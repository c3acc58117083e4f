/*
 * Finds the RecyclerView with id recycler_views_one inside the given source view and stores it in
 * the holder's recyclerViewsOne field. unbind clears that field again and forgets the holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MainOneHomeFragment$MainViewsOneHolder_ViewBinding implements Unbinder {
    private MainOneHomeFragment.MainViewsOneHolder target;

    @UiThread
    public MainOneHomeFragment$MainViewsOneHolder_ViewBinding(MainOneHomeFragment.MainViewsOneHolder target, View source) {
        this.target = target;

        target.recyclerViewsOne = Utils.findRequiredViewAsType(source, R.id.recycler_views_one, "field 'recyclerViewsOne'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOneHomeFragment.MainViewsOneHolder target = this.target;
        // unbind works only once per binding. A second call finds target already null and throws
        // IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewsOne = null;
    }
}
