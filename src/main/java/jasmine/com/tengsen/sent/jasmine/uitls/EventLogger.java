/*
 * Records a page and event pair as one info line in the Android log, tagged EventLogger and
 * written as page-event; all three methods end in logEvent.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.util.Log;

/**
 * 用户行为统计点（页面编号, 事件编号）
 */
public class EventLogger {
    public static void logEvent(Context context, String page, String event) {
        Log.i("EventLogger", page + "-" + event);
    }

    public static void onEvent(Context context, String page, String event) {
        logEvent(context, page, event);
    }

    public static void record(Context context, String page, String event) {
        logEvent(context, page, event);
    }
}
