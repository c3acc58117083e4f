/*
 * Connects DiaryDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the bookmark, back and share areas to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup is required, so a missing id or
 * a wrong view type fails while binding. The three click views are kept so that unbind can detach
 * their listeners after nulling the fields.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;

public class DiaryDetailActivity_ViewBinding implements Unbinder {
    private DiaryDetailActivity target;

    private View viewIsCollect;
    private View viewBack;
    private View viewShare;

    @UiThread
    public DiaryDetailActivity_ViewBinding(DiaryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryDetailActivity_ViewBinding(final DiaryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.Lin_title_right = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'Lin_title_right'", LinearLayout.class);
        target.imageViewCollect = Utils.findRequiredViewAsType(source, R.id.image_view_is_collect, "field 'imageViewCollect'", ImageView.class);
        // lin_is_collect serves as both a field and a click target, so it is looked up once, cast
        // for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.lin_is_collect, "field 'linearLayoutCollect' and method 'onViewClicked'");
        target.linearLayoutCollect = Utils.castView(view, R.id.lin_is_collect, "field 'linearLayoutCollect'", LinearLayout.class);
        viewIsCollect = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryDetailActivity target = this.target;
        // target doubles as the bound flag: a second unbind throws instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postsDetailsTur = null;
        target.textViewTitle = null;
        target.Lin_title_right = null;
        target.imageViewCollect = null;
        target.linearLayoutCollect = null;

        viewIsCollect.setOnClickListener(null);
        viewIsCollect = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
