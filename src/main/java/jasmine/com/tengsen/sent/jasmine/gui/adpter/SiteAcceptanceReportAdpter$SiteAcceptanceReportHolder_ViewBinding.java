/*
 * Looks up the site-acceptance row holder's icon image and three text fields by id under the row
 * view, assigns them to the holder, and on unbind nulls all four and drops the target. Each lookup
 * needs the id to be present and the view to have the declared type, otherwise it fails with the
 * quoted field name. Clearing target before the fields makes unbind single-use, so a second call
 * throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SiteAcceptanceReportAdpter$SiteAcceptanceReportHolder_ViewBinding implements Unbinder {
  private SiteAcceptanceReportAdpter.SiteAcceptanceReportHolder target;

  @UiThread
  public SiteAcceptanceReportAdpter$SiteAcceptanceReportHolder_ViewBinding(SiteAcceptanceReportAdpter.SiteAcceptanceReportHolder target,
      View source) {
    this.target = target;

    // Lookups stop at the first failure, which leaves the holder's later fields unassigned.
    target.imagesItemSiteIcon = Utils.findRequiredViewAsType(source, R.id.images_item_site_icon, "field 'imagesItemSiteIcon'", ImageView.class);
    target.textItemSiteTitle = Utils.findRequiredViewAsType(source, R.id.text_item_site_title, "field 'textItemSiteTitle'", TextView.class);
    target.textItemSiteContent = Utils.findRequiredViewAsType(source, R.id.text_item_site_content, "field 'textItemSiteContent'", TextView.class);
    target.textItemSiteState = Utils.findRequiredViewAsType(source, R.id.text_item_site_state, "field 'textItemSiteState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAcceptanceReportAdpter.SiteAcceptanceReportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesItemSiteIcon = null;
    target.textItemSiteTitle = null;
    target.textItemSiteContent = null;
    target.textItemSiteState = null;
  }
}
