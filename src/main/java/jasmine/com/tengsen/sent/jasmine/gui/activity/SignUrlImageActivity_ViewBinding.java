/*
 * Connects SignUrlImageActivity's annotated fields and its back-button handler to views looked up
 * by id, and undoes this in unbind. The one-argument constructor searches the window's decor view.
 * Each required lookup raises an error naming the field or method if the id is absent or the view
 * has another type. The click listener is a DebouncingOnClickListener that forwards the clicked
 * view to onViewClicked.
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

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;

public class SignUrlImageActivity_ViewBinding implements Unbinder {
  private SignUrlImageActivity target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public SignUrlImageActivity_ViewBinding(SignUrlImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUrlImageActivity_ViewBinding(final SignUrlImageActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the fields and removes the listener so the views stop pointing at the activity. target
   * is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignUrlImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutRight = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
