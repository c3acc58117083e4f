/*
 * Looks up the list, SpringView and no-data panel of a SearchSoultionFragment by id and assigns
 * them to its fields, then sets them back to null on unbind. The binding keeps its own target
 * reference and clears it before the fields, which makes unbind single-use.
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

public class SearchSoultionFragment_ViewBinding implements Unbinder {
  private SearchSoultionFragment target;

  @UiThread
  public SearchSoultionFragment_ViewBinding(SearchSoultionFragment target, View source) {
    this.target = target;

    // The other search fragments use the same three ids; here they fill this fragment's
    // differently named fields. A missing or mistyped view raises an exception that names the
    // field.
    target.recyclerSearchSoultion = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_images, "field 'recyclerSearchSoultion'", RecyclerView.class);
    target.springFragmentSearchSoultion = Utils.findRequiredViewAsType(source, R.id.spring_fragment_images, "field 'springFragmentSearchSoultion'", SpringView.class);
    target.linearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linearLayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSoultionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchSoultion = null;
    target.springFragmentSearchSoultion = null;
    target.linearLayoutNoData = null;
  }
}
