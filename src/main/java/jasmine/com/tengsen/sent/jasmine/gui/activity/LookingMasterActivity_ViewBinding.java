/*
 * Connects LookingMasterActivity to its inflated layout by looking up each required view by id and
 * storing it in the activity's fields. The back button and the three sort tabs get debouncing
 * listeners that forward clicks to onViewClicked, and those four views are kept here so that
 * unbind can detach their listeners. unbind nulls every field it set, including
 * springLookingMaster, which the activity's network callback checks for null. A second call to
 * unbind throws.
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

public class LookingMasterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null value is how a repeated unbind is detected.
     */
    private LookingMasterActivity target;

    private View viewLinearLeftMainFinsh;

    private View viewTextLookingMasterScoreSorting;

    private View viewTextViewDefaultSort;

    private View viewTextLookingMasterWorkNum;

    @UiThread
    public LookingMasterActivity_ViewBinding(LookingMasterActivity target) {
        // Searches from the window's decor view, so this constructor needs the content view to be
        // set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookingMasterActivity_ViewBinding(final LookingMasterActivity target, View source) {
        this.target = target;

        View view;
        // The back button is bound both as a field and for clicks, so it is cast for the field and
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
        target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
        viewLinearLeftMainFinsh = view;
        // The debouncing listener ignores a rapid repeat click, so a double tap on a sort tab does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound as fields only; a missing id or wrong type throws an
        // IllegalStateException naming the quoted field.
        target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
        target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
        target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_view_default_sort, "field 'textViewDefaultSort' and method 'onViewClicked'");
        target.textViewDefaultSort = Utils.castView(view, R.id.text_view_default_sort, "field 'textViewDefaultSort'", TextView.class);
        viewTextViewDefaultSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_looking_master_score_sorting, "field 'textLookingMasterScoreSorting' and method 'onViewClicked'");
        target.textLookingMasterScoreSorting = Utils.castView(view, R.id.text_looking_master_score_sorting, "field 'textLookingMasterScoreSorting'", TextView.class);
        viewTextLookingMasterScoreSorting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_looking_master_work_num, "field 'textLookingMasterWorkNum' and method 'onViewClicked'");
        target.textLookingMasterWorkNum = Utils.castView(view, R.id.text_looking_master_work_num, "field 'textLookingMasterWorkNum'", TextView.class);
        viewTextLookingMasterWorkNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerLookingMaster = Utils.findRequiredViewAsType(source, R.id.recycler_looking_master, "field 'recyclerLookingMaster'", RecyclerView.class);
        target.springLookingMaster = Utils.findRequiredViewAsType(source, R.id.spring_looking_master, "field 'springLookingMaster'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing it, so the fields can still be nulled while a
        // repeated call fails at the check.
        LookingMasterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLeftMainFinsh = null;
        target.textDefaultMainTitle = null;
        target.textRightState = null;
        target.linearMainTitleRightSet = null;
        target.textViewDefaultSort = null;
        target.textLookingMasterScoreSorting = null;
        target.textLookingMasterWorkNum = null;
        target.recyclerLookingMaster = null;
        target.springLookingMaster = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // captures target and would keep the activity reachable from the view.
        viewLinearLeftMainFinsh.setOnClickListener(null);
        viewLinearLeftMainFinsh = null;
        viewTextViewDefaultSort.setOnClickListener(null);
        viewTextViewDefaultSort = null;
        viewTextLookingMasterScoreSorting.setOnClickListener(null);
        viewTextLookingMasterScoreSorting = null;
        viewTextLookingMasterWorkNum.setOnClickListener(null);
        viewTextLookingMasterWorkNum = null;
    }
}
