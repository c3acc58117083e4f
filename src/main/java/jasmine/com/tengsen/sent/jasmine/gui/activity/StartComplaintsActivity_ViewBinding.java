/*
 * Binds StartComplaintsActivity's title bar, grid, two text inputs and commit button to their ids.
 * Clicks from the left title area and the commit button are routed to onViewClicked. Those two
 * views are assigned to target fields and also kept in private fields, so unbind can clear the
 * target's references and still remove the listeners. The other views are looked up once and only
 * nulled on unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class StartComplaintsActivity_ViewBinding implements Unbinder {
  private StartComplaintsActivity target;

  private View viewLinearLeftMainFinsh;

  private View viewBtnCommint;

  @UiThread
  public StartComplaintsActivity_ViewBinding(StartComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartComplaintsActivity_ViewBinding(final StartComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both a field and a click handler: findRequiredView gets the raw view,
    // castView checks that it is a LinearLayout, and the uncast copy is what receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    // The grid id is bound as a plain GridView, so a layout using an unrelated class at that id
    // would fail this type check.
    target.dragGridReleasePostContent = Utils.findRequiredViewAsType(source, R.id.drag_grid_release_post_content, "field 'dragGridReleasePostContent'", GridView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // This follows the same two-step pattern as the left title area: castView enforces Button,
    // while viewBtnCommint keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    viewBtnCommint = view;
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
    StartComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.dragGridReleasePostContent = null;
    target.edTitle = null;
    target.edContent = null;
    target.btnCommint = null;

    // Listeners are removed through the saved views, because the target's fields have already been
    // nulled above.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;

    viewBtnCommint.setOnClickListener(null);
    viewBtnCommint = null;
  }
}
