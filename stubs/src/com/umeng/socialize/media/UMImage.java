// Stand-in for the umeng sign-in/share service (an outside service, not rebuilt): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by URL. */
public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
