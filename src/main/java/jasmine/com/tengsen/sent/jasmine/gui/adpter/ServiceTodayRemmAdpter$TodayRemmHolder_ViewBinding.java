/*
 * Looks up the image, title and content views of a TodayRemmHolder in its item view and clears all
 * three on unbind. It assigns the holder's fields directly, so they must stay visible to this
 * class in the same package.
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

public class ServiceTodayRemmAdpter$TodayRemmHolder_ViewBinding implements Unbinder {
    private ServiceTodayRemmAdpter.TodayRemmHolder target;

    @UiThread
    public ServiceTodayRemmAdpter$TodayRemmHolder_ViewBinding(
            ServiceTodayRemmAdpter.TodayRemmHolder target, View source) {
        this.target = target;

        // All three views are required; if the item view lacks any of these ids, or one has a
        // different type, the binding throws.
        target.simpleTodayRemmItem = Utils.findRequiredViewAsType(source, R.id.simple_today_remm_item, "field 'simpleTodayRemmItem'", SimpleDraweeView.class);
        target.textTodayRemmItemTitle = Utils.findRequiredViewAsType(source, R.id.text_today_remm_item_title, "field 'textTodayRemmItemTitle'", TextView.class);
        target.textTodayRemmItemContent = Utils.findRequiredViewAsType(source, R.id.text_today_remm_item_content, "field 'textTodayRemmItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTodayRemmAdpter.TodayRemmHolder target = this.target;
        // Rejects a repeated unbind, since the target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleTodayRemmItem = null;
        target.textTodayRemmItemTitle = null;
        target.textTodayRemmItemContent = null;
    }
}
