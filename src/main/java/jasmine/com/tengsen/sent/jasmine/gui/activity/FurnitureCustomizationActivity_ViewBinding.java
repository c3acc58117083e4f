/*
 * Connects FurnitureCustomizationActivity's view fields to views found under a root view, and
 * sends clicks on three of those views to the activity's onViewClicked. The constructor looks up
 * each id, casts the view to its field's type, and attaches debounced click listeners. The three
 * clickable views are also kept in this object so that unbind can later detach their listeners.
 * After the constructor runs, unbind must be called at most once, because a second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class FurnitureCustomizationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private FurnitureCustomizationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewLinearLeftMainFinsh;

  private View viewLinearMainTitleRightSet;

  private View viewTextCommit;

  @UiThread
  public FurnitureCustomizationActivity_ViewBinding(FurnitureCustomizationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FurnitureCustomizationActivity_ViewBinding(final FurnitureCustomizationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, so the activity must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    viewLinearMainTitleRightSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerCustomizationType = Utils.findRequiredViewAsType(source, R.id.recycler_customization_type, "field 'recyclerCustomizationType'", RecyclerView.class);
    target.edCustomizationInfo = Utils.findRequiredViewAsType(source, R.id.ed_customization_info, "field 'edCustomizationInfo'", EditText.class);
    target.dragGridReleasePostContent = Utils.findRequiredViewAsType(source, R.id.drag_grid_release_post_content, "field 'dragGridReleasePostContent'", GridView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    // text_commit has no field in the activity, only a click handler, so this object holds its
    // only reference.
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    viewTextCommit = view;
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
    FurnitureCustomizationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.linearMainTitleRightSet = null;
    target.recyclerCustomizationType = null;
    target.edCustomizationInfo = null;
    target.dragGridReleasePostContent = null;
    target.textRightState = null;

    // Each anonymous listener holds the activity, so it is detached here to drop that reference.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewLinearMainTitleRightSet.setOnClickListener(null);
    viewLinearMainTitleRightSet = null;
    viewTextCommit.setOnClickListener(null);
    viewTextCommit = null;
  }
}
