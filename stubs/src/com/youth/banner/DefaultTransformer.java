// Stand-in for Banner (not served on Maven Central): only the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Leaves the pages as the ViewPager places them: the plain slide.
 */
class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
