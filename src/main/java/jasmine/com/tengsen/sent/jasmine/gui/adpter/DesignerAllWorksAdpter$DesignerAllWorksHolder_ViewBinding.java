/*
 * Finds the image and the three text views of a DesignerAllWorksHolder in its item view and
 * assigns them, then nulls them on unbind. Unbind is allowed once: after the first call the stored
 * target is null, and a second call throws IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class DesignerAllWorksAdpter$DesignerAllWorksHolder_ViewBinding implements Unbinder {
  private DesignerAllWorksAdpter.DesignerAllWorksHolder target;

  @UiThread
  public DesignerAllWorksAdpter$DesignerAllWorksHolder_ViewBinding(
      DesignerAllWorksAdpter.DesignerAllWorksHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated layout or the view there is not a
    // SimpleDraweeView.
    target.simpleAllWorks = Utils.findRequiredViewAsType(source, R.id.simple_all_works, "field 'simpleAllWorks'", SimpleDraweeView.class);
    target.textAllWorksThem = Utils.findRequiredViewAsType(source, R.id.text_all_works_them, "field 'textAllWorksThem'", TextView.class);
    target.textAllWorksCollect = Utils.findRequiredViewAsType(source, R.id.text_all_works_collect, "field 'textAllWorksCollect'", TextView.class);
    target.textAllWorksLook = Utils.findRequiredViewAsType(source, R.id.text_all_works_look, "field 'textAllWorksLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerAllWorksAdpter.DesignerAllWorksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before the holder fields are nulled.
    this.target = null;

    target.simpleAllWorks = null;
    target.textAllWorksThem = null;
    target.textAllWorksCollect = null;
    target.textAllWorksLook = null;
  }
}
