/*
 * Connects SignBlueprintActivity to its layout. The constructor looks up the title view and three
 * clickable views and routes each click to onViewClicked. unbind reverses this and may run only
 * once. The clickable views are kept in fields so unbind can detach their listeners.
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

public class SignBlueprintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private SignBlueprintActivity target;

  private View linEditView;

  private View linNewView;

  private View backView;

  @UiThread
  public SignBlueprintActivity_ViewBinding(SignBlueprintActivity target) {
    // The window's decor view is the search root, so every view of the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignBlueprintActivity_ViewBinding(final SignBlueprintActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a second click posted before the first is handled, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_new, "method 'onViewClicked'");
    linNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_edit, "method 'onViewClicked'");
    linEditView = view;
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
    SignBlueprintActivity target = this.target;
    // Because target is cleared on the next line, any later unbind call ends up at this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;

    // Removing the listeners means the views no longer refer back to the activity through them.
    backView.setOnClickListener(null);
    backView = null;
    linNewView.setOnClickListener(null);
    linNewView = null;
    linEditView.setOnClickListener(null);
    linEditView = null;
  }
}
