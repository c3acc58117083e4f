/*
 * Binds SearchPageActivity's four view fields from the layout and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as the root. Each lookup fails if its id
 * is missing or the view has a different type.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyGridView;
import pandapia.com.tengsen.panda.sent.basic.CustomView.MyListView;

public class SearchPageActivity_ViewBinding implements Unbinder {
    private SearchPageActivity target;

    @UiThread
    public SearchPageActivity_ViewBinding(SearchPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPageActivity_ViewBinding(SearchPageActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when a lookup fails.
        target.edSearchTop = Utils.findRequiredViewAsType(source, R.id.ed_search_top, "field 'edSearchTop'", EditText.class);
        target.listsSearchHomePage = Utils.findRequiredViewAsType(source, R.id.lists_search_home_page, "field 'listsSearchHomePage'", MyListView.class);
        target.textSearchTop = Utils.findRequiredViewAsType(source, R.id.text_search_top, "field 'textSearchTop'", TextView.class);
        target.gridSearchAllPeople = Utils.findRequiredViewAsType(source, R.id.grid_search_all_people, "field 'gridSearchAllPeople'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPageActivity target = this.target;
        // The target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edSearchTop = null;
        target.listsSearchHomePage = null;
        target.textSearchTop = null;
        target.gridSearchAllPeople = null;
    }
}
