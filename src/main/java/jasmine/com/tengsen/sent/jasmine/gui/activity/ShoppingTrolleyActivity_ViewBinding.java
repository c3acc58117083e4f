/*
 * Binds ShoppingTrolleyActivity's title, right title and cart list views, and routes clicks on the
 * back and right title areas to the same onViewClicked method. The activity has no fields for
 * these two click views, so each is kept here so unbind can remove its listener. After unbind the
 * three activity fields are null, and a second unbind throws.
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

import jasmine.com.tengsen.sent.jasmine.R;

public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
    private ShoppingTrolleyActivity target;

    private View viewRelativeLayoutTitleRight;
    private View viewRelativeLayoutBack;

    @UiThread
    public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingTrolleyActivity_ViewBinding(final ShoppingTrolleyActivity target, View source) {
        this.target = target;

        View view;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.textViewTitleRight = Utils.findRequiredViewAsType(source, R.id.text_view_title_right, "field 'textViewTitleRight'", TextView.class);
        target.recyclerShopping = Utils.findRequiredViewAsType(source, R.id.recycler_view_shopping, "field 'recyclerShopping'", RecyclerView.class);
        // The local variable is reused for the second lookup, so each view is saved in its own
        // field before the reuse.
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        // The debounced click passes the tapped view, so the activity can tell the two buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "method 'onViewClicked'");
        viewRelativeLayoutTitleRight = view;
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
        ShoppingTrolleyActivity target = this.target;
        // Blocks a second unbind, since the first one sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewTitleRight = null;
        target.recyclerShopping = null;

        // Both listeners are removed so neither keeps a reference to the activity.
        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
        viewRelativeLayoutTitleRight.setOnClickListener(null);
        viewRelativeLayoutTitleRight = null;
    }
}
