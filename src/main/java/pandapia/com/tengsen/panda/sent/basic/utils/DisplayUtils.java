/*
 * Converts dp to pixels using the display density read when the instance is made; getInstance
 * builds a new instance on every call.
 */
package pandapia.com.tengsen.panda.sent.basic.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {
    private final float density;

    private DisplayUtils(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static DisplayUtils getInstance(Context context) {
        return new DisplayUtils(context);
    }

    public int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * density + 0.5f);
    }

    public int dp2px(int dp) {
        return dpToPx(dp);
    }
}
