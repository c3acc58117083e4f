/*
 * Drives the launch screen: it shows a splash image, asks for runtime permissions, and then runs a
 * chain of checks before leaving for the next screen. Once the permission callback starts the
 * chain, checkNetwork either offers the wireless settings or calls checkLoginToken.
 * checkLoginToken validates any saved token and then calls checkAppVersion, which may show an
 * update dialog. Finally goToNextPage opens the guide page on first use and the main activity
 * otherwise. The shared state is the login_token, is_one, record_date and old_phone strings kept
 * in BaseApplication.getPandaUtils().
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.MainActivity;
import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivity;
import jasmine.com.tengsen.sent.jasmine.base.ImageListener;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckVersionData;
import jasmine.com.tengsen.sent.jasmine.uitls.AddressLocator;
import jasmine.com.tengsen.sent.jasmine.uitls.DeviceIdUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CommenDialogFragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseOneActivity {
    @BindView(R.id.simple_splash)
    SimpleDraweeView simpleSplash;
    /**
     * Created by showUpdateDialog and then shown by its caller; the cancel path of the offline
     * dialog clears it.
     */
    private Dialog updateDialog;
    /**
     * All of these are passed to requestPermissions from initData, and the launch chain starts
     * only from that call's callback.
     */
    private String permissions[] = {
            android.Manifest.permission.CAMERA,//相机权限
            android.Manifest.permission.INTERNET,//网络
            android.Manifest.permission.READ_PHONE_STATE,//读取手机ID
            android.Manifest.permission.CALL_PHONE,//拨打电话
            android.Manifest.permission.READ_EXTERNAL_STORAGE,//读取外部存储设备
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE//写内存

    };
    @Override
    protected void initData() {
        // Binding has to come first because it fills in simpleSplash, which is used below.
        ButterKnife.bind(this);
        AddressLocator addressLocator = new AddressLocator(this);
        addressLocator.locate();
        /**
         * 请求动态权限
         */
        requestPermissions(permissions);
        simpleSplash.setImageURI(Uri.parse("res://jasmine.com.tengsen.sent.jasmine/" + R.mipmap.ic_splashone));
    }
    /**
     * 延时设置闪屏图片
     */
    private void scheduleSplashImage() {
        try {
            // The Handler belongs to the calling thread's looper, so the swap to the second splash
            // image runs on that thread after 1500 ms.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    simpleSplash.setImageURI(Uri.parse("res://jasmine.com.tengsen.sent.jasmine/" + R.mipmap.ic_splashtwo));
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 无网络时提示前往设置,有网络时检测token
     */
    public void checkNetwork() {
        // With no network, the token and version checks are skipped entirely. The user either
        // opens the wireless settings, after which the network is checked again, or continues
        // straight to the next page.
        if (!isNetworkAvailable()) {
            // The update-tip layout is reused here, with its text replaced by the no-network
            // message.
            View dialog_view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
            Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
            dialog.setContentView(dialog_view);
            // Touching outside does not dismiss the dialog, so the user has to press one of the
            // two buttons to go on.
            dialog.setCanceledOnTouchOutside(false);
            Button positive = dialog_view.findViewById(R.id.button_update_positive);
            Button negative = dialog_view.findViewById(R.id.button_update_negative);
            TextView textView = dialog_view.findViewById(R.id.text_must_name);
            textView.setText(R.string.is_not_netwok_go_to_set);
            /**
             * 点击确定
             */
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Above API 10 the standard settings action is used; older releases are sent
                    // to the settings app's wireless screen by explicit class name.
                    if (Build.VERSION.SDK_INT > 10) {
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        intent.setClassName("com.android.settings","com.android.settings.WirelessSettings");
                    }
                    // onActivityResult matches request code 1 and runs checkNetwork again when the
                    // user comes back.
                    startActivityForResult(intent, 1); //打开系统设置中网络设置界面
                    dialog.dismiss();
                }
            });
            /**
             * 点击取消
             */
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling skips the token and version checks and moves on with whatever is
                    // already stored.
                    goToNextPage();
                    dialog.dismiss();
                    if (updateDialog != null){
                        updateDialog = null;
                    }
                }
            });
            dialog.show();
        } else {
            /**
             * 检测token是否过期
             */
            checkLoginToken();
        }
    }

    /**
     * Sends the token check only when a non-empty login_token is stored. Every completed branch,
     * including the case with no token, ends in checkAppVersion.
     */
    private void checkLoginToken(){
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
            Map<String, String> param = new HashMap<>();
            param.put("jpush_reg_id", "0");
            param.put("device_type", "2");
            BaseNetWork baseNetWork = new BaseNetWork(this);
            baseNetWork.requestWithToken("com", "checkToken", param, 2, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("SplashActivity", "token验证返回信息" + result);
                    CheckToken entity = JSON.parseObject(result, CheckToken.class);
                    if (entity.getMsg().equals("ok")){
                        checkAppVersion();
                    }else {
                        /**
                         * 有Token 但Token已经过期  保存一些字段
                         */
                        String date = BaseApplication.getPandaUtils().getString("record_date");
                        String phone = BaseApplication.getPandaUtils().getString("old_phone");
                        // All stored values are wiped, and the two saved values are written back
                        // only if they were non-empty, so an expired session keeps the
                        // daily-launch record and the last phone number.
                        BaseApplication.getPandaUtils().clear();
                        if (!TextUtils.isEmpty(date)){
                            BaseApplication.getPandaUtils().putString("record_date", date);
                        }
                        if (!TextUtils.isEmpty(phone)){
                            BaseApplication.getPandaUtils().putString("old_phone", phone);
                        }
                        // Setting is_one to "2" marks the app as already opened, so goToNextPage
                        // sends the user to MainActivity rather than the guide page.
                        BaseApplication.getPandaUtils().putString("is_one", "2");
                        checkAppVersion();
                    }
                }
            });
        }else {
            checkAppVersion();
        }
    }
    /**
     * 监测App是否有新校本
     */
    private void checkAppVersion() {
        Map<String, String> param = new HashMap<>();
        param.put("flag", "2");
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.request("com", "checkVersion", param, 2, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("检测版本更新", result);
                CheckVersionData entity = com.alibaba.fastjson.JSON.parseObject(result, CheckVersionData.class);
                if (entity.getMsg().equals("ok")) {
                    if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getName()) && !TextUtils.isEmpty(entity.getData().getUrl()) && !TextUtils.isEmpty(entity.getData().getIs_must())) {
                        try {
                            // An empty summary is given a default text.
                            if (TextUtils.isEmpty(entity.getData().getSummary())){
                                entity.getData().setSummary("当前有新版本更新!");
                            }
                            String v = getPackageManager().getPackageInfo("jasmine.com.tengsen.sent.jasmine", 0).versionName; //获取版本号
                            Log.e("SplashActivity", "当前版本:" + v);
                            // Versions are compared as floats. For example, a versionName of "1.1"
                            // and a server name of "1.2" give 1.2 > 1.1, so the update dialog
                            // appears; an equal or lower server value goes on to the next page.
                            float version = Float.parseFloat(v);
                            float data_version = Float.parseFloat(entity.getData().getName());
                            Log.e("version", version + "||" + data_version);
                            if (data_version > version) {
                                showUpdateDialog(entity.getData().getIs_must(), entity.getData().getUrl());
                                updateDialog.show();
                            } else {
                                goToNextPage();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }else {
                        goToNextPage();
                    }
                } else {
                    goToNextPage();
                }
            }
        });
    }
    /**
     * Builds updateDialog for the given update URL. An is_must of "1" hides the button row and
     * schedules the URL to open automatically, "2" shows the buttons, and any other value keeps
     * the layout's default visibility.
     */
    private void showUpdateDialog(String is_must, String url) {
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        updateDialog = new Dialog(this, R.style.MyUpdateDialog);
        updateDialog.setContentView(dialog_view);
        updateDialog.setCanceledOnTouchOutside(false);
        Button positive = dialog_view.findViewById(R.id.button_update_positive);
        Button negative = dialog_view.findViewById(R.id.button_update_negative);
        TextView textView = dialog_view.findViewById(R.id.text_must_name);
        LinearLayout linearLayout = dialog_view.findViewById(R.id.linear_btn);
        /**
         * 是否需要强制更新
         */
        if (is_must.equals("1")){//需要
            textView.setText(R.string.must_upload_go_to);
            linearLayout.setVisibility(View.GONE);
            // With the buttons hidden, the forced path depends on launchUrlDelayed alone.
            launchUrlDelayed(url);
        }else if (is_must.equals("2")){//不需要
            linearLayout.setVisibility(View.VISIBLE);
        }
        /**
         * 点击确定
         */
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The VIEW intent passes the download URL to whichever app handles it, and then
                // this activity closes.
                intent.setData(Uri.parse(url));
                startActivity(intent);
                updateDialog.dismiss();
                finish();
            }
        });
        /**
         * 点击取消
         */
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNextPage();
                updateDialog.dismiss();
            }
        });

    }
    /**
     * Opens the URL on a Timer thread after 3000 ms, then finishes the activity and ends the
     * process, so after a forced update nothing in this app runs on.
     */
    private void launchUrlDelayed(String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(intent);
                finish();
                System.exit(0);

            }
        }, 3000);
    }
    /**
     * 前往下一页面
     */
    private void goToNextPage() {
        /**
         * 判断是否是第一次进入APP,是的话就进入引导页
         */
        if (BaseApplication.getPandaUtils().getString("is_one") == null || TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("is_one")) || BaseApplication.getPandaUtils().getString("is_one").equals("1")) {
            /**
             * APP激活的统计
             */
            Map<String, String> param = new HashMap<>();
            // A missing, empty or "1" is_one counts as a first launch. An activation statistic of
            // type 1 is sent, and the guide page opens 1500 ms later.
            param.put("flag", "1");
            /**
             * 统计类型  1APP激活统计  2每天首次启动APP
             */
            param.put("type", "1");
            param.put("device_type", "2");
            /**
             * 设备唯一标识
             */
            param.put("device_id", DeviceIdUtils.getDeviceId(SplashActivity.this));
            BaseNetWork baseNetWork = new BaseNetWork(this);
            // The statistics reply is only logged, so its outcome has no effect on navigation.
            baseNetWork.request("com", "statistics", param, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("安装统计", "success");
                }
            });
            /**
             * 设置动画延时前往
             */
            try {
                // The delay is posted on the calling thread's handler, which keeps the splash
                // image on screen for 1500 ms before the guide page replaces this activity.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.startActivity(SplashActivity.this, BootPageActivity.class);
                        finish();
                    }
                }, 1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (BaseApplication.getPandaUtils().getString("is_one") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("is_one")) && !BaseApplication.getPandaUtils().getString("is_one").equals("1")) {
            // This condition is the exact complement of the first one, so each call schedules
            // exactly one of the two navigations.
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            /**
             * 设置动画延时前往
             */
            try {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(intent);
                        finish();
                    }
                }, 1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the network settings
        if (requestCode == 1) {
            // If the device is still offline the same dialog appears again; otherwise the token
            // check runs.
            checkNetwork();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
    /**
     * 每天首次启动APP
     */
    public void recordDailyLaunch(){
        // Sends a type 2 statistic at most once per calendar day. The current day is turned into a
        // string key and compared with the stored record_date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January contributes 0. The string is used only as an
        // equality key, so it just has to differ from one day to the next.
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        String data = year + "年" + month + "月" + date + "日";
        String o_data = BaseApplication.getPandaUtils().getString("record_date");
        Log.e("date", data);
        if (!TextUtils.isEmpty(o_data)){
            Log.e("o_data", o_data);
        }
        if (!data.equals(o_data)){
            // The date is stored before the request is sent, so a second launch on the same day is
            // skipped even if this request fails.
            BaseApplication.getPandaUtils().putString("record_date", data);
            Map<String, String> param = new HashMap<>();
            param.put("flag", "1");
            /**
             * 统计类型  1APP激活统计  2每天首次启动APP
             */
            param.put("type", "2");
            param.put("device_type", "2");
            /**
             * 设备唯一标识
             */
            param.put("device_id", DeviceIdUtils.getDeviceId(SplashActivity.this));
            BaseNetWork baseNetWork = new BaseNetWork(this);
            baseNetWork.request("com", "statistics", param, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("每天首次启动APP", "success");
                }
            });
        }
    }

    /**
     * 请求动态权限
     *
     * @param permissionList
     */
    public void requestPermissions(String[] permissionList) {
        // The listener passed to the base class decides the next step. onCancel starts the launch
        // chain with checkNetwork and records the daily launch; onSelected shows a dialog that
        // leads either to the app's settings or to exit.
        requestPermissions(permissionList, new ImageListener() {
            /**
             * 同意授权
             */
            @Override
            public void onCancel() {
                Log.i("cf", "授权成功-----onGranted");
                checkNetwork();
                recordDailyLaunch();
            }
            /**
             * 拒绝授权
             */
            @Override
            public void onSelected(List<String> permissionNames) {
                Log.i("cf", "授权失败----ondenide");
                final CommenDialogFragment fragment = new CommenDialogFragment();
                // The callback is an inner class of the fragment, so it has to be created through
                // that fragment instance.
                fragment.setCallback(Objects.requireNonNull(fragment).new DialogCallback() {

                    @Override
                    public void onNegativeClick() {
                        super.onNegativeClick();
                        // Refusing ends the process, since the launch chain starts only from the
                        // onCancel path.
                        System.exit(0);
                    }

                    @Override
                    public void onPositiveClick() {
                        super.onPositiveClick();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The two conditions together cover every SDK level. Level 9 and above use
                        // the app-details settings action with a package URI; level 8 and below
                        // use the older settings class with the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                        // The process exits right after the settings screen starts, so the user
                        // has to relaunch the app after granting.
                        System.exit(0);
                    }

                    @Override
                    public void configure(CommenDialogFragment fragment) {
                        super.configure(fragment);
                        fragment.setContentText("是否前往设置权限?");
                    }
                });
                // The dialog cannot be cancelled, so the user has to pick one of its two buttons.
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "splashactivity");
            }

        });

    }
}
