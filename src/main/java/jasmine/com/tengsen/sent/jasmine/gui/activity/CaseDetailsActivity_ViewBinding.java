/*
 * Wires CaseDetailsActivity's view fields and click handler to its layout and undoes that wiring
 * on unbind. The constructor looks up the three bound views as required views. It then attaches
 * debounced click listeners to the back and share views; both call target.onViewClicked, which
 * tells them apart by view id. unbind nulls the target's view fields and detaches both listeners,
 * and can succeed only once.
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

public class CaseDetailsActivity_ViewBinding implements Unbinder {
  private CaseDetailsActivity target;

  private View backView;

  private View shareView;

  /**
   * Uses the window's decor view as the search root, so each id may be anywhere in the activity's
   * view tree.
   */
  @UiThread
  public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailsActivity_ViewBinding(final CaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field name when the id is missing or the view has another
    // type, instead of leaving the field null.
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutCollect = Utils.findRequiredViewAsType(source, R.id.lin_is_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
    shareView = view;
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
    CaseDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.linearLayoutCollect = null;

    // Removing the listeners drops the views' references to the activity through their click
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
