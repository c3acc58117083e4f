// Stand-in for GalleryPick (not served on Maven Central): the crop step behind UCropUtils.start (no crop screen).
package com.yancy.gallerypick.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows nothing: crops the middle of the source image to the asked aspect ratio, scales it down to
 * the asked maximum size, writes it as JPEG and finishes with RESULT_OK, or with 96 if that failed.
 */
public class CropActivity extends Activity {

    static final int RESULT_ERROR = 96;
    static final String EXTRA_SOURCE = "com.yancy.gallerypick.crop.source";
    static final String EXTRA_DESTINATION = "com.yancy.gallerypick.crop.destination";
    static final String EXTRA_ASPECT_X = "com.yancy.gallerypick.crop.aspectX";
    static final String EXTRA_ASPECT_Y = "com.yancy.gallerypick.crop.aspectY";
    static final String EXTRA_MAX_WIDTH = "com.yancy.gallerypick.crop.maxWidth";
    static final String EXTRA_MAX_HEIGHT = "com.yancy.gallerypick.crop.maxHeight";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean done = crop(getIntent().getStringExtra(EXTRA_SOURCE),
                getIntent().getStringExtra(EXTRA_DESTINATION),
                getIntent().getFloatExtra(EXTRA_ASPECT_X, 1),
                getIntent().getFloatExtra(EXTRA_ASPECT_Y, 1),
                getIntent().getIntExtra(EXTRA_MAX_WIDTH, 500),
                getIntent().getIntExtra(EXTRA_MAX_HEIGHT, 500));
        setResult(done ? RESULT_OK : RESULT_ERROR);
        finish();
    }

    private static boolean crop(String source, String destination, float aspectX, float aspectY,
                                int maxWidth, int maxHeight) {
        if (source == null || destination == null) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        // Largest middle part of the image with the asked aspect ratio, in full-size pixels.
        float ratio = aspectX / aspectY;
        int cropWidth = bounds.outWidth;
        int cropHeight = bounds.outHeight;
        if ((float) cropWidth / cropHeight > ratio) {
            cropWidth = Math.max(1, Math.round(cropHeight * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(cropWidth / ratio));
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight));
        int outWidth = Math.max(1, Math.round(cropWidth * scale));
        int outHeight = Math.max(1, Math.round(cropHeight * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (cropWidth / (options.inSampleSize * 2) >= outWidth && cropHeight / (options.inSampleSize * 2) >= outHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap full = BitmapFactory.decodeFile(source, options);
        if (full == null) {
            return false;
        }
        float factor = (float) full.getWidth() / bounds.outWidth;
        int width = Math.max(1, Math.min(full.getWidth(), Math.round(cropWidth * factor)));
        int height = Math.max(1, Math.min(full.getHeight(), Math.round(cropHeight * factor)));
        Bitmap part = Bitmap.createBitmap(full, (full.getWidth() - width) / 2, (full.getHeight() - height) / 2, width, height);
        Bitmap out = Bitmap.createScaledBitmap(part, outWidth, outHeight, true);

        File file = new File(destination);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            return out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
