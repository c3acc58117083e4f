// Stand-in for Banner (not served on Maven Central): only the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /** The plain ViewPager slide. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
