/*
 * Binds the four views of a notice row into a MyNoticeAdapter.MyNoticeViewHolder and releases
 * them. The constructor finds each view by id under source and stores it in the matching holder
 * field. unbind clears those fields and drops the holder reference.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyNoticeAdapter$MyNoticeViewHolder_ViewBinding implements Unbinder {
    private MyNoticeAdapter.MyNoticeViewHolder target;

    @UiThread
    public MyNoticeAdapter$MyNoticeViewHolder_ViewBinding(MyNoticeAdapter.MyNoticeViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the quoted field
        // name, so the notice row layout needs all four ids.
        target.textViewNoticeTitle = Utils.findRequiredViewAsType(source, R.id.text_view_notice_title, "field 'textViewNoticeTitle'", TextView.class);
        target.textViewCreateTime = Utils.findRequiredViewAsType(source, R.id.text_view_create_time, "field 'textViewCreateTime'", TextView.class);
        target.textViewSummary = Utils.findRequiredViewAsType(source, R.id.text_view_summary, "field 'textViewSummary'", TextView.class);
        target.imageViewIsRead = Utils.findRequiredViewAsType(source, R.id.image_view_is_read, "field 'imageViewIsRead'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNoticeAdapter.MyNoticeViewHolder target = this.target;
        // Calling unbind again after the first call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewNoticeTitle = null;
        target.textViewCreateTime = null;
        target.textViewSummary = null;
        target.imageViewIsRead = null;
    }
}
