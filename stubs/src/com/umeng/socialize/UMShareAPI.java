// Stand-in for the umeng sign-in/share service (an outside service, not rebuilt): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * No outside sign-in here: getPlatformInfo answers onStart and then onCancel, unless a test has
 * given the platform an account with setTestAccount; then onComplete with a copy of that account.
 */
public class UMShareAPI {

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> testAccounts = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = testAccounts.get(platform);
        if (account == null) {
            listener.onCancel(platform, 0);
        } else {
            listener.onComplete(platform, 0, new HashMap<>(account));
        }
    }

    /** Nothing is pending here: every answer is given at once through the listener. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Test-only: the account getPlatformInfo reports for this platform (null: none, the sign-in is cancelled). */
    public static void setTestAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            testAccounts.remove(platform);
        } else {
            testAccounts.put(platform, new HashMap<>(account));
        }
    }
}
