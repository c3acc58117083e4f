/*
 * Binds the four views of the style-selection page into a BootPageActivity.ViewSixHolder and
 * releases them again. These ids differ from the ones the five text pages use, so the source view
 * must come from the page-six layout. The constructor runs on the UI thread. unbind can succeed
 * only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class BootPageActivity$ViewSixHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeat check relies on.
   */
  private BootPageActivity.ViewSixHolder target;

  @UiThread
  public BootPageActivity$ViewSixHolder_ViewBinding(BootPageActivity.ViewSixHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if source lacks the id or
    // holds another view type there.
    target.linearTopFinsh = Utils.findRequiredViewAsType(source, R.id.linear_top_finsh, "field 'linearTopFinsh'", LinearLayout.class);
    target.relativeTopGoTo = Utils.findRequiredViewAsType(source, R.id.relative_top_go_to, "field 'relativeTopGoTo'", RelativeLayout.class);
    target.recyclerBootPage = Utils.findRequiredViewAsType(source, R.id.recycler_boot_page, "field 'recyclerBootPage'", RecyclerView.class);
    target.btnBootPage = Utils.findRequiredViewAsType(source, R.id.btn_boot_page, "field 'btnBootPage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity.ViewSixHolder target = this.target;
    // Releasing twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no reference to the page's views.
    target.linearTopFinsh = null;
    target.relativeTopGoTo = null;
    target.recyclerBootPage = null;
    target.btnBootPage = null;
  }
}
