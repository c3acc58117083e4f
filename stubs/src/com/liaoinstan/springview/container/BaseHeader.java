// Stand-in for SpringView (not served on Maven Central): only the members this app calls.
package com.liaoinstan.springview.container;

import android.view.View;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public abstract class BaseHeader {

    public abstract View getView();

    /** While pulling: whether letting go now would start the refresh. */
    public abstract void onPulling(boolean overLimit);

    /** The refresh has started. */
    public abstract void onStart();
}
