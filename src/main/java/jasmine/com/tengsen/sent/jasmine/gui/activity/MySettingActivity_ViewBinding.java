/*
 * Binds MySettingActivity's view fields to views in its layout and sends clicks on the ten
 * clickable rows to onViewClicked. The constructor looks each id up, checks its type and assigns
 * it to the activity's field. For clickable rows it also keeps the view in one of the view… fields
 * and attaches a debouncing listener. unbind reverses this: it clears the activity's fields,
 * detaches each listener and drops the saved views, and it may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * Holds the bound activity and the clickable views so unbind can reach them again after binding.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * Each view… field keeps one clickable row so unbind can remove its listener; they are set only
   * in the two-argument constructor.
   */
  private View view2131231338;

  private View view2131231337;

  private View view2131231357;

  private View view2131231345;

  private View view2131231358;

  private View view2131231343;

  private View view2131231359;

  private View view2131231336;

  private View view2131231340;

  private View view2131231354;

  /**
   * Uses the window's decor view as the root, so every id must be findable anywhere in the
   * activity's view tree.
   */
  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order follows the field order; a missing id or a view of the wrong class makes the
   * Utils helpers throw, and the description string names the field in that error.
   */
  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // For rows that have both a field and a click method, the view is looked up once as a plain
    // View, then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "field 'relativeLayoutBack' and method 'onViewClicked'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131231338 = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so one tap cannot
    // open two activities or send two requests; the View it receives is passed on so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand title text and container get a field but no listener, so taps on them are not
    // handled.
    target.textViewTitleRight = Utils.findRequiredViewAsType(source, R.id.text_view_title_right, "field 'textViewTitleRight'", TextView.class);
    target.relativeLayoutTitleRight = Utils.findRequiredViewAsType(source, R.id.relative_layout_title_right, "field 'relativeLayoutTitleRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_access_and_safety, "field 'relativeLayoutAccessAndSafety' and method 'onViewClicked'");
    target.relativeLayoutAccessAndSafety = Utils.castView(view, R.id.relative_layout_access_and_safety, "field 'relativeLayoutAccessAndSafety'", RelativeLayout.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_share_friend, "field 'relativeLayoutShareFriend' and method 'onViewClicked'");
    target.relativeLayoutShareFriend = Utils.castView(view, R.id.relative_layout_share_friend, "field 'relativeLayoutShareFriend'", RelativeLayout.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_grade, "field 'relativeLayoutGrade' and method 'onViewClicked'");
    target.relativeLayoutGrade = Utils.castView(view, R.id.relative_layout_grade, "field 'relativeLayoutGrade'", RelativeLayout.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_suggest, "field 'relativeLayoutSuggest' and method 'onViewClicked'");
    target.relativeLayoutSuggest = Utils.castView(view, R.id.relative_layout_suggest, "field 'relativeLayoutSuggest'", RelativeLayout.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_current_version, "field 'relativeLayoutCurrentVersion' and method 'onViewClicked'");
    target.relativeLayoutCurrentVersion = Utils.castView(view, R.id.relative_layout_current_version, "field 'relativeLayoutCurrentVersion'", RelativeLayout.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_terms_of_service, "field 'relativeLayoutTermsOfService' and method 'onViewClicked'");
    target.relativeLayoutTermsOfService = Utils.castView(view, R.id.relative_layout_terms_of_service, "field 'relativeLayoutTermsOfService'", RelativeLayout.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_about_us, "field 'relativeLayoutAboutUs' and method 'onViewClicked'");
    target.relativeLayoutAboutUs = Utils.castView(view, R.id.relative_layout_about_us, "field 'relativeLayoutAboutUs'", RelativeLayout.class);
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cache size label is bound without a listener; taps on it reach nothing here.
    target.textHuncunSize = Utils.findRequiredViewAsType(source, R.id.text_huncun_size, "field 'textHuncunSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_clear_cache, "field 'relativeLayoutClearCache' and method 'onViewClicked'");
    target.relativeLayoutClearCache = Utils.castView(view, R.id.relative_layout_clear_cache, "field 'relativeLayoutClearCache'", RelativeLayout.class);
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_quit_login, "field 'relativeLayoutQuitLogin' and method 'onViewClicked'");
    target.relativeLayoutQuitLogin = Utils.castView(view, R.id.relative_layout_quit_login, "field 'relativeLayoutQuitLogin'", RelativeLayout.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root linear layout has no listener; MySettingActivity uses it as the anchor for the
    // share popup.
    target.linearLayoutSetting = Utils.findRequiredViewAsType(source, R.id.linear_layout_setting, "field 'linearLayoutSetting'", LinearLayout.class);
  }

  /**
   * Callers that override must call this version, since it clears the target and the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from touching views that belong to a torn-down
    // layout.
    target.textViewTitle = null;
    target.relativeLayoutBack = null;
    target.textViewTitleRight = null;
    target.relativeLayoutTitleRight = null;
    target.relativeLayoutAccessAndSafety = null;
    target.relativeLayoutShareFriend = null;
    target.relativeLayoutGrade = null;
    target.relativeLayoutSuggest = null;
    target.relativeLayoutCurrentVersion = null;
    target.relativeLayoutTermsOfService = null;
    target.relativeLayoutAboutUs = null;
    target.textHuncunSize = null;
    target.relativeLayoutClearCache = null;
    target.relativeLayoutQuitLogin = null;
    target.linearLayoutSetting = null;

    // Removing each listener breaks the link from the view to the activity, held through the
    // anonymous listener, before the saved view reference is dropped.
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
  }
}
