/*
 * Connects a HouseDetailsActivity to its layout. Required views are looked up by id and stored in
 * the activity's fields. Four clickable views (the go-measure row, the add-my-house row, the back
 * button and the add-house text) all forward to onViewClicked(View), which tells them apart by id.
 * The clickable views are also kept here so that unbind can remove their listeners after clearing
 * the activity's fields. unbind throws if it is called a second time.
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

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class HouseDetailsActivity_ViewBinding implements Unbinder {
    private HouseDetailsActivity target;

    /**
     * Held only for unbind. The back and add-house views have no field in the activity, so these
     * are the only references to them.
     */
    private View viewGoHomeMeasure;
    private View viewAddMyHouse;
    private View viewBack;
    private View viewAddHouse;

    @UiThread
    public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target) {
        // Uses the decor view as the root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseDetailsActivity_ViewBinding(final HouseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.linearLayoutNoHouse = Utils.findRequiredViewAsType(source, R.id.lin_no_measure_house, "field 'linearLayoutNoHouse'", LinearLayout.class);
        target.linearLayoutHasHouse = Utils.findRequiredViewAsType(source, R.id.lin_has_measure_house, "field 'linearLayoutHasHouse'", LinearLayout.class);
        target.recyclerViewContentList = Utils.findRequiredViewAsType(source, R.id.recycler_view_house_content_list, "field 'recyclerViewContentList'", RecyclerView.class);
        target.springViewContentList = Utils.findRequiredViewAsType(source, R.id.spring_view_house_content_list, "field 'springViewContentList'", SpringView.class);
        // This view is both a field and a click source, so it is found once, cast to LinearLayout
        // (which throws on a type mismatch), and then given its listener.
        view = Utils.findRequiredView(source, R.id.lin_go_home_measure, "field 'linearLayoutGoHomeMeasure' and method 'onViewClicked'");
        target.linearLayoutGoHomeMeasure = Utils.castView(view, R.id.lin_go_home_measure, "field 'linearLayoutGoHomeMeasure'", LinearLayout.class);
        viewGoHomeMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the shared handler can switch on its id. The
                // debouncing listener drops a second tap that arrives before the first is handled.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_add_my_house, "field 'linearLayoutAddMyHouse' and method 'onViewClicked'");
        target.linearLayoutAddMyHouse = Utils.castView(view, R.id.lin_add_my_house, "field 'linearLayoutAddMyHouse'", LinearLayout.class);
        viewAddMyHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button has only a click handler and no field, so no cast is made.
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_add_house, "method 'onViewClicked'");
        viewAddHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailsActivity target = this.target;
        // target marks whether bindings are live; the first call nulls it, so a repeat call fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.linearLayoutNoHouse = null;
        target.linearLayoutHasHouse = null;
        target.recyclerViewContentList = null;
        target.springViewContentList = null;
        target.linearLayoutGoHomeMeasure = null;
        target.linearLayoutAddMyHouse = null;

        // Listeners are removed so that clicks after unbind no longer reach an activity whose
        // fields are null.
        viewGoHomeMeasure.setOnClickListener(null);
        viewGoHomeMeasure = null;
        viewAddMyHouse.setOnClickListener(null);
        viewAddMyHouse = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddHouse.setOnClickListener(null);
        viewAddHouse = null;
    }
}
