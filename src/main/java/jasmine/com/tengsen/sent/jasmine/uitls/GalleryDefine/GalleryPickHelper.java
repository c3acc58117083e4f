package jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.config.GalleryConfig;

/**
 * Opens the app's own picker screen, NewGallayActivity, which reads its config from
 * com.yancy.gallerypick.config.GalleryPick.
 */
public class GalleryPickHelper {

    private static GalleryPickHelper instance;

    private GalleryConfig galleryConfig;

    private GalleryPickHelper() {
    }

    public static synchronized GalleryPickHelper getInstance() {
        if (instance == null) {
            instance = new GalleryPickHelper();
        }
        return instance;
    }

    public GalleryPickHelper setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        activity.startActivity(new Intent(activity, NewGallayActivity.class));
    }

    /** Drops the config's callback, so it no longer refers to the calling screen, and forgets the config. */
    public void release() {
        galleryConfig.getBuilder().iHandlerCallBack(null);
        galleryConfig = null;
    }
}
