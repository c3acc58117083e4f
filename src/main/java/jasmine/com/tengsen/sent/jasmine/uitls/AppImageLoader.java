package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

/**
 * Draws a local image file into the picker's cells, decoded at a reduced size close to the cell.
 */
public class AppImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        galleryImageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    @Override
    public void clearMemoryCache() {
        // Nothing is kept in memory between calls.
    }
}
