/*
 * Wires a SearchImagesFragment to three views of its inflated layout and later releases them. The
 * constructor finds the list, the SpringView container and the no-data panel by id in the given
 * root view and stores them in the fragment's fields. unbind clears those fields and its own
 * target reference, so each binding can be unbound once.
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

public class SearchImagesFragment_ViewBinding implements Unbinder {
  private SearchImagesFragment target;

  @UiThread
  public SearchImagesFragment_ViewBinding(SearchImagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.recyclerFragmentImages = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_images, "field 'recyclerFragmentImages'", RecyclerView.class);
    target.springFragmentImages = Utils.findRequiredViewAsType(source, R.id.spring_fragment_images, "field 'springFragmentImages'", SpringView.class);
    target.LinearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'LinearLayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentImages = null;
    target.springFragmentImages = null;
    target.LinearLayoutNoData = null;
  }
}
