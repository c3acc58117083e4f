/*
 * Connects CurrentVersionActivity's two TextView fields to views in its layout and sends clicks on
 * the back area to onViewClicked. The constructor finds each view by id under the source view and
 * stores it in the target; unbind reverses this by nulling both fields and removing the listener.
 * It unbinds once; a second call throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class CurrentVersionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private CurrentVersionActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewRelativeLayoutBack;

    @UiThread
    public CurrentVersionActivity_ViewBinding(CurrentVersionActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrentVersionActivity_ViewBinding(final CurrentVersionActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not a TextView makes this throw, naming the field in the
        // message.
        target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.text_view_version, "field 'textViewVersion'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        // Clicks are debounced so rapid repeats do not call onViewClicked twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentVersionActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewVersion = null;
        target.textViewTitle = null;

        // Removing the listener drops the reference back to the activity held by the anonymous
        // class.
        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
    }
}
