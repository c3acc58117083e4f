// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class UCropUtils {

    /** Result arrives in the caller's onActivityResult: request 69, RESULT_OK or 96 (failed). */
    private static final int REQUEST_CROP = 69;

    /** Crops the middle of source to aspectRatioX:aspectRatioY, at most maxWidth x maxHeight, into destination. */
    public static void start(Activity activity, File source, File destination, float aspectRatioX, float aspectRatioY,
                             int maxWidth, int maxHeight) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra(CropActivity.EXTRA_SOURCE, source.getAbsolutePath());
        intent.putExtra(CropActivity.EXTRA_DESTINATION, destination.getAbsolutePath());
        intent.putExtra(CropActivity.EXTRA_ASPECT_X, aspectRatioX);
        intent.putExtra(CropActivity.EXTRA_ASPECT_Y, aspectRatioY);
        intent.putExtra(CropActivity.EXTRA_MAX_WIDTH, maxWidth);
        intent.putExtra(CropActivity.EXTRA_MAX_HEIGHT, maxHeight);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
