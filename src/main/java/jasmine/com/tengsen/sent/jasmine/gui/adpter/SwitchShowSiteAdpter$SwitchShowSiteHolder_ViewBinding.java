/*
 * Wires the seven view fields of one SwitchShowSiteAdpter.SwitchShowSiteHolder to the widgets
 * inside a list row, and releases them on unbind. Every lookup is required, so a row layout
 * missing any of these ids fails during construction rather than leaving a null field. unbind
 * nulls the target reference first and then each field. An instance can be unbound only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SwitchShowSiteAdpter$SwitchShowSiteHolder_ViewBinding implements Unbinder {
  private SwitchShowSiteAdpter.SwitchShowSiteHolder target;

  @UiThread
  public SwitchShowSiteAdpter$SwitchShowSiteHolder_ViewBinding(
      SwitchShowSiteAdpter.SwitchShowSiteHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. The
    // quoted field name only appears in the error raised when the view is missing or has another
    // type.
    target.imagesShowSiteState = Utils.findRequiredViewAsType(source, R.id.images_show_site_state, "field 'imagesShowSiteState'", ImageView.class);
    target.textShowSiteId = Utils.findRequiredViewAsType(source, R.id.text_show_site_id, "field 'textShowSiteId'", TextView.class);
    target.textShowSiteName = Utils.findRequiredViewAsType(source, R.id.text_show_site_name, "field 'textShowSiteName'", TextView.class);
    target.imageViewBind = Utils.findRequiredViewAsType(source, R.id.image_bind, "field 'imageViewBind'", ImageView.class);
    target.textViewBind = Utils.findRequiredViewAsType(source, R.id.text_bind, "field 'textViewBind'", TextView.class);
    target.linearLayoutBind = Utils.findRequiredViewAsType(source, R.id.lin_bind, "field 'linearLayoutBind'", LinearLayout.class);
    target.linearLayoutShowSiteState = Utils.findRequiredViewAsType(source, R.id.lin_show_site_state, "field 'linearLayoutShowSiteState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchShowSiteAdpter.SwitchShowSiteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesShowSiteState = null;
    target.textShowSiteId = null;
    target.textShowSiteName = null;
    target.imageViewBind = null;
    target.textViewBind = null;
    target.linearLayoutBind = null;
    target.linearLayoutShowSiteState = null;
  }
}
