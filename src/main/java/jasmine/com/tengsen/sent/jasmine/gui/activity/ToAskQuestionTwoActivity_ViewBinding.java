/*
 * Connects ToAskQuestionTwoActivity's view fields and its onViewClicked handler to the views of
 * its layout, and undoes that in unbind. The one-argument constructor searches the activity's
 * decor view. Both clickable views call the same onViewClicked, which tells them apart by id.
 * After unbind the fields are null, and a second unbind throws.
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

public class ToAskQuestionTwoActivity_ViewBinding implements Unbinder {
  private ToAskQuestionTwoActivity target;

  /**
   * These hold the two views that get click listeners, so that unbind can detach them.
   */
  private View view2131231167;

  private View view2131231170;

  @UiThread
  public ToAskQuestionTwoActivity_ViewBinding(ToAskQuestionTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToAskQuestionTwoActivity_ViewBinding(final ToAskQuestionTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is not in the
    // layout; castView checks the view's type with the same kind of message.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    view2131231167 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerCustomizationType = Utils.findRequiredViewAsType(source, R.id.recycler_customization_type, "field 'recyclerCustomizationType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToAskQuestionTwoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerCustomizationType = null;

    // Removing the listeners drops their reference to target, so the views no longer hold the
    // activity after unbind.
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
  }
}
