// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.activity;

import android.support.v7.app.AppCompatActivity;

/** Base of the picker screen. */
public class BaseActivity extends AppCompatActivity {
}
