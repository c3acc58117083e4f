/*
 * Connects InitiateComplaintActivity to its layout. It looks up the title bar and the two input
 * fields by id, stores them in the activity's fields and forwards taps on the back and submit
 * areas to onViewClicked. unbind clears those fields and removes both listeners, using the two
 * stored click views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class InitiateComplaintActivity_ViewBinding implements Unbinder {
  private InitiateComplaintActivity target;

  private View viewLeftMainFinsh;

  private View viewMainTitleRightSet;

  @UiThread
  public InitiateComplaintActivity_ViewBinding(InitiateComplaintActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateComplaintActivity_ViewBinding(final InitiateComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that view against the
    // field type, and the quoted text names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLeftMainFinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    viewMainTitleRightSet = view;
    // Debouncing drops repeat clicks that arrive in quick succession, alongside the activity
    // disabling the submit area while a request runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textInitiateComplaintName = Utils.findRequiredViewAsType(source, R.id.text_initiate_complaint_name, "field 'textInitiateComplaintName'", EditText.class);
    target.textInitiateComplaintContent = Utils.findRequiredViewAsType(source, R.id.text_initiate_complaint_content, "field 'textInitiateComplaintContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateComplaintActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.textInitiateComplaintName = null;
    target.textInitiateComplaintContent = null;

    viewLeftMainFinsh.setOnClickListener(null);
    viewLeftMainFinsh = null;
    viewMainTitleRightSet.setOnClickListener(null);
    viewMainTitleRightSet = null;
  }
}
