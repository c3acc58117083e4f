/*
 * Connects ImagesInfoConfirmationActivity's annotated fields to the views inside a root view, and
 * sends clicks on the left and right title areas to the activity's onViewClicked, which either
 * finishes the screen or starts submission. The constructor finds each required id, casts it to
 * the field type, and keeps the two clickable views so that unbind can detach their
 * DebouncingOnClickListener instances. unbind sets every field to null and may run only once; a
 * second call throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ImagesInfoConfirmationActivity_ViewBinding implements Unbinder {
  private ImagesInfoConfirmationActivity target;

  private View leftFinishView;

  private View rightSetView;

  @UiThread
  public ImagesInfoConfirmationActivity_ViewBinding(ImagesInfoConfirmationActivity target) {
    // Searches from the window's decor view, so the layout must already be set, or the required
    // lookups fail with the quoted field names.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesInfoConfirmationActivity_ViewBinding(final ImagesInfoConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    leftFinishView = view;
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
    rightSetView = view;
    // The debouncing listener drops repeat clicks that come in quick succession; submission also
    // disables this view while it uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no click handler and are only assigned; each id must exist in the
    // layout, or binding fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.recyclerScreenImages = Utils.findRequiredViewAsType(source, R.id.recycler_screen_images, "field 'recyclerScreenImages'", RecyclerView.class);
    target.linShowSign = Utils.findRequiredViewAsType(source, R.id.lin_show_sign, "field 'linShowSign'", LinearLayout.class);
    target.headImagesUrl = Utils.findRequiredViewAsType(source, R.id.head_images_url, "field 'headImagesUrl'", ImageView.class);
    target.imageHeadSign = Utils.findRequiredViewAsType(source, R.id.hand_sign_images, "field 'imageHeadSign'", ImageView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesInfoConfirmationActivity target = this.target;
    // Setting target to null before clearing the fields means any later unbind throws instead of
    // acting on an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.scrollView = null;
    target.recyclerScreenImages = null;
    target.linShowSign = null;
    target.headImagesUrl = null;
    target.imageHeadSign = null;
    target.textDate = null;

    // Detaching the listeners stops these views from calling onViewClicked on the activity after
    // unbinding.
    leftFinishView.setOnClickListener(null);
    leftFinishView = null;
    rightSetView.setOnClickListener(null);
    rightSetView = null;
  }
}
