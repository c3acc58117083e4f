/*
 * Connects the three view fields of EvaluateDesignerActivity to their views and routes clicks on
 * the back area to onViewClicked. The constructors look up each required id in the given
 * hierarchy, which defaults to the decor view. The results go straight into the activity's
 * package-visible fields. unbind reverses this once: it clears the stored target, nulls the fields
 * and removes the back listener. Calling it a second time throws.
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

public class EvaluateDesignerActivity_ViewBinding implements Unbinder {
  private EvaluateDesignerActivity target;

  /**
   * The back view has no matching field on the activity; it is kept here only so unbind can remove
   * its listener.
   */
  private View viewRelativeLayoutBack;

  @UiThread
  public EvaluateDesignerActivity_ViewBinding(EvaluateDesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDesignerActivity_ViewBinding(final EvaluateDesignerActivity target, View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    // Passes the clicked view on, so the activity's switch on the view id can pick the back case.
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
    EvaluateDesignerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.linearLayoutRight = null;
    target.textViewTitle = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
  }
}
