/*
 * Binds MyCollectActivity's web view, title text and hidden right section to its fields, and
 * forwards taps on the back area to onViewClicked. Views are looked up under the given root, or
 * under the window's decor view when only the activity is passed. unbind must be called at most
 * once: it nulls the fields, removes the back listener and clears its saved reference, and a
 * repeat call throws IllegalStateException.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Saved because the back view is not an activity field, and unbind needs it to remove the
   * listener.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    // Only the method is named in the description, since the view is used just for its click.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice.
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
    MyCollectActivity target = this.target;
    // The null target marks a finished unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutRight = null;

    // Detaching the listener drops the anonymous listener's hold on the cleared activity.
    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
