/*
 * Wires MyDiaryActivity to its layout. The constructor looks up three views into the activity's
 * fields and attaches a debouncing listener to each of six views, which forwards the click to
 * onViewClicked. The clickable views are also kept in fields, so unbind can detach their listeners
 * and then null the activity's fields.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MyDiaryActivity target;

    private View viewRelativeLayoutBack;

    private View viewRelativeLayoutTitleRight;

    private View viewLinearLayoutAlterInformation;

    private View viewImageViewCatalog;

    private View viewImageViewAddDiary;

    private View viewTextViewTitleRight;

    @UiThread
    public MyDiaryActivity_ViewBinding(MyDiaryActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDiaryActivity_ViewBinding(final MyDiaryActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the target field in the error raised when the id is missing
        // or has the wrong type.
        target.recyclerViewDiaryTotle = Utils.findRequiredViewAsType(source, R.id.recycler_view_diary_totle, "field 'recyclerViewDiaryTotle'", RecyclerView.class);
        target.simpleDraweeViewCover = Utils.findRequiredViewAsType(source, R.id.simple_view_cover, "field 'simpleDraweeViewCover'", SimpleDraweeView.class);
        target.textViewDiaryTitle = Utils.findRequiredViewAsType(source, R.id.text_view_diary_title, "field 'textViewDiaryTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        // The debouncing listener drops a click that follows another too closely, then calls the
        // activity's handler with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "method 'onViewClicked'");
        viewRelativeLayoutTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_alter_information, "method 'onViewClicked'");
        viewLinearLayoutAlterInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_catalog, "method 'onViewClicked'");
        viewImageViewCatalog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_add_diary, "method 'onViewClicked'");
        viewImageViewAddDiary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view is wired the same way, so its clicks also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.text_view_title_right, "method 'onViewClicked'");
        viewTextViewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDiaryActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDiaryTotle = null;
        target.simpleDraweeViewCover = null;
        target.textViewDiaryTitle = null;

        // Each listener captures the activity, so removing the listeners stops the views from
        // holding a reference to it after unbind.
        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
        viewRelativeLayoutTitleRight.setOnClickListener(null);
        viewRelativeLayoutTitleRight = null;
        viewLinearLayoutAlterInformation.setOnClickListener(null);
        viewLinearLayoutAlterInformation = null;
        viewImageViewCatalog.setOnClickListener(null);
        viewImageViewCatalog = null;
        viewImageViewAddDiary.setOnClickListener(null);
        viewImageViewAddDiary = null;
        viewTextViewTitleRight.setOnClickListener(null);
        viewTextViewTitleRight = null;
    }
}
