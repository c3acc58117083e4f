/*
 * Connects an EndCompleaintsHolder's three view fields to views found by id under a row's root,
 * and clears them again on unbind. The constructor fills the fields through
 * Utils.findRequiredViewAsType, which fails if a view is absent or of the wrong type. unbind must
 * follow the constructor once, since a second call finds target null and throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class EndCompleaintsAdpter$EndCompleaintsHolder_ViewBinding implements Unbinder {
  private EndCompleaintsAdpter.EndCompleaintsHolder target;

  @UiThread
  public EndCompleaintsAdpter$EndCompleaintsHolder_ViewBinding(
      EndCompleaintsAdpter.EndCompleaintsHolder target, View source) {
    this.target = target;

    target.imagesShowSiteState = Utils.findRequiredViewAsType(source, R.id.images_show_site_state, "field 'imagesShowSiteState'", ImageView.class);
    target.textShowSiteName = Utils.findRequiredViewAsType(source, R.id.text_show_site_name, "field 'textShowSiteName'", TextView.class);
    target.relativeLookCommDetails = Utils.findRequiredViewAsType(source, R.id.relative_look_comm_details, "field 'relativeLookCommDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndCompleaintsAdpter.EndCompleaintsHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind fail here instead of clearing an
    // already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesShowSiteState = null;
    target.textShowSiteName = null;
    target.relativeLookCommDetails = null;
  }
}
