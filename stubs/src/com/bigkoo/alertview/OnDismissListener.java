// Stand-in for AlertView (not served on Maven Central): only the members this app calls.
package com.bigkoo.alertview;

public interface OnDismissListener {
    /**
     * @param o the AlertView
     */
    void onDismiss(Object o);
}
