/*
 * Connects PaymentActivity's annotated fields to the views of its layout. It also forwards clicks
 * on the back, right-set and contract-amount views to the activity's onViewClicked. The
 * constructor looks up each view by id inside a source view, casts it to the field's type and
 * assigns it, and keeps the three clickable views in fields of its own. unbind reverses this: it
 * nulls the activity's fields and removes the click listeners, and it may be called only once.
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

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PaymentActivity target;

    /**
     * The three clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View finishView;
    private View rightSetView;
    private View contractAmountView;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that names this field and method when the id is not
        // in the layout. castView fails the same way when the view has a different type.
        view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
        target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
        finishView = view;
        // The debouncing listener suppresses rapid repeat clicks, then calls doClick, which passes
        // the clicked view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no click handler are found and cast in a single call.
        target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
        target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
        target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
        rightSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_contract_amount, "field 'linearContractAmount' and method 'onViewClicked'");
        target.linearContractAmount = Utils.castView(view, R.id.linear_contract_amount, "field 'linearContractAmount'", LinearLayout.class);
        contractAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerContractAmountList = Utils.findRequiredViewAsType(source, R.id.recycler_contract_amount_list, "field 'recyclerContractAmountList'", RecyclerView.class);
        target.textViewTotalMoney = Utils.findRequiredViewAsType(source, R.id.text_view_total_money, "field 'textViewTotalMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLeftMainFinsh = null;
        target.textDefaultMainTitle = null;
        target.textRightState = null;
        target.linearMainTitleRightSet = null;
        target.linearContractAmount = null;
        target.recyclerContractAmountList = null;
        target.textViewTotalMoney = null;

        // Removing the listeners means the views no longer hold a reference back to the activity
        // through them.
        finishView.setOnClickListener(null);
        finishView = null;
        rightSetView.setOnClickListener(null);
        rightSetView = null;
        contractAmountView.setOnClickListener(null);
        contractAmountView = null;
    }
}
