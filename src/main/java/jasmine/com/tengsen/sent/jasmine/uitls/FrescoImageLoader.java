/*
 * Plugs Fresco into the banner library: every slide view is a SimpleDraweeView, and displayImage
 * casts the path to String and parses it into a Uri for that view to load.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse((String) path));
    }
    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
