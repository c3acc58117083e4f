/*
 * Attaches the single tag TextView of one row to a CustomizationTypeAdpter.CustomizationTypeHolder
 * and detaches it again. The constructor looks the view up by id and throws if it is missing or is
 * not a TextView. unbind clears the holder's field and may run only once; a later call throws
 * IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class CustomizationTypeAdpter$CustomizationTypeHolder_ViewBinding implements Unbinder {
  private CustomizationTypeAdpter.CustomizationTypeHolder target;

  @UiThread
  public CustomizationTypeAdpter$CustomizationTypeHolder_ViewBinding(CustomizationTypeAdpter.CustomizationTypeHolder target,
      View source) {
    this.target = target;

    target.textItemCustomTags = Utils.findRequiredViewAsType(source, R.id.text_item_custom_tags, "field 'textItemCustomTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizationTypeAdpter.CustomizationTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemCustomTags = null;
  }
}
