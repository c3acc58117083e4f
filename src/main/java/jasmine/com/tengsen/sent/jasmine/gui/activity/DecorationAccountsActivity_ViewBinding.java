/*
 * Connects DecorationAccountsActivity's four annotated fields to views found by id under the
 * window's decor view. It also gives the back area and the title-right area debouncing listeners
 * that forward to onViewClicked. Those two views are kept only so unbind can remove their
 * listeners. unbind clears the fields and listeners once and throws if it is called again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationAccountsActivity_ViewBinding implements Unbinder {
  private DecorationAccountsActivity target;

  private View backView;

  private View titleRightView;

  @UiThread
  public DecorationAccountsActivity_ViewBinding(DecorationAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationAccountsActivity_ViewBinding(final DecorationAccountsActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.editTextMoney = Utils.findRequiredViewAsType(source, R.id.edit_text_money, "field 'editTextMoney'", EditText.class);
    target.editTextSummary = Utils.findRequiredViewAsType(source, R.id.edit_text_summary, "field 'editTextSummary'", EditText.class);
    target.getTextViewTitleRight = Utils.findRequiredViewAsType(source, R.id.text_view_title_right, "field 'getTextViewTitleRight'", TextView.class);
    // These two views have no field on the activity; they are looked up only to attach the click
    // handler, and a missing id raises an error that names the method.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "method 'onViewClicked'");
    titleRightView = view;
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
    DecorationAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.editTextMoney = null;
    target.editTextSummary = null;
    target.getTextViewTitleRight = null;

    // Removing the listeners drops their reference to the captured activity.
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
