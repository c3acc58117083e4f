/*
 * Finds the clickable title layout and title text of one plus-minus row, stores them on the
 * holder, and nulls them on unbind. The row layout must contain both ids with these widget types.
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

public class DecorationPlusMinusAdapter$MyHolder_ViewBinding implements Unbinder {
  private DecorationPlusMinusAdapter.MyHolder target;

  @UiThread
  public DecorationPlusMinusAdapter$MyHolder_ViewBinding(DecorationPlusMinusAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationPlusMinusAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of running again.
    this.target = null;

    target.linTitle = null;
    target.textTitle = null;
  }
}
