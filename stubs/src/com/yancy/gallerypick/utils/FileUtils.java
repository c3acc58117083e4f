// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Files for the camera shot and the crop result, under the shared storage folder + filePath. */
public class FileUtils {

    /** The storage root that filePath (e.g. "/Gallery/Pictures") is appended to. */
    public static String getFilePath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /** A new empty file for the camera to write into. */
    public static File createTmpFile(Context context, String filePath) {
        File dir = new File(getFilePath(context) + filePath);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Where a cropped image is written: a "crop" folder under the shared storage folder + filePath. */
    public static File getCorpFile(String filePath) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + filePath + "/crop");
        dir.mkdirs();
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
    }
}
