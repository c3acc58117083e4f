/*
 * Turns off nested scrolling in both constructors, so inside a nested-scrolling parent this list
 * takes no part in nested scroll dispatch and the parent's scroll moves it as a whole.
 */
package pandapia.com.tengsen.panda.sent.basic.CustomView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌套在滚动布局中的RecyclerView：不自己滚动，由外层滚动
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
