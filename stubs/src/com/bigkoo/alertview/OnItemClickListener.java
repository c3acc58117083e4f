// Stand-in for AlertView (not served on Maven Central): only the members this app calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView
     * @param position index over the destructive items followed by the other items; -1 for cancel
     */
    void onItemClick(Object o, int position);
}
