/*
 * Connects SignBlueprintEditActivity to its layout. The constructor fills the title, list and
 * empty-state fields and routes back clicks to onViewClicked. unbind clears those fields and the
 * listener. The ButterKnife.bind call in the activity's initData builds it, and initData uses the
 * fields straight away.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SignBlueprintEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that marks the binding as spent.
   */
  private SignBlueprintEditActivity target;

  private View backView;

  @UiThread
  public SignBlueprintEditActivity_ViewBinding(SignBlueprintEditActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignBlueprintEditActivity_ViewBinding(final SignBlueprintEditActivity target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    // Required lookups throw if the id is missing, so a layout without recycler_content fails at
    // bind time.
    target.rContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'rContent'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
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
    SignBlueprintEditActivity target = this.target;
    // A second unbind throws here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rContent = null;
    target.linNoData = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
