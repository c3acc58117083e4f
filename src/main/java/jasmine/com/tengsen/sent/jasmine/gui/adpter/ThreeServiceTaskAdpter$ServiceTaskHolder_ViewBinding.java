/*
 * Resolves the two view fields of a ThreeServiceTaskAdpter.ServiceTaskHolder from a row view, and
 * clears them on unbind. The constructor requires both ids to exist under source with the expected
 * widget types. unbind nulls the target before the fields, and throws IllegalStateException if
 * called a second time on the same instance.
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

public class ThreeServiceTaskAdpter$ServiceTaskHolder_ViewBinding implements Unbinder {
  private ThreeServiceTaskAdpter.ServiceTaskHolder target;

  @UiThread
  public ThreeServiceTaskAdpter$ServiceTaskHolder_ViewBinding(
      ThreeServiceTaskAdpter.ServiceTaskHolder target, View source) {
    this.target = target;

    target.imagesCaseStyle = Utils.findRequiredViewAsType(source, R.id.images_case_style, "field 'imagesCaseStyle'", ImageView.class);
    target.textCaseStyleName = Utils.findRequiredViewAsType(source, R.id.text_case_style_name, "field 'textCaseStyleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeServiceTaskAdpter.ServiceTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesCaseStyle = null;
    target.textCaseStyleName = null;
  }
}
