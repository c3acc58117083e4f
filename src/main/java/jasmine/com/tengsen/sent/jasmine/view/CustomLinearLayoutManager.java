/*
 * Linear layout manager whose scrolling can be switched off in both directions, so an enclosing
 * scroll container receives the gestures.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭滚动的LinearLayoutManager（嵌套在滚动布局中时使用）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both axes honour the flag, so it works for vertical and horizontal lists; the superclass
        // still limits each axis to the list's orientation.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
