/*
 * Binds the title text view of EvaluateManagerActivity and routes clicks from the back area and
 * both evaluation rows to the single onViewClicked method. Each clickable view is looked up as
 * required and stored in its own field. Each then gets a debouncing listener that passes the view
 * on, so the activity tells the three sources apart by id. unbind may run once; it nulls the title
 * field and removes all three listeners.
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

public class EvaluateManagerActivity_ViewBinding implements Unbinder {
  private EvaluateManagerActivity target;

  private View viewRelativeLayoutBack;

  /**
   * Each clickable view needs its own reference, because unbind clears the listener on each one
   * separately.
   */
  private View viewLinEvaluateDesigner;

  private View viewLinEvaluateForeman;

  @UiThread
  public EvaluateManagerActivity_ViewBinding(EvaluateManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateManagerActivity_ViewBinding(final EvaluateManagerActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is overwritten by each lookup, so each view is saved to its
    // dedicated field first; otherwise unbind could reach only the last one.
    view = Utils.findRequiredView(source, R.id.lin_evaluate_designer, "method 'onViewClicked'");
    viewLinEvaluateDesigner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_evaluate_foreman, "method 'onViewClicked'");
    viewLinEvaluateForeman = view;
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
    EvaluateManagerActivity target = this.target;
    // Throws on a repeated unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
    viewLinEvaluateDesigner.setOnClickListener(null);
    viewLinEvaluateDesigner = null;
    viewLinEvaluateForeman.setOnClickListener(null);
    viewLinEvaluateForeman = null;
  }
}
