/*
 * Connects InitiateComplaintAdmstationActivity's view fields to the views in its layout using
 * ButterKnife, and sends clicks on the back area and on the complaint button to the activity's
 * onViewClicked. The constructor looks up each view under the given root and stores it on the
 * activity. It also keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears the activity's fields and those listeners, and it may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class InitiateComplaintAdmstationActivity_ViewBinding implements Unbinder {
  private InitiateComplaintAdmstationActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own view fields are nulled
   * separately.
   */
  private View linearLeftMainFinshView;
  private View btnMyInitiateComplaintView;

  @UiThread
  public InitiateComplaintAdmstationActivity_ViewBinding(
      InitiateComplaintAdmstationActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateComplaintAdmstationActivity_ViewBinding(
      final InitiateComplaintAdmstationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this text if the id is absent, so a
    // layout without the view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    linearLeftMainFinshView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // calls onViewClicked once. The clicked view is passed along so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerInitiateComplaint = Utils.findRequiredViewAsType(source, R.id.recycler_initiate_complaint, "field 'recyclerInitiateComplaint'", RecyclerView.class);
    target.springInitiateComplain = Utils.findRequiredViewAsType(source, R.id.spring_initiate_complain, "field 'springInitiateComplain'", SpringView.class);
    target.linearNoHaveInfo = Utils.findRequiredViewAsType(source, R.id.linear_no_have_info, "field 'linearNoHaveInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_my_initiate_complaint, "field 'btnMyInitiateComplaint' and method 'onViewClicked'");
    target.btnMyInitiateComplaint = Utils.castView(view, R.id.btn_my_initiate_complaint, "field 'btnMyInitiateComplaint'", Button.class);
    btnMyInitiateComplaintView = view;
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
    // A second call finds a null target and throws, so callers must unbind exactly once.
    InitiateComplaintAdmstationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerInitiateComplaint = null;
    target.springInitiateComplain = null;
    target.linearNoHaveInfo = null;
    target.btnMyInitiateComplaint = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so these
    // views no longer keep it reachable.
    linearLeftMainFinshView.setOnClickListener(null);
    linearLeftMainFinshView = null;
    btnMyInitiateComplaintView.setOnClickListener(null);
    btnMyInitiateComplaintView = null;
  }
}
