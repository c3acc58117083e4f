/*
 * Binds TurSessionActivity's Turbolinks view, title, right title group and collect entry, and
 * sends taps on the back area and the share entry to onViewClicked. Those two clickable views have
 * no fields in the activity, so they are kept here in view2131231338 and view2131231087 for unbind
 * to detach. unbind nulls the four fields and throws if called a second time.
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

public class TurSessionActivity_ViewBinding implements Unbinder {
  private TurSessionActivity target;

  private View view2131231338;

  private View view2131231087;

  @UiThread
  public TurSessionActivity_ViewBinding(TurSessionActivity target) {
    // Without a source view, the activity's decor view is searched, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurSessionActivity_ViewBinding(final TurSessionActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    target.linearLayoutCollect = Utils.findRequiredViewAsType(source, R.id.lin_is_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout without lin_share fails here, with this description in the message.
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
    view2131231087 = view;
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
    TurSessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutRight = null;
    target.linearLayoutCollect = null;

    // Clearing the listeners lets the views drop their link to target after unbind.
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
  }
}
