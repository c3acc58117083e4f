/*
 * Binds the one TextView of SelectPopDesignerAdpter's holder from the item view and nulls it again
 * on unbind. It looks up the same id as the SelectPopAdpter binding, because both adapters inflate
 * select_pop_adpter_item.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SelectPopDesignerAdpter$SelectPopHolder_ViewBinding implements Unbinder {
    private SelectPopDesignerAdpter.SelectPopHolder target;

    @UiThread
    public SelectPopDesignerAdpter$SelectPopHolder_ViewBinding(SelectPopDesignerAdpter.SelectPopHolder target,
            View source) {
        this.target = target;

        target.textSelectPopItem = Utils.findRequiredViewAsType(source, R.id.text_select_pop_item, "field 'textSelectPopItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPopDesignerAdpter.SelectPopHolder target = this.target;
        // Clearing the target first makes a repeated unbind throw instead of touching a released
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSelectPopItem = null;
    }
}
