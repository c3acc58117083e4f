/*
 * Returns the telephony device identifier for the given activity's context, with the lint
 * permission warning suppressed.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceIdUtils {
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Activity context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
}
