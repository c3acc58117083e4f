// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

/**
 * Holds the config of the current pick. open() asks the app for its picker screen through the
 * intent action below; the app's manifest names the activity that handles it.
 */
public class GalleryPick {

    private static final String ACTION_PICK = "com.yancy.gallerypick.PICK";

    private static GalleryPick instance;

    private GalleryConfig galleryConfig;

    private GalleryPick() {
    }

    public static synchronized GalleryPick getInstance() {
        if (instance == null) {
            instance = new GalleryPick();
        }
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        Intent intent = new Intent(ACTION_PICK);
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }

    public void clearHandlerCallBack() {
        if (galleryConfig != null) {
            galleryConfig.getBuilder().iHandlerCallBack(null);
        }
    }
}
