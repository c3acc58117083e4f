/*
 * Connects the single button of a BootPageOneAdpter holder to its view inside an item layout, and
 * later clears that link. The constructor looks the view up by id and type. unbind drops both the
 * holder reference and the button field.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class BootPageOneAdpter$BootPageOneHolder_ViewBinding implements Unbinder {
  private BootPageOneAdpter.BootPageOneHolder target;

  @UiThread
  public BootPageOneAdpter$BootPageOneHolder_ViewBinding(BootPageOneAdpter.BootPageOneHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the layout has no btn_adpter view or that view is
    // not a Button.
    target.btnAdpter = Utils.findRequiredViewAsType(source, R.id.btn_adpter, "field 'btnAdpter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageOneAdpter.BootPageOneHolder target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdpter = null;
  }
}
