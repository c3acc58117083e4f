/*
 * Disables clicks on one view and posts a task to the main-thread handler that re-enables them
 * 3000 ms later. Each call posts its own reset, so a second call inside the window does not extend
 * it.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ClickDebouncer {
    private View view;
    private Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    public ClickDebouncer(Context context,View view) {
        this.context = context;
        this.view = view;
    }
    public void disableClickTemporarily(){
        view.setClickable(false);
        handler.postDelayed(resetTask, 3000);
    }
    Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            // 3秒后执行的方法
            view.setClickable(true);
        }
    };
}
