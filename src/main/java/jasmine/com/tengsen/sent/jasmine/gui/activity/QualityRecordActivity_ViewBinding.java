/*
 * Binds QualityRecordActivity's title, list and no-data fields to views found by id, and routes
 * clicks on the back view to onViewClicked. The back view has no field in the activity, so it is
 * kept here only so that unbind can remove its listener. unbind then clears the fields, and it may
 * run only once.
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

public class QualityRecordActivity_ViewBinding implements Unbinder {
    private QualityRecordActivity target;

    private View backView;

    @UiThread
    public QualityRecordActivity_ViewBinding(QualityRecordActivity target) {
        // Searches the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityRecordActivity_ViewBinding(final QualityRecordActivity target, View source) {
        this.target = target;

        View view;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.recyclerViewQualityRecord = Utils.findRequiredViewAsType(source, R.id.recycler_quality_record, "field 'recyclerViewQualityRecord'", RecyclerView.class);
        target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
        // Only the method is named in the error text, because this view is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        backView = view;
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
        QualityRecordActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewTitle = null;
        target.recyclerViewQualityRecord = null;
        target.linNoData = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
