/*
 * Base for pages that register in BaseOneActivityStack instead of BaseActivityStack and, after
 * setting the layout, call only initData(). requestPermissions() finds which permissions are still
 * missing and asks the system for those under request code 1. onRequestPermissionsResult() then
 * turns the answer into one listener callback. The listener and the pending list are kept in
 * fields between the two calls, so each new request replaces the previous listener.
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页、主页等页面的基类，带动态权限申请
 */
public abstract class BaseOneActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 1;
    private ImageListener permissionListener;
    private List<String> pendingPermissions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseOneActivityStack.getInstance().addActivity(this);
        setContentView(getLayoutId());
        initData();
    }

    @Override
    protected void onDestroy() {
        BaseOneActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    public boolean isNetworkAvailable() {
        return BaseActivity.isNetworkAvailable(this);
    }

    /**
     * 申请权限：全部已授予时回调onCancel()，有被拒绝的回调onSelected(被拒绝的权限)
     */
    public void requestPermissions(String[] permissions, ImageListener listener) {
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // For example, asking for camera and storage with camera already granted requests only
            // storage; if the user then denies it, onSelected receives a list holding just
            // storage.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Called straight away, before requestPermissions() returns, when nothing is missing.
            listener.onCancel();
        } else {
            pendingPermissions = missing;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or results that arrive with no listener set, are
        // ignored once the superclass has seen them.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // An empty result array means every pending permission is counted as denied.
        if (grantResults.length == 0) {
            denied.addAll(pendingPermissions);
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissionListener.onCancel();
        } else {
            permissionListener.onSelected(denied);
        }
    }
}
