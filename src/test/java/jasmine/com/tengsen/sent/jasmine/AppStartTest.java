/*
 * Robolectric tests that start the launcher activity down each of its start paths against
 * TestServer, and check where it leads, what it keeps in the stored values and what it posts to
 * the server. setUp runs before each test: it resets the server's store, empties the values held
 * by BaseApplication.getPandaUtils(), grants the permissions and fixes a device id, so no test
 * sees state left by another. startToMain and tapTab are static so AssistantTest and CasesTest can
 * reuse them to reach and switch the main screen's tabs. statistics reads back the rows the app
 * posted to the server's store, filtered by their type field.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.telephony.TelephonyManager;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.BootPageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: SplashActivity (the launcher) against the stand-in server, on to MainActivity,
 * and what each of the five tabs shows. Also the start's other branches: first start, expired token, update
 * offer, refused permission, no network.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The permissions setUp grants so a start runs without any permission request; the refusal
     * test then denies only CAMERA from this set and checks that the splash asks for just that
     * one.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Before
    public void setUp() {
        // Resetting comes first so each test starts from the server's initial store and request
        // count; a version edit or statistics row from an earlier test would otherwise shift the
        // counts asserted here.
        TestServer.get().reset();
        // With the stored values emptied there is no token and no is_one value, so a test that
        // sets neither takes the first-start path to BootPageActivity.
        BaseApplication.getPandaUtils().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A fixed device id, which firstStartOpensTheGuideAndCountsTheInstall expects to find in
        // the install row the app posts.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
    }

    /** Starts the app from its launcher and follows it to MainActivity. */
    static MainActivity startToMain() throws Exception {
        // setup() runs create, start and resume, so the splash's start checks are already under
        // way when Ui.nextStarted waits for its start of MainActivity and returns that intent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Ui.nextStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // MainActivity is built from the intent the splash sent, so any extras the splash put on
        // it reach the main screen as in a real start.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Picks the tab at this index in the bottom bar (what a tap on its indicator does; Robolectric's TabHost
     * keeps no indicator views) and returns the tab's title.
     */
    static String tapTab(MainActivity main, int index) {
        // Robolectric keeps no indicator views for the tab host, so the tab is switched on the
        // host itself rather than by a click.
        TabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTab(index);
        // The current tag is the tab's title; CasesTest also finds the tab's fragment by this same
        // tag.
        return host.getCurrentTabTag();
    }

    /**
     * Scans the store's statistics array on every call, so it sees rows posted since the last
     * call, and returns an empty list rather than null when no row has this type.
     */
    private static List<JSONObject> statistics(String type) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : TestServer.get().store().getJSONArray("statistics")) {
            JSONObject row = (JSONObject) o;
            if (type.equals(row.getString("type"))) found.add(row);
        }
        return found;
    }

    @Test
    public void startOpensMainAndShowsTheFiveTabs() throws Exception {
        // Stores a valid login for user 1, so the splash's token check succeeds and the token
        // survives the start.
        Screens.logIn("1");
        // An is_one of "2" keeps the splash off the guide, so it goes straight on to MainActivity.
        BaseApplication.getPandaUtils().putString("is_one", "2");
        MainActivity main = startToMain();
        // the token was valid: it is kept; the day's first start was counted
        assertNotNull(BaseApplication.getPandaUtils().getString("login_token"));
        // Because is_one was already set, only the day's start row (type "2") is posted and no
        // install row (type "1").
        assertEquals(1, statistics("2").size());
        assertTrue(statistics("1").isEmpty());

        View content = main.findViewById(R.id.framelayout_mian);
        // Titles in bottom-bar order; expected[i] holds texts that must show up in the content
        // frame once the data for tab i has loaded.
        String[] titles = {"首页", "看案例", "找服务", "装修助手", "我的"};
        String[][] expected = {
                {"阳光花园北欧两居", "89㎡/两居/北欧/全包", "水电改造要注意什么？", "御景新中式三居", "方案设计"},
                {"方案", "套图", "单图", "北欧两居全屋套图", "北欧客厅"},
                {"阳光花园", "水电施工中", "明星设计师", "陈设计", "免费验房"},
                {"阳光花园", "(水电施工中)", "签单图纸", "开工交底"},
                {"小王", "我的房屋", "设置"},
        };
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tapTab(main, i));
            // Each tab loads its data asynchronously, so every text is awaited rather than read at
            // once.
            for (String text : expected[i]) Ui.awaitText(content, text);
            // Prints each tab's visible texts to the test output.
            System.out.println("[" + titles[i] + "] " + Ui.texts(content));
        }
    }

    @Test
    public void backOnceOnlyWarnsAndTheWarningLastsTwoSeconds() throws Exception {
        BaseApplication.getPandaUtils().putString("is_one", "2");
        MainActivity main = startToMain();
        // One ACTION_DOWN event is built and sent for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // The first press only shows the exit_comint toast and leaves the activity running.
        assertEquals(main.getString(R.string.exit_comint), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // (a second back within two seconds ends the process with System.exit, which a test JVM cannot take)
        // after two seconds the first press no longer counts: the next one warns again
        Thread.sleep(2300);
        // The 2.3 s sleep is past the two-second window, so this press counts as a first press
        // again: a second toast, and still no finish.
        main.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstStartOpensTheGuideAndCountsTheInstall() throws Exception {
        // With all stored values cleared, the splash sends a first start to the guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.nextStarted(splash, BootPageActivity.class);
        // The install row is posted in the background, so the test waits for it before reading its
        // fields.
        Ui.await(() -> statistics("1").size() == 1);
        JSONObject install = statistics("1").get(0);
        // The posted device_type is "2", and device_id is the one fixed in setUp.
        assertEquals("2", install.getString("device_type"));
        assertEquals("860000000000001", install.getString("device_id"));
        assertEquals(1, statistics("2").size());

        // the same day again: the launch is not counted twice
        BaseApplication.getPandaUtils().putString("is_one", "1");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.nextStarted(again, BootPageActivity.class);
        // is_one set to "1" still leads to the guide and posts the install row again, so the type
        // "1" rows go from one to two.
        Ui.await(() -> statistics("1").size() == 2);
        assertEquals(1, statistics("2").size());
    }

    @Test
    public void expiredTokenIsWipedButKeepsDateAndPhone() throws Exception {
        // A token the server treats as expired; the splash must still go on to MainActivity, which
        // startToMain asserts.
        BaseApplication.getPandaUtils().putString("login_token", "expired-token");
        BaseApplication.getPandaUtils().putString("login_id", "1");
        BaseApplication.getPandaUtils().putString("old_phone", "13800000001");
        startToMain();
        // Both login keys are removed, while old_phone and record_date are still there afterwards.
        assertNull(BaseApplication.getPandaUtils().getString("login_token"));
        assertNull(BaseApplication.getPandaUtils().getString("login_id"));
        assertEquals("13800000001", BaseApplication.getPandaUtils().getString("old_phone"));
        assertNotNull(BaseApplication.getPandaUtils().getString("record_date"));
        // not sent to the guide again
        assertEquals("2", BaseApplication.getPandaUtils().getString("is_one"));
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        BaseApplication.getPandaUtils().putString("is_one", "2");
        // Raises the server's version name to 1.1, above the 1.0 the last part of this test calls
        // the installed one, so the splash shows the update dialog.
        TestServer.get().store().getJSONObject("version").put("name", "1.1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // linear_btn holds both the later and the update-now buttons; it being visible means the
        // offer can be declined.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_btn).getVisibility());
        // later: on to the main screen
        dialog.findViewById(R.id.button_update_negative).performClick();
        Ui.nextStarted(splash, MainActivity.class);
        assertFalse(dialog.isShowing());

        // update now: the download page opens and the splash closes
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The comparison with the first dialog keeps the wait from passing on that earlier,
        // already dismissed one.
        Ui.await(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_update_positive).performClick();
        // Update now starts an ACTION_VIEW intent for the download address, then the splash
        // finishes.
        Intent download = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/download/jasmine.apk", download.getDataString());
        assertTrue(second.isFinishing());

        // the same version as installed: no offer
        TestServer.get().store().getJSONObject("version").put("name", "1.0");
        // The latest dialog is remembered so the identity check below proves no new dialog was
        // made when the versions match.
        Dialog before = ShadowDialog.getLatestDialog();
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.nextStarted(third, MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void refusedPermissionOffersTheSettings() throws Exception {
        // Only CAMERA is denied on top of the grants from setUp, so the splash requests that
        // permission alone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // The request count before the start, so the test can show that no server call is made
        // while the dialog is up.
        int before = TestServer.get().requestCount();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(1, asked.length);
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // the person refuses
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // The settings dialog may come after the result is handled, so the test waits for it.
        Ui.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否前往设置权限?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // nothing goes on behind the dialog: no request, no next screen
        Thread.sleep(300);
        Ui.await(() -> true);
        assertEquals(before, TestServer.get().requestCount());
        // The only started activity is the system permission request itself, and nothing follows
        // it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // the screen is turned: the request still open counts as refused, the turned screen asks again,
        // and its dialog is the only one, not beside a restored copy without text or actions
        controller.recreate();
        Ui.await(() -> true);
        List<Dialog> showing = new ArrayList<>();
        // getShownDialogs also keeps dismissed dialogs, so only those still showing are counted.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) showing.add(shown);
        }
        assertEquals(1, showing.size());
        assertEquals("是否前往设置权限?", ((TextView) showing.get(0).findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutNetworkTheSplashOffersTheSettings() throws Exception {
        // The guide is skipped so the network check is the first thing the splash hits.
        BaseApplication.getPandaUtils().putString("is_one", "2");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.is_not_netwok_go_to_set),
                ((TextView) dialog.findViewById(R.id.text_must_name)).getText().toString());
        // The positive button opens the system wireless settings.
        dialog.findViewById(R.id.button_update_positive).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        // back from the settings still without network, it asks again
        shadowOf(splash).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // going on without network
        again.findViewById(R.id.button_update_negative).performClick();
        Ui.nextStarted(splash, MainActivity.class);
    }
}
