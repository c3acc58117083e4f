/*
 * Binds and releases the history label and the delete area of a SearchPageHistoryHolder. That
 * holder is a plain object kept in a list row's tag, not a RecyclerView holder.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SearchPageHistoryAdpter$SearchPageHistoryHolder_ViewBinding implements Unbinder {
    private SearchPageHistoryAdpter.SearchPageHistoryHolder target;

    @UiThread
    public SearchPageHistoryAdpter$SearchPageHistoryHolder_ViewBinding(
            SearchPageHistoryAdpter.SearchPageHistoryHolder target, View source) {
        this.target = target;

        target.textSearchHomePage = Utils.findRequiredViewAsType(source, R.id.text_search_home_page, "field 'textSearchHomePage'", TextView.class);
        // Both lookups are required: a row missing either id, or holding a different view type
        // there, makes this constructor throw while the row is being built.
        target.relativeSearchHistoryDelete = Utils.findRequiredViewAsType(source, R.id.relative_search_history_delete, "field 'relativeSearchHistoryDelete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPageHistoryAdpter.SearchPageHistoryHolder target = this.target;
        // Guards against releasing the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSearchHomePage = null;
        target.relativeSearchHistoryDelete = null;
    }
}
