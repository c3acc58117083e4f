/*
 * Looks up and later releases the image and title views of a SearchLogcatlder. The constructor
 * assigns both holder fields from the source view, and unbind nulls them.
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

public class SearchLogcatAdpter$SearchLogcatlder_ViewBinding implements Unbinder {
    private SearchLogcatAdpter.SearchLogcatlder target;

    @UiThread
    public SearchLogcatAdpter$SearchLogcatlder_ViewBinding(SearchLogcatAdpter.SearchLogcatlder target, View source) {
        this.target = target;

        target.simpleItemImages = Utils.findRequiredViewAsType(source, R.id.simple_item_images, "field 'simpleItemImages'", SimpleDraweeView.class);
        target.textItemImagesTitle = Utils.findRequiredViewAsType(source, R.id.text_item_images_title, "field 'textItemImagesTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLogcatAdpter.SearchLogcatlder target = this.target;
        // A second unbind fails here instead of passing silently; the target reference is dropped
        // before the fields so the binding holds nothing afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleItemImages = null;
        target.textItemImagesTitle = null;
    }
}
