/*
 * Binds MyCalculatorActivity's web view, title text and hidden right section to its fields, and
 * forwards taps on the back area to onViewClicked through a debouncing listener. The one-argument
 * constructor looks views up under the window's decor view, while the two-argument one accepts any
 * root. unbind works only once: it nulls the three fields, detaches the back listener, and throws
 * if it is called again.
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

public class MyCalculatorActivity_ViewBinding implements Unbinder {
  private MyCalculatorActivity target;

  /**
   * The back area has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public MyCalculatorActivity_ViewBinding(MyCalculatorActivity target) {
    // Needs the content view already set, since the lookups below search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCalculatorActivity_ViewBinding(final MyCalculatorActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    // The description names only the method, because this view is bound for its click and not
    // stored in any activity field.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    // Debounced so a rapid second tap does not run onViewClicked, and so finish, twice.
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
    MyCalculatorActivity target = this.target;
    // A second unbind throws here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutRight = null;

    // Detaching the listener releases the anonymous listener's hold on the cleared activity.
    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
