/*
 * Keeps one process-wide list of open pages that add and remove themselves, and finishAll()
 * finishes every listed page and empties the list.
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的BaseActivity页面
 */
public class BaseActivityStack {
    private static final BaseActivityStack instance = new BaseActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static BaseActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Loops over a copy so that changes to activities while pages finish cannot break the
        // iteration; because the list is cleared afterwards, later removeActivity calls simply
        // find nothing.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
