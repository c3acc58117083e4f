// Stand-in for Banner (not served on Maven Central): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots, one per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
