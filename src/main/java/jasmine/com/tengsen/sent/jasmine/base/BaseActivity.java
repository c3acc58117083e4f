/*
 * Base for pages that build their screen in a fixed order. onCreate registers the page in the
 * shared BaseActivityStack, sets the layout from getLayoutId(), then calls initView() and
 * initData(), and onDestroy removes the page again. Subclasses supply the layout id and override
 * the two hooks as needed. The static network check is shared with BaseFragment and
 * BaseOneActivity.
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * 页面基类：设置布局后依次调用initView()和initData()
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static String defaultValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set, so the page is already in the stack while
        // initView() and initData() run.
        BaseActivityStack.getInstance().addActivity(this);
        setContentView(getLayoutId());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        BaseActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable(this);
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false rather than an
        // exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 1 竖屏  2 横屏  3 跟随系统
     */
    public void setOrientation(int orientation) {
        if (orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
