/*
 * Shows short or long toasts and starts activities. Most methods are aliases that end in
 * showToast, showLongToast or the three-argument startActivity, so changing those three changes
 * every alias.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.Serializable;
import java.util.Map;

/**
 * 提示信息与页面跳转（各有几个同义的方法名）
 */
public class ToastUtils {

    /**
     * Short duration; every alias below shows text this way, except the two long ones.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string resource through the context before showing it.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showHint(Context context, String message) {
        showToast(context, message);
    }

    public static void showSuccessToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showTip(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Shows the same short toast as showToast and adds no progress indicator.
     */
    public static void showLoadingToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showNotice(Context context, String message) {
        showToast(context, message);
    }

    public static void showWaitingToast(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Long duration; showToastLong is its alias.
     */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(Context context, String message) {
        showLongToast(context, message);
    }

    /**
     * Starts the target with no extras.
     */
    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    /**
     * 打开页面，extras中的值按各自类型放入Intent
     */
    public static void startActivity(Context context, Class<?> target, Map<String, ?> extras) {
        // Each value goes through the Serializable overload of putExtra. A value that does not
        // implement Serializable makes the cast throw ClassCastException, while null passes the
        // cast and is stored as null.
        Intent intent = new Intent(context, target);
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Alias of the three-argument startActivity, as are the other open and jump variants that take
     * extras.
     */
    public static void startActivityWithParams(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }

    public static void startActivityWithExtras(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }

    public static void openActivity(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void openActivity(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }

    public static void openActivityWithExtras(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }

    public static void openActivityWithParams(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }

    /**
     * Alias of the two-argument startActivity, like openActivity and jumpToActivity with two
     * arguments.
     */
    public static void jumpTo(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void jumpToActivity(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void jumpToActivity(Context context, Class<?> target, Map<String, ?> extras) {
        startActivity(context, target, extras);
    }
}
