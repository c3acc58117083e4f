/*
 * Connects ImagesLookActivity's @BindView fields and its click handler to the views of its layout,
 * in the form ButterKnife's generated bindings take. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each id and fails through Utils when a
 * required view is missing or has the wrong type. unbind reverses this by clearing the fields and
 * the click listener, and it can run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ImagesLookActivity_ViewBinding implements Unbinder {
  private ImagesLookActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back button.
   */
  private View viewLinearLeftMainFinsh;

  @UiThread
  public ImagesLookActivity_ViewBinding(ImagesLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesLookActivity_ViewBinding(final ImagesLookActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, then cast to
    // LinearLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each remaining field is looked up and checked against its type in one step; a missing id or
    // wrong class fails here, while the activity is being bound.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.viewPagerImagesLook = Utils.findRequiredViewAsType(source, R.id.view_pager_images_look, "field 'viewPagerImagesLook'", ViewPager.class);
    target.textLookImagesTitle = Utils.findRequiredViewAsType(source, R.id.text_look_images_title, "field 'textLookImagesTitle'", TextView.class);
    target.textImagesLookPostion = Utils.findRequiredViewAsType(source, R.id.text_images_look_postion, "field 'textImagesLookPostion'", TextView.class);
    target.textImagesLookAllPostion = Utils.findRequiredViewAsType(source, R.id.text_images_look_all_postion, "field 'textImagesLookAllPostion'", TextView.class);
    target.linearImagesLookIsMore = Utils.findRequiredViewAsType(source, R.id.linear_images_look_is_more, "field 'linearImagesLookIsMore'", LinearLayout.class);
    target.relativeImagesLook = Utils.findRequiredViewAsType(source, R.id.relative_images_look, "field 'relativeImagesLook'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesLookActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.linearMainTitleRightSet = null;
    target.viewPagerImagesLook = null;
    target.textLookImagesTitle = null;
    target.textImagesLookPostion = null;
    target.textImagesLookAllPostion = null;
    target.linearImagesLookIsMore = null;
    target.relativeImagesLook = null;

    // The listener is removed from the stored view, so the view no longer calls back into the
    // activity after unbinding.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
  }
}
