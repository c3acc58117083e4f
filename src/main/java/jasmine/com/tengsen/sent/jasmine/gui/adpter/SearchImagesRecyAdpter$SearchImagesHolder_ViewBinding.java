/*
 * Binds the two views of a SearchImagesHolder from an item view and releases them again. The
 * constructor fills the holder's fields, and unbind clears them, so each binding instance serves
 * one holder until it is unbound.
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

public class SearchImagesRecyAdpter$SearchImagesHolder_ViewBinding implements Unbinder {
    private SearchImagesRecyAdpter.SearchImagesHolder target;

    @UiThread
    public SearchImagesRecyAdpter$SearchImagesHolder_ViewBinding(SearchImagesRecyAdpter.SearchImagesHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so the
        // item view must contain both views with these types.
        target.simpleItemImages = Utils.findRequiredViewAsType(source, R.id.simple_item_images, "field 'simpleItemImages'", SimpleDraweeView.class);
        target.textItemImagesTitle = Utils.findRequiredViewAsType(source, R.id.text_item_images_title, "field 'textItemImagesTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchImagesRecyAdpter.SearchImagesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleItemImages = null;
        target.textItemImagesTitle = null;
    }
}
