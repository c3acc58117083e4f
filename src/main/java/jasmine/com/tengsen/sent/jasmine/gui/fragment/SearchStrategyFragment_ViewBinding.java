/*
 * Wires three required views from a source view into a SearchStrategyFragment's fields and clears
 * them again on unbind; a missing view or a view of the wrong type makes the constructor throw.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class SearchStrategyFragment_ViewBinding implements Unbinder {
  private SearchStrategyFragment target;

  @UiThread
  public SearchStrategyFragment_ViewBinding(SearchStrategyFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the source or
    // the view is not of the given class.
    target.recyclerSearchLogcat = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_images, "field 'recyclerSearchLogcat'", RecyclerView.class);
    target.springSearchLogcat = Utils.findRequiredViewAsType(source, R.id.spring_fragment_images, "field 'springSearchLogcat'", SpringView.class);
    target.linearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linearLayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStrategyFragment target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchLogcat = null;
    target.springSearchLogcat = null;
    target.linearLayoutNoData = null;
  }
}
