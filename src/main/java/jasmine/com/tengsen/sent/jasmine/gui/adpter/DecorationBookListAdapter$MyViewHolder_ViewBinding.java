/*
 * Fills a book-list row holder's money and content text views from its item view, and nulls them
 * on unbind. Both ids must exist in the row layout as TextViews, or the lookup fails while the
 * binding is being built.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationBookListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DecorationBookListAdapter.MyViewHolder target;

  @UiThread
  public DecorationBookListAdapter$MyViewHolder_ViewBinding(DecorationBookListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewMoney = Utils.findRequiredViewAsType(source, R.id.text_view_money, "field 'textViewMoney'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationBookListAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMoney = null;
    target.textViewContent = null;
  }
}
