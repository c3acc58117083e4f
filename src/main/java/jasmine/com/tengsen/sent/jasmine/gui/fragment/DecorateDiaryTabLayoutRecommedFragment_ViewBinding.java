/*
 * Connects DecorateDiaryTabLayoutRecommedFragment to the views of its inflated layout. The
 * constructor fills seven of the fragment's view fields and makes taps on linear_blank call the
 * fragment's onViewClicked with the tapped view. unbind nulls those fields and removes that
 * listener. A binding can be unbound once; the second call throws because target is already null.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorateDiaryTabLayoutRecommedFragment_ViewBinding implements Unbinder {
    private DecorateDiaryTabLayoutRecommedFragment target;

    private View viewLinearBlank;

    @UiThread
    public DecorateDiaryTabLayoutRecommedFragment_ViewBinding(final DecorateDiaryTabLayoutRecommedFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerTitleFragment = Utils.findRequiredViewAsType(source, R.id.recycler_title_fragment, "field 'recyclerTitleFragment'", RecyclerView.class);
        target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linear_recycler, "field 'linearRecycler'", LinearLayout.class);
        target.recyclerCaseList = Utils.findRequiredViewAsType(source, R.id.recycler_case_list, "field 'recyclerCaseList'", RecyclerView.class);
        target.springViewCasePlan = Utils.findRequiredViewAsType(source, R.id.spring_view_case_plan, "field 'springViewCasePlan'", SpringView.class);
        target.recyclerCaseScreening = Utils.findRequiredViewAsType(source, R.id.recycler_case_screening, "field 'recyclerCaseScreening'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.linear_blank, "field 'linearBlank' and method 'onViewClicked'");
        target.linearBlank = Utils.castView(view, R.id.linear_blank, "field 'linearBlank'", LinearLayout.class);
        // The view is held in this binding as well as in the fragment's linearBlank, because
        // unbind nulls the fragment field before it removes the listener.
        viewLinearBlank = view;
        // Debouncing means only the first of several taps in quick succession reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearScreening = Utils.findRequiredViewAsType(source, R.id.linear_screening, "field 'linearScreening'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorateDiaryTabLayoutRecommedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled first, any later unbind throws at the check above.
        this.target = null;

        target.recyclerTitleFragment = null;
        target.linearRecycler = null;
        target.recyclerCaseList = null;
        target.springViewCasePlan = null;
        target.recyclerCaseScreening = null;
        target.linearBlank = null;
        target.linearScreening = null;

        // Removing the listener also drops the anonymous listener's captured reference to the
        // fragment.
        viewLinearBlank.setOnClickListener(null);
        viewLinearBlank = null;
    }
}
