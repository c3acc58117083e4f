/*
 * Grid layout manager whose vertical scrolling can be switched off, leaving scroll gestures to an
 * enclosing scrolling parent.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可关闭滚动的GridLayoutManager（嵌套在滚动布局中时使用）
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // When disabled, the grid reports that it cannot scroll vertically; horizontal scrolling
        // is not affected.
        return scrollEnabled && super.canScrollVertically();
    }
}
