// Stand-in for GalleryPick (not served on Maven Central): the crop step behind UCropUtils.start (no crop screen).
package com.yancy.gallerypick.utils;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows nothing and crops nothing: keeps the picked image as it is, copied to the destination, and finishes with
 * RESULT_OK, or with 96 if that failed.
 */
public class CropActivity extends Activity {

    static final int RESULT_ERROR = 96;
    static final String EXTRA_SOURCE = "com.yancy.gallerypick.crop.source";
    static final String EXTRA_DESTINATION = "com.yancy.gallerypick.crop.destination";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File destination = new File(getIntent().getStringExtra(EXTRA_DESTINATION));
        if (destination.getParentFile() != null) {
            destination.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(getIntent().getStringExtra(EXTRA_SOURCE));
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_ERROR);
        }
        finish();
    }
}
