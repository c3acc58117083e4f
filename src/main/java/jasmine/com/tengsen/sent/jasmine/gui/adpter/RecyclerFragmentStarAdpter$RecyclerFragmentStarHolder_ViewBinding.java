/*
 * Binds a star row holder's avatar image and name text by id, and unbind() clears both fields from
 * the holder so it stops referencing the row's views.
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

public class RecyclerFragmentStarAdpter$RecyclerFragmentStarHolder_ViewBinding implements Unbinder {
    private RecyclerFragmentStarAdpter.RecyclerFragmentStarHolder target;

    @UiThread
    public RecyclerFragmentStarAdpter$RecyclerFragmentStarHolder_ViewBinding(RecyclerFragmentStarAdpter.RecyclerFragmentStarHolder target, View source) {
        this.target = target;
        // The avatar must be a Fresco SimpleDraweeView and the name a TextView; a missing id or a
        // wrong type fails here with an exception naming the field.
        target.simpleStarHeadImg = Utils.findRequiredViewAsType(source, R.id.simple_star_head_img, "field 'simpleStarHeadImg'", SimpleDraweeView.class);
        target.textStarHeadImgName = Utils.findRequiredViewAsType(source, R.id.text_star_head_img_name, "field 'textStarHeadImgName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerFragmentStarAdpter.RecyclerFragmentStarHolder target = this.target;
        // Throws on a second call, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleStarHeadImg = null;
        target.textStarHeadImgName = null;
    }
}
