/*
 * Binds the diary screen's views: the constructor looks up seven views by id, casts them into the
 * activity's fields, and attaches click listeners on four views that all forward to onViewClicked.
 * unbind reverses this by nulling the activity fields, removing the listeners and releasing the
 * stored views; it throws if the bindings are already cleared.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyDiaryAddDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to detect a second call.
   */
  private MyDiaryAddDiaryActivity activity;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View titleRightView;

  private View backView;

  private View decorationStageView;

  private View dateView;

  @UiThread
  public MyDiaryAddDiaryActivity_ViewBinding(MyDiaryAddDiaryActivity activity) {
    // The one-argument form uses the activity's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryAddDiaryActivity_ViewBinding(final MyDiaryAddDiaryActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    activity.textViewTitleRight = Utils.findRequiredViewAsType(source, R.id.text_view_title_right, "field 'textViewTitleRight'", TextView.class);
    activity.textViewDiaryText = Utils.findRequiredViewAsType(source, R.id.text_view_diary_text, "field 'textViewDiaryText'", TextView.class);
    activity.textViewDateShow = Utils.findRequiredViewAsType(source, R.id.text_view_date_show, "field 'textViewDateShow'", TextView.class);
    activity.gridLayoutAddDiaryImage = Utils.findRequiredViewAsType(source, R.id.grid_view_add_diary_image, "field 'gridLayoutAddDiaryImage'", GridView.class);
    activity.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.text_view_category_name, "field 'textViewCategoryName'", TextView.class);
    // The title-right view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "field 'relativeTitleRight' and method 'onViewClicked'");
    activity.relativeTitleRight = Utils.castView(view, R.id.relative_layout_title_right, "field 'relativeTitleRight'", RelativeLayout.class);
    titleRightView = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The back, stage and date views are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_decoration_stage, "method 'onViewClicked'");
    decorationStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_date, "method 'onViewClicked'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryAddDiaryActivity target = this.activity;
    // A second unbind throws, because the first one sets activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.textViewTitle = null;
    target.textViewTitleRight = null;
    target.textViewDiaryText = null;
    target.textViewDateShow = null;
    target.gridLayoutAddDiaryImage = null;
    target.textViewCategoryName = null;
    target.relativeTitleRight = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    decorationStageView.setOnClickListener(null);
    decorationStageView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
