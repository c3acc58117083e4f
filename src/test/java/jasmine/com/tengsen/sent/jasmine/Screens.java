package jasmine.com.tengsen.sent.jasmine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;

import org.robolectric.Robolectric;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;

/** What a person does on a screen: log in, pull a list down to refresh or up to load the next page. */
public final class Screens {
    private Screens() {
    }

    /** Stores a valid token of this seed user, as a login would. */
    public static void logIn(String userId) {
        BaseApplication.getPandaUtils().putString("login_token", TestServer.get().issueToken(userId));
        BaseApplication.getPandaUtils().putString("login_id", userId);
    }

    /** Opens the main screen on its home tab. */
    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void pullToRefresh(SpringView spring) {
        View content = spring.getChildAt(spring.getChildCount() - 1);
        while (content.canScrollVertically(-1)) {
            content.scrollBy(0, -10000);
        }
        drag(spring, 100, 900);
    }

    public static void pullToLoadMore(SpringView spring) {
        for (int i = 0; i < spring.getChildCount(); i++) {
            View content = spring.getChildAt(i);
            while (content.canScrollVertically(1)) {
                content.scrollBy(0, 10000);
            }
        }
        drag(spring, 900, 100);
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
