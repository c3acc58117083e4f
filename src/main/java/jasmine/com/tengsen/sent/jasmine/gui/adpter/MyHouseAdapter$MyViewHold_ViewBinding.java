/*
 * Binds the five views of a house-list row into a MyHouseAdapter.MyViewHold and releases them
 * again. The constructor looks up each view by id under the given source view and assigns it to
 * the holder's field. unbind nulls the same fields and works once per binding.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyHouseAdapter$MyViewHold_ViewBinding implements Unbinder {
    private MyHouseAdapter.MyViewHold target;

    @UiThread
    public MyHouseAdapter$MyViewHold_ViewBinding(MyHouseAdapter.MyViewHold target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent under source
        // or the view has another type, so the row layout must contain all five ids.
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_link_man_name, "field 'textViewName'", TextView.class);
        target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.text_view_link_man_phone, "field 'textViewPhone'", TextView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'textViewContent'", TextView.class);
        target.imageViewSD = Utils.findRequiredViewAsType(source, R.id.image_view_select_default, "field 'imageViewSD'", ImageView.class);
        target.linearLayoutSD = Utils.findRequiredViewAsType(source, R.id.linear_layout_select_default, "field 'linearLayoutSD'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseAdapter.MyViewHold target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewName = null;
        target.textViewPhone = null;
        target.textViewContent = null;
        target.imageViewSD = null;
        target.linearLayoutSD = null;
    }
}
