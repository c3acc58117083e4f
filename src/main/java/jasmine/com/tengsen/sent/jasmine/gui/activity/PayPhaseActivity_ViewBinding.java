/*
 * Connects PayPhaseActivity to its layout. Four required TextViews are assigned to the activity's
 * fields, and the back and pay views each get a click listener that forwards to onViewClicked,
 * where the view id decides the action. Both clickable views are kept so unbind can remove their
 * listeners; unbind also nulls the four fields and the target reference.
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

public class PayPhaseActivity_ViewBinding implements Unbinder {
  private PayPhaseActivity target;

  private View viewRelativeLayoutBack;

  private View viewButtonPayPhase;

  @UiThread
  public PayPhaseActivity_ViewBinding(PayPhaseActivity target) {
    // The root is the window's decor view, so binding has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPhaseActivity_ViewBinding(final PayPhaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the field named in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textPayItemType = Utils.findRequiredViewAsType(source, R.id.text_pay_item_type, "field 'textPayItemType'", TextView.class);
    target.textPayPercent = Utils.findRequiredViewAsType(source, R.id.text_pay_percent, "field 'textPayPercent'", TextView.class);
    target.textPayNeed = Utils.findRequiredViewAsType(source, R.id.text_pay_need, "field 'textPayNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pay_phase, "method 'onViewClicked'");
    viewButtonPayPhase = view;
    // The debouncing listener ignores clicks that come before the previous one is done, which
    // limits duplicate doPay requests from a fast double tap.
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
    PayPhaseActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textPayItemType = null;
    target.textPayPercent = null;
    target.textPayNeed = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;

    viewButtonPayPhase.setOnClickListener(null);
    viewButtonPayPhase = null;
  }
}
