// Stand-in for Banner (not served on Maven Central): only the members this app calls.
package com.youth.banner.loader;

import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
}
