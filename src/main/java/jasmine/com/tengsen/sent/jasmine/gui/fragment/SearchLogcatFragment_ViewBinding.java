/*
 * Attaches a SearchLogcatFragment to the three views its @BindView fields name and detaches them
 * again. Construction fills recyclerSearchLogcat, springSearchLogcat and linearLayoutNoData from
 * the source view. unbind nulls them, so the fragment's null checks on springSearchLogcat can tell
 * that the view is gone.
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

public class SearchLogcatFragment_ViewBinding implements Unbinder {
  private SearchLogcatFragment target;

  @UiThread
  public SearchLogcatFragment_ViewBinding(SearchLogcatFragment target, View source) {
    this.target = target;

    target.recyclerSearchLogcat = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_images, "field 'recyclerSearchLogcat'", RecyclerView.class);
    target.springSearchLogcat = Utils.findRequiredViewAsType(source, R.id.spring_fragment_images, "field 'springSearchLogcat'", SpringView.class);
    target.linearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linearLayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLogcatFragment target = this.target;
    // A second unbind on the same binding finds target already null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchLogcat = null;
    target.springSearchLogcat = null;
    target.linearLayoutNoData = null;
  }
}
