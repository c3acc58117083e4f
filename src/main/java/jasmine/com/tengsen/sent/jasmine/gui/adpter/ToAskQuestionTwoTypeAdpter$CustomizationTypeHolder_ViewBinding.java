/*
 * Binds the single tag TextView of a ToAskQuestionTwoTypeAdpter.CustomizationTypeHolder to its row
 * view, and releases it again. The constructor requires text_item_custom_tags to exist under
 * source as a TextView. unbind nulls the target and the field, and a second unbind on the same
 * instance throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class ToAskQuestionTwoTypeAdpter$CustomizationTypeHolder_ViewBinding implements Unbinder {
  private ToAskQuestionTwoTypeAdpter.CustomizationTypeHolder target;

  @UiThread
  public ToAskQuestionTwoTypeAdpter$CustomizationTypeHolder_ViewBinding(
      ToAskQuestionTwoTypeAdpter.CustomizationTypeHolder target, View source) {
    this.target = target;

    target.textItemCustomTags = Utils.findRequiredViewAsType(source, R.id.text_item_custom_tags, "field 'textItemCustomTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToAskQuestionTwoTypeAdpter.CustomizationTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemCustomTags = null;
  }
}
