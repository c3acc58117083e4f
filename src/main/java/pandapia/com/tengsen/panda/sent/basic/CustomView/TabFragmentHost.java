package pandapia.com.tengsen.panda.sent.basic.CustomView;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 底部导航的FragmentTabHost
 */
public class TabFragmentHost extends FragmentTabHost {
    public TabFragmentHost(Context context) {
        super(context);
    }

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
