/*
 * Binds DecorationPlusMinusChildScreenActivity's fields, including its scroll view, to the views
 * of the layout and wires the back area to onViewClicked. Binding happens in the constructor,
 * using the window's decor view unless a source view is given. unbind undoes it exactly once by
 * nulling the fields, detaching the listener and dropping the target.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationPlusMinusChildScreenActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the next unbind sees this and throws.
   */
  private DecorationPlusMinusChildScreenActivity target;

  /**
   * The back-area view, held so that unbind can clear the listener set on it.
   */
  private View finishView;

  @UiThread
  public DecorationPlusMinusChildScreenActivity_ViewBinding(
      DecorationPlusMinusChildScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationPlusMinusChildScreenActivity_ViewBinding(
      final DecorationPlusMinusChildScreenActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the click listener; a missing id fails
    // here.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    finishView = view;
    // Debounced, so quick repeated taps on the back area are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerDecorateDiaryList = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_diary_list, "field 'recyclerDecorateDiaryList'", RecyclerView.class);
    target.btnDecoration = Utils.findRequiredViewAsType(source, R.id.btn_decoration, "field 'btnDecoration'", Button.class);
    target.linHasData = Utils.findRequiredViewAsType(source, R.id.lin_has_data, "field 'linHasData'", LinearLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    // The page that the screen activity saves as an image.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusChildScreenActivity target = this.target;
    // A second unbind fails at once instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerDecorateDiaryList = null;
    target.btnDecoration = null;
    target.linHasData = null;
    target.linNoData = null;
    target.scrollView = null;

    // Detaching the listener removes the view's reference to the target through that listener.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
