package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Taps, typing, look-ups, visible texts and waiting with the clock moving, on the screens of the tests. */
final class Ui {
    private Ui() {
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the app started last, checked to be of this class, built with its intent. */
    static <T extends Activity> T startNext(Class<T> type) {
        return startNextController(type).get();
    }

    static <T extends Activity> ActivityController<T> startNextController(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the app's main screen on the My tab (a login is stored), taps the row and builds the screen it starts. */
    static <T extends Activity> T openFromMyTab(int rowId, Class<T> type) throws Exception {
        MainActivity main = Screens.openMain();
        main.switchTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
            // what the other tabs started on their own is not looked at here
        }
        click(main, rowId);
        return startNext(type);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String pref(String key) {
        return BaseApplication.getPandaUtils().getString(key);
    }

    /** The code the stand-in server sent to this phone (the screens get it in the answer too). */
    static String smsCode(String phone) {
        JSONObject sms = TestServer.get().store().getJSONObject("sms");
        return sms == null ? null : sms.getString(phone);
    }

    static JSONObject user(String id) {
        for (Object o : TestServer.get().store().getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (id.equals(u.getString("id"))) {
                return u;
            }
        }
        return null;
    }

    static JSONObject userByPhone(String phone) {
        for (Object o : TestServer.get().store().getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (phone.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    /** The user id the stand-in server holds for this token (null: not a live token). */
    static String tokenOwner(String token) {
        return token == null ? null : TestServer.get().store().getJSONObject("tokens").getString(token);
    }

    static Map<String, String> account(String gender, String name, String iconurl, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("gender", gender);
        map.put("name", name);
        map.put("iconurl", iconurl);
        map.put("uid", uid);
        return map;
    }

    static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webViewIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a person sees under this view (visible views only), joined by " | ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Runs what is due on the main looper. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock moving (timers, postDelayed) until the condition holds, at most 10 s. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits for the activity to start another screen, checks its class and returns its intent. */
    static Intent nextStarted(Activity from, Class<? extends Activity> expected) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first visible view under root showing exactly this text (null when none). */
    static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show under root and taps it (or the nearest parent that takes taps, e.g. a list row). */
    static void tap(View root, String text) throws Exception {
        try {
            await(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in: " + texts(root));
        }
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the texts under the view contain the given text, and returns them. */
    static String awaitText(View view, String text) throws Exception {
        try {
            await(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in: " + texts(view));
        }
        return texts(view);
    }
}
