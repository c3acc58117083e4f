// Stand-in for SpringView (not served on Maven Central): only the members this app calls.
package com.liaoinstan.springview.container;

import android.view.View;

/**
 * The view shown below the content while it is pulled up and while more is loading.
 */
public abstract class BaseFooter {

    public abstract View getView();

    /** While pulling: whether letting go now would start loading more. */
    public abstract void onPulling(boolean overLimit);

    /** Loading more has started. */
    public abstract void onStart();
}
