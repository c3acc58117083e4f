/*
 * Wraps UMShareAPI third-party login for QQ, WeChat and Weibo. Each login method records a
 * platform tag, then asks the SDK for the user's profile, delivering results to a caller-made
 * LoginListener. Because LoginListener is an inner class, it writes into this ShareLogin's sex and
 * userInfo fields and reads its platform, turning the SDK map into nickname, sex, from, headimg
 * and openid before calling onUserInfo.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * headimg 头像
 * name 昵称
 * gender 性别
 */

public class ShareLogin {

    private UMShareAPI shareApi;
    private Activity activity;
    private Map<String, String> userInfo;
    /**
     * Changed only for a recognised gender, so an unrecognised one keeps the previous login's
     * value, starting from "1".
     */
    private String sex = "1";
    private String platform;

    public ShareLogin(Activity activity) {
        this.activity = activity;
        this.shareApi = UMShareAPI.get(activity);
        this.userInfo = new HashMap<>();
    }

    //调用qq
    public void loginQq(LoginListener loginListener) {
        // The tag is set before the request so onComplete reports it under "from".
        platform = "qq";
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, loginListener);
    }


    //调用微信
    public void loginWeixin(LoginListener loginListener) {
        platform = "wx";
        // Without WeChat installed, the store page opens instead and the listener is never called.
        if (isWeixinInstalled(activity)) {
            shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, loginListener);
        } else {
            openAppStore(activity, "com.tencent.mm");
        }
    }

    // 调用微博
    public void loginWeibo(LoginListener loginListener) {
        platform = "wb";
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.SINA, loginListener);
    }


    /**
     * Scans all installed packages for an exact name match; returns false when the list is null.
     */
    public static boolean isWeixinInstalled(Context context) {
        boolean weixininstalled = false;
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    weixininstalled = true;
                    break;
                }
            }
        }
        return weixininstalled;
    }

    public static void openAppStore(Activity activity, String appPackage) {
        try {
            // A market: link; if nothing can open it, the exception is caught and a toast is
            // shown.
            Uri uri = Uri.parse("market://details?id=" + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Non-static inner class, so callers create it from an instance, e.g. shareLogin.new
     * LoginListener() { ... }.
     */
    public abstract class LoginListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("ShareLogin", "授权开始开始回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("ShareLogin", "成功，回调资料:" + data);

            // The same map object is cleared and reused, so a caller that keeps it will see the
            // next login's values.
            userInfo.clear();

            // "男" maps to "1" and "女" to "2".
            if (data.get("gender").equals("男")) {
                sex = "1";
            } else if (data.get("gender").equals("女")) {
                sex = "2";
            }

            userInfo.put("nickname", data.get("name"));
            userInfo.put("sex", sex);
            // Qualified because the parameter named platform hides the field.
            userInfo.put("from", ShareLogin.this.platform);
            userInfo.put("headimg", data.get("iconurl"));
            userInfo.put("openid", data.get("uid"));
            // onUserInfo runs only on success; errors and cancels below only show a toast.
            onUserInfo(userInfo);

        }


        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("ShareLogin", "失败，原因" + t.getMessage());
            ToastUtils.show(activity, "登录错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(activity, "取消登录");
        }

        /**
         * 授权信息回调
         *
         * @param userInfo 用户信息
         */
        public abstract void onUserInfo(Map<String, String> userInfo);
    }


}
