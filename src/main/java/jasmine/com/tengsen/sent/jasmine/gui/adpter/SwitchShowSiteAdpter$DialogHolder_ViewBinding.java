/*
 * Fills the view fields of a SwitchShowSiteAdpter.DialogHolder from an inflated dialog view, and
 * clears them again on unbind. The constructor looks up each of the five ids under source and
 * casts each view to its field's widget type. unbind then nulls the stored target and every field,
 * so the holder stops referencing the dialog's views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SwitchShowSiteAdpter$DialogHolder_ViewBinding implements Unbinder {
  private SwitchShowSiteAdpter.DialogHolder target;

  @UiThread
  public SwitchShowSiteAdpter$DialogHolder_ViewBinding(SwitchShowSiteAdpter.DialogHolder target,
      View source) {
    this.target = target;

    target.textProject = Utils.findRequiredViewAsType(source, R.id.text_project, "field 'textProject'", TextView.class);
    target.textHouseNum = Utils.findRequiredViewAsType(source, R.id.text_house_num, "field 'textHouseNum'", TextView.class);
    target.editTextContractno = Utils.findRequiredViewAsType(source, R.id.edit_text_contractno, "field 'editTextContractno'", EditText.class);
    target.textCommit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'textCommit'", TextView.class);
    target.textViewMsg = Utils.findRequiredViewAsType(source, R.id.text_show_msg, "field 'textViewMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchShowSiteAdpter.DialogHolder target = this.target;
    // A second unbind on the same instance finds target already null and throws
    // IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProject = null;
    target.textHouseNum = null;
    target.editTextContractno = null;
    target.textCommit = null;
    target.textViewMsg = null;
  }
}
