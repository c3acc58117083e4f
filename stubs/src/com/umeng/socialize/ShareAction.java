// Stand-in for the umeng sign-in/share service (an outside service, not rebuilt): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * No outside sharing here: share() records what it was given and answers onStart and then onCancel, unless a
 * test has set setTestResult(true); then onResult.
 */
public class ShareAction {

    private static boolean testSucceeds;
    private static String lastShared;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShared = platform + ": " + media;
        callback.onStart(platform);
        if (testSucceeds) {
            callback.onResult(platform);
        } else {
            callback.onCancel(platform);
        }
    }

    /** What the last share() was given: the platform, then the page's title, description and address. */
    public static String getLastShared() {
        return lastShared;
    }

    /** Test-only: true makes share() report success, false (the default) a cancel. */
    public static void setTestResult(boolean succeeds) {
        testSucceeds = succeeds;
    }
}
