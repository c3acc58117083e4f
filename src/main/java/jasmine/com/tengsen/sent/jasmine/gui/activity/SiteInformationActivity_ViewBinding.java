/*
 * Looks up the views of a SiteInformationActivity by resource id, stores them in the activity's
 * fields, and wires the back-area click to the activity's onViewClicked. The constructor does
 * every lookup at once from a root view. unbind reverses this by clearing each field it set and
 * removing the click listener, and it can run only once per instance.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SiteInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind treats a null value here as a second call.
   */
  private SiteInformationActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still detach the click listener after
   * that field has been nulled.
   */
  private View viewLinearLeftMainFinsh;

  @UiThread
  public SiteInformationActivity_ViewBinding(SiteInformationActivity target) {
    // With no root given, the window's decor view is searched, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteInformationActivity_ViewBinding(final SiteInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is not in the layout, so a
    // missing view fails here at bind time; the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.textNickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'textNickname'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textStartDate = Utils.findRequiredViewAsType(source, R.id.text_start_date, "field 'textStartDate'", TextView.class);
    target.textEndDate = Utils.findRequiredViewAsType(source, R.id.text_end_date, "field 'textEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteInformationActivity target = this.target;
    // A second unbind fails this check because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.textId = null;
    target.textNickname = null;
    target.textPhone = null;
    target.textArea = null;
    target.textAddress = null;
    target.textStartDate = null;
    target.textEndDate = null;

    // Removing the listener drops the view's link back to the activity through the anonymous
    // listener.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
  }
}
