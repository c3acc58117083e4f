/*
 * Binds the grid and the look-more row to a StarMasterFragment, sends look-more clicks to
 * onViewClicked, and undoes both on unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class StarMasterFragment_ViewBinding implements Unbinder {
  private StarMasterFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View lookMoreView;

  @UiThread
  public StarMasterFragment_ViewBinding(final StarMasterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerFragmentStarDesigner = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_star_designer, "field 'recyclerFragmentStarDesigner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_fragment_look_more, "field 'linearFragmentLookMore' and method 'onViewClicked'");
    target.linearFragmentLookMore = Utils.castView(view, R.id.linear_fragment_look_more, "field 'linearFragmentLookMore'", LinearLayout.class);
    lookMoreView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one quick double tap cannot open the list twice.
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
    StarMasterFragment target = this.target;
    // Throws on a second unbind, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentStarDesigner = null;
    target.linearFragmentLookMore = null;

    // Removing the listener drops its hold on the fragment, which the anonymous class keeps
    // through the captured target.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
