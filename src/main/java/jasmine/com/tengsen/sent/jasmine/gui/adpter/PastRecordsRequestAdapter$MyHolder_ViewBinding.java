/*
 * Binds the creation time, status, type and content text views and the image view of a
 * past-request row into a PastRecordsRequestAdapter.MyHolder, and clears them in unbind. Each
 * field is found by id under source.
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

public class PastRecordsRequestAdapter$MyHolder_ViewBinding implements Unbinder {
    private PastRecordsRequestAdapter.MyHolder target;

    @UiThread
    public PastRecordsRequestAdapter$MyHolder_ViewBinding(PastRecordsRequestAdapter.MyHolder target, View source) {
        this.target = target;

        target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        // The image is a SimpleDraweeView, and as with the text views, a missing id or another
        // view type makes the lookup throw with the quoted field name.
        target.simpleImg = Utils.findRequiredViewAsType(source, R.id.simple_img, "field 'simpleImg'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastRecordsRequestAdapter.MyHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCreateTime = null;
        target.textStatus = null;
        target.textType = null;
        target.textContent = null;
        target.simpleImg = null;
    }
}
