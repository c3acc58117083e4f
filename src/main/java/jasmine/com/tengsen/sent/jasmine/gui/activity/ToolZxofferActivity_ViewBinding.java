/*
 * Binds ToolZxofferActivity's Turbolinks view, title text and right title group from the layout,
 * and sends taps on the back area to onViewClicked. Only the back area gets a listener, kept in
 * view2131231338 so unbind can remove it. unbind nulls the fields, and a second call throws.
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

public class ToolZxofferActivity_ViewBinding implements Unbinder {
  private ToolZxofferActivity target;

  private View view2131231338;

  @UiThread
  public ToolZxofferActivity_ViewBinding(ToolZxofferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolZxofferActivity_ViewBinding(final ToolZxofferActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    // The back area has no field in the activity; it is looked up only to attach the listener, and
    // a layout without it fails here.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolZxofferActivity target = this.target;
    // A repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutRight = null;

    view2131231338.setOnClickListener(null);
    view2131231338 = null;
  }
}
