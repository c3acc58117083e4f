// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class UCropUtils {

    /** Result arrives in the caller's onActivityResult: request 69, RESULT_OK or 96 (failed). */
    private static final int REQUEST_CROP = 69;

    /** No crop engine here: the picked image is kept as it is, copied to destination. */
    public static void start(Activity activity, File source, File destination, float aspectRatioX, float aspectRatioY,
                             int maxWidth, int maxHeight) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra(CropActivity.EXTRA_SOURCE, source.getAbsolutePath());
        intent.putExtra(CropActivity.EXTRA_DESTINATION, destination.getAbsolutePath());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
