/*
 * Binds the single label of a SelectPopHolder from its item view and clears it on unbind. The
 * constructor fails if text_select_pop_item is missing or is not a TextView.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SelectPopAdpter$SelectPopHolder_ViewBinding implements Unbinder {
    private SelectPopAdpter.SelectPopHolder target;

    @UiThread
    public SelectPopAdpter$SelectPopHolder_ViewBinding(SelectPopAdpter.SelectPopHolder target, View source) {
        this.target = target;

        target.textSelectPopItem = Utils.findRequiredViewAsType(source, R.id.text_select_pop_item, "field 'textSelectPopItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPopAdpter.SelectPopHolder target = this.target;
        // unbind may run once per binding; later calls throw because the target is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSelectPopItem = null;
    }
}
