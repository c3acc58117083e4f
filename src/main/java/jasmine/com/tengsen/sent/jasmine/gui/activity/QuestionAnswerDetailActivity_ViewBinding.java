/*
 * Binds QuestionAnswerDetailActivity to its layout. The constructors look up the Turbolinks view,
 * the title text and the collect icon and store them in the activity's fields. They also send
 * clicks on the back, collect and share areas to the activity's single onViewClicked handler,
 * which tells the three apart by the view it receives. unbind reverses all of this and can run
 * only once per binding.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;

public class QuestionAnswerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the binding as already cleared.
     */
    private QuestionAnswerDetailActivity target;

    /**
     * The three clickable views are kept here only so unbind can detach their listeners, since the
     * activity has no fields for them.
     */
    private View viewRelativeLayoutBack;
    private View viewLinIsCollect;
    private View viewLinShare;

    @UiThread
    public QuestionAnswerDetailActivity_ViewBinding(QuestionAnswerDetailActivity target) {
        // Searches from the window's decor view, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAnswerDetailActivity_ViewBinding(final QuestionAnswerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the layout or the view
        // has another type, so a field is never silently left null.
        target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.imageViewCollect = Utils.findRequiredViewAsType(source, R.id.image_view_is_collect, "field 'imageViewCollect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        // The debouncing listener filters rapid repeat taps, so a burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_is_collect, "method 'onViewClicked'");
        viewLinIsCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
        viewLinShare = view;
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
        QuestionAnswerDetailActivity target = this.target;
        // Because target is cleared before anything else, a second unbind call throws here instead
        // of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postsDetailsTur = null;
        target.textViewTitle = null;
        target.imageViewCollect = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the view reference itself is cleared.
        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
        viewLinIsCollect.setOnClickListener(null);
        viewLinIsCollect = null;
        viewLinShare.setOnClickListener(null);
        viewLinShare = null;
    }
}
