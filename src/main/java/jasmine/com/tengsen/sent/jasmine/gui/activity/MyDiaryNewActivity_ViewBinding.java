/*
 * Connects MyDiaryNewActivity to its layout. The constructor finds four views by id and stores
 * them in the activity's fields. It then gives the back, cover and save views click listeners that
 * all pass the clicked view to onViewClicked. Those three views are kept so that unbind can remove
 * their listeners and clear the activity's fields, after which the binding cannot be used again.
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

public class MyDiaryNewActivity_ViewBinding implements Unbinder {
  private MyDiaryNewActivity target;

  private View viewBack;

  private View viewHeadImage;

  private View viewSave;

  @UiThread
  public MyDiaryNewActivity_ViewBinding(MyDiaryNewActivity target) {
    // When only the activity is given, views are searched from the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryNewActivity_ViewBinding(final MyDiaryNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails with an exception
    // naming the field.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewProjectName = Utils.findRequiredViewAsType(source, R.id.text_view_project_name, "field 'textViewProjectName'", TextView.class);
    target.simpleDraweeViewHeadImage = Utils.findRequiredViewAsType(source, R.id.simple_view_head_image, "field 'simpleDraweeViewHeadImage'", SimpleDraweeView.class);
    target.editTextInputTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_input_title, "field 'editTextInputTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks, which guards onViewClicked against double
    // taps on save.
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
    MyDiaryNewActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewProjectName = null;
    target.simpleDraweeViewHeadImage = null;
    target.editTextInputTitle = null;

    // The listeners are removed so the views no longer reach the activity through their callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
