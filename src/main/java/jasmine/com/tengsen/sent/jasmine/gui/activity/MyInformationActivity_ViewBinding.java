/*
 * Connects MyInformationActivity's annotated fields to views found by id under a root view, and
 * routes clicks on six rows to onViewClicked through debouncing listeners. Each clickable view is
 * kept in a field only so unbind can detach its listener. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MyInformationActivity target;

  private View viewBack;
  private View viewHeadImage;
  private View viewNickName;
  private View viewSix;
  private View viewSave;
  private View viewCity;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted text names the field in the error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textView'", TextView.class);
    target.simpleDraweeViewHeadImage = Utils.findRequiredViewAsType(source, R.id.simple_view_head_image, "field 'simpleDraweeViewHeadImage'", SimpleDraweeView.class);
    target.textViewSix = Utils.findRequiredViewAsType(source, R.id.text_view_six, "field 'textViewSix'", TextView.class);
    target.editTextNikeName = Utils.findRequiredViewAsType(source, R.id.edittext_information_nikename, "field 'editTextNikeName'", EditText.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.text_view_city, "field 'textViewCity'", TextView.class);
    // The quoted text names the handler in the error if this view is missing.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on save triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_head_image, "method 'onViewClicked'");
    viewHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_nick_name, "method 'onViewClicked'");
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_six, "method 'onViewClicked'");
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_city, "method 'onViewClicked'");
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_save, "method 'onViewClicked'");
    viewSave = view;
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
    MyInformationActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity lives
    // on.
    target.textView = null;
    target.simpleDraweeViewHeadImage = null;
    target.textViewSix = null;
    target.editTextNikeName = null;
    target.textViewCity = null;

    // Detaching each listener removes the closure's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewSix.setOnClickListener(null);
    viewSix = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
  }
}
