/*
 * Looks up the five views of one complaint row inside a source view and stores them in the
 * matching fields of an InitiateAdmAdpter row holder. unbind nulls the same fields, so the holder
 * stops referring to those views. The lookup has to run before the adapter binds data, because
 * onBindViewHolder reads these fields directly.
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

public class InitiateAdmAdpter$InitiateAdmHolder_ViewBinding implements Unbinder {
  private InitiateAdmAdpter.InitiateAdmHolder target;

  @UiThread
  public InitiateAdmAdpter$InitiateAdmHolder_ViewBinding(InitiateAdmAdpter.InitiateAdmHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is not found in source, and the message names the field. A
    // layout that drops one of these ids therefore fails when the holder is created, not later
    // during a bind.
    target.textAdmName = Utils.findRequiredViewAsType(source, R.id.text_adm_name, "field 'textAdmName'", TextView.class);
    target.textAdmDate = Utils.findRequiredViewAsType(source, R.id.text_adm_date, "field 'textAdmDate'", TextView.class);
    target.textInitiateComplaintContent = Utils.findRequiredViewAsType(source, R.id.text_initiate_complaint_content, "field 'textInitiateComplaintContent'", TextView.class);
    target.textReplyContent = Utils.findRequiredViewAsType(source, R.id.text_reply_content, "field 'textReplyContent'", TextView.class);
    target.linearIsHave = Utils.findRequiredViewAsType(source, R.id.linear_is_have_reply, "field 'linearIsHave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateAdmAdpter.InitiateAdmHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAdmName = null;
    target.textAdmDate = null;
    target.textInitiateComplaintContent = null;
    target.textReplyContent = null;
    target.linearIsHave = null;
  }
}
