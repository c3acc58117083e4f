/*
 * Binds the text view of an AllPeopleSearchAdpter.AllPeopleSearchHolder from a row view, throwing
 * if the id is missing. unbind nulls that field once; calling it again throws
 * IllegalStateException.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class AllPeopleSearchAdpter$AllPeopleSearchHolder_ViewBinding implements Unbinder {
  private AllPeopleSearchAdpter.AllPeopleSearchHolder target;

  @UiThread
  public AllPeopleSearchAdpter$AllPeopleSearchHolder_ViewBinding(
      AllPeopleSearchAdpter.AllPeopleSearchHolder target, View source) {
    this.target = target;

    target.textItemName = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'textItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPeopleSearchAdpter.AllPeopleSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textItemName = null;
  }
}
