/*
 * Connects the site image, state icon and address text fields of
 * ConstructionSiteAdpter.ConstructionSiteHolder to the views of one row, and clears them again on
 * unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class ConstructionSiteAdpter$ConstructionSiteHolder_ViewBinding implements Unbinder {
  private ConstructionSiteAdpter.ConstructionSiteHolder holder;

  @UiThread
  public ConstructionSiteAdpter$ConstructionSiteHolder_ViewBinding(
      ConstructionSiteAdpter.ConstructionSiteHolder holder, View source) {
    this.holder = holder;

    // A missing id, or a view of an unexpected type, makes the lookup throw with the quoted field
    // name.
    holder.simpleSiteImages = Utils.findRequiredViewAsType(source, R.id.simple_site_images, "field 'simpleSiteImages'", SimpleDraweeView.class);
    holder.imagesSiteState = Utils.findRequiredViewAsType(source, R.id.images_site_state, "field 'imagesSiteState'", ImageView.class);
    holder.textSiteAddress = Utils.findRequiredViewAsType(source, R.id.text_site_address, "field 'textSiteAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionSiteAdpter.ConstructionSiteHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields, so a repeated unbind throws rather than
    // running twice.
    this.holder = null;

    holder.simpleSiteImages = null;
    holder.imagesSiteState = null;
    holder.textSiteAddress = null;
  }
}
