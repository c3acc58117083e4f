/*
 * Assigns the blueprint row holder's title text and content container from views found by id under
 * the row, and nulls both on unbind. unbind clears the stored target first, so calling it twice
 * throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SignBlueprintAdapter$MyHodler_ViewBinding implements Unbinder {
  private SignBlueprintAdapter.MyHodler target;

  @UiThread
  public SignBlueprintAdapter$MyHodler_ViewBinding(SignBlueprintAdapter.MyHodler target,
      View source) {
    this.target = target;

    // Either lookup fails with an exception naming its field if the id is absent or the view has
    // another type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignBlueprintAdapter.MyHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.linContent = null;
  }
}
