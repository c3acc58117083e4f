/*
 * Finds the title and contents text views of one third-level plus-minus row, stores them on the
 * holder, and clears them on unbind. Both ids must resolve to TextViews in the row layout.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationPlusMinusThreeAdapter$PlusThreeViewHolder_ViewBinding implements Unbinder {
  private DecorationPlusMinusThreeAdapter.PlusThreeViewHolder target;

  @UiThread
  public DecorationPlusMinusThreeAdapter$PlusThreeViewHolder_ViewBinding(DecorationPlusMinusThreeAdapter.PlusThreeViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails unless textview_titles exists and is a TextView; the same holds for
    // textview_contents on the next line.
    target.textviewTitles = Utils.findRequiredViewAsType(source, R.id.textview_titles, "field 'textviewTitles'", TextView.class);
    target.textviewContents = Utils.findRequiredViewAsType(source, R.id.textview_contents, "field 'textviewContents'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusThreeAdapter.PlusThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewTitles = null;
    target.textviewContents = null;
  }
}
