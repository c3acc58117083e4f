/*
 * Shares one web link, with the title, description and thumbnail fixed at construction, to a
 * social platform through the Umeng ShareAction API. shareByChannel maps a numeric channel to a
 * logged event and then calls one of five platform methods. Each platform method builds the same
 * UMWeb payload and differs only in its SHARE_MEDIA target. The two WEIXIN targets first check for
 * the package com.tencent.mm and open its store page instead when it is absent. Results come back
 * through ShareCallback, which shows toasts on the outer activity and calls onShareSucceeded only
 * on success.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.List;

public class ShareHelper {
    private Activity activity;
    private String title;
    /**
     * After construction this holds a string containing "http" and is used as the thumbnail of
     * every share.
     */
    private String imageUrl;
    private String description;
    private String targetUrl;
    public ShareHelper(Activity activity, String title, String imageUrl, String description, String targetUrl) {
        this.activity = activity;
        this.title = title;
        // The test looks for "http" anywhere in the string, so both http and https addresses are
        // kept as given. Anything else is treated as a path and gets the fixed host prefix, e.g.
        // "upload/a.jpg" is appended after that prefix. imageUrl must not be null, since contains
        // is called on it.
        if (imageUrl.contains("http")) {
            this.imageUrl = imageUrl;
        } else {
            this.imageUrl = "http://api.example/"+imageUrl;
        }
        this.description = description;
        this.targetUrl = targetUrl;
    }
    /**
     * 根据渠道分享
     * @param channelId  1.qq;2.qq空间;3.微信好友;4.朋友圈;5.新浪微博
     * @param shareCallback 实现分享成功后续工作
     */
    public void shareByChannel(int channelId, ShareCallback shareCallback) {
        // Each case logs its event before delegating, so the event is recorded even if the share
        // is cancelled or the store is opened instead. Channel ids outside 1 to 5 do nothing and
        // never reach the callback.
        switch (channelId) {
            case 1:
                EventLogger.logEvent(activity, "5", "4");
                shareToQq(shareCallback);
                break;
            case 2:
                EventLogger.logEvent(activity, "5", "5");
                shareToQzone(shareCallback);
                break;
            case 3:
                EventLogger.logEvent(activity, "5", "1");
                shareToWechat(shareCallback);
                break;
            case 4:
                EventLogger.logEvent(activity, "5", "2");
                shareToWechatCircle(shareCallback);
                break;
            case 5:
                EventLogger.logEvent(activity, "5", "3");
                shareToSina(shareCallback);
                break;
        }
    }

    public void shareToQq(ShareCallback shareCallback){
        // Every share method builds this payload: targetUrl as the link, plus the title, a
        // thumbnail loaded from imageUrl and the description. share() starts the flow and reports
        // to shareCallback.
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(new UMImage(activity,imageUrl));
        umWeb.setDescription(description);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(shareCallback).share();
    }

    public void shareToQzone(ShareCallback shareCallback) {
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(new UMImage(activity,imageUrl));
        umWeb.setDescription(description);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(shareCallback).share();
    }

    public void shareToWechat(ShareCallback shareCallback) {
        // Without the package, no share is attempted and shareCallback is never called; the user
        // is sent to the store listing for that package instead.
        if (isWeixinInstalled(activity)) {
            UMWeb umWeb = new UMWeb(targetUrl);
            umWeb.setTitle(title);
            umWeb.setThumb(new UMImage(activity,imageUrl));
            umWeb.setDescription(description);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(shareCallback).share();
        } else {
            openMarket(activity, "com.tencent.mm");
        }

    }

    public void shareToWechatCircle(ShareCallback shareCallback) {
        // Uses the same install check and store fallback as shareToWechat, but targets
        // WEIXIN_CIRCLE.
        if (isWeixinInstalled(activity)){
            UMWeb umWeb = new UMWeb(targetUrl);
            umWeb.setTitle(title);
            umWeb.setThumb(new UMImage(activity,imageUrl));
            umWeb.setDescription(description);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(shareCallback)
                    .share();
        }else {
            openMarket(activity,"com.tencent.mm");
        }
    }

    public void shareToSina(ShareCallback shareCallback) {
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(new UMImage(activity,imageUrl));
        umWeb.setDescription(description);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(shareCallback).share();
    }
    /**
     *判断微信是否存在
     */
    public static boolean isWeixinInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Walks every installed package (flag 0 requests no extra details) and returns at the
        // first exact name match. A null list yields false.
        List<PackageInfo> wechatApps = packageManager.getInstalledPackages(0);
        if (wechatApps != null) {
            for (int i = 0; i < wechatApps.size(); i++) {
                PackageInfo wechatPackageInfo = wechatApps.get(i);
                String wechatPackageName = wechatPackageInfo.packageName;
                if (wechatPackageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 跳转应用市场
     * @param activity
     * @param pageName 包名
     */
    public static void openMarket(Activity activity,String pageName){
        try {
            Uri uri = Uri.parse("market://details?id=" + pageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(activity,"您没有安装应用市场",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * As a non-static inner class it must be created through a ShareHelper instance, and it uses
     * that instance's activity for every toast.
     */
    public abstract class ShareCallback implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows the success toast before calling the subclass hook. onError and onCancel only
            // show a toast and never call onShareSucceeded.
            ToastUtils.showToast(activity,activity.getString(R.string.share_sucess));
            onShareSucceeded();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            Log.e("ShareCallback","失败原因"+throwable.getMessage());
            ToastUtils.showToast(activity,activity.getString(R.string.share_failed));
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(activity,activity.getString(R.string.cancel_share));
        }
        /**
         * 分享成功后续接口
         */
        public abstract void onShareSucceeded();
    }
}
