package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class ClickDebouncer {
    private View view;
    private Context context;
    final Timer timer = new Timer();
    public ClickDebouncer(Context context,View view) {
        this.context = context;
        this.view = view;
    }
    public void disableClickTemporarily(){
        view.setClickable(false);
        timer.schedule(resetTask, 3000);
    }
    TimerTask resetTask = new TimerTask() {
        @Override
        public void run() {
            // 3秒后执行的方法
            view.setClickable(true);
            timer.cancel();
            resetTask.cancel();
        }
    };
}
