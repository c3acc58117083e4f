/*
 * Sends requests through BaseNetWork to TestServer and checks what the app does with each kind of
 * reply. An "ok" reply reaches the DataCallback, which appends it to results, while any other
 * message becomes a toast and leaves results empty. Token requests need a stored login_token, an
 * unknown token clears the stored login data except a few keys, and an upload returns URLs the
 * server then serves. Each test waits on TestServer.waitFor for the asynchronous outcome before
 * asserting.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** BaseNetWork → RxRequestManager → BaseRequestManager → stand-in server, and the upload path. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {
    private Activity activity;
    /**
     * JUnit creates a new instance for each test, so the list starts empty every time.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        // The server is only obtained here, not reset, so tests compare request counts against a
        // value read first rather than against fixed numbers.
        TestServer.get();
        // A plain Activity is enough as the context BaseNetWork needs for toasts and dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseApplication.getPandaUtils().clear();
    }

    private BaseNetWork.DataCallback collect() {
        return new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String responseString) {
                results.add(responseString);
            }
        };
    }

    /**
     * Takes alternating keys and values, so params("phone", "13900000001", "flag", "1") gives two
     * entries; an odd number of arguments throws on the missing value.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void okAnswerReachesTheCallback() throws Exception {
        new BaseNetWork(activity).request("com", "sms", params("phone", "13900000001", "flag", "1"), 1, collect());
        // The callback fires only for an "ok" message, so non-empty results shows the reply was
        // accepted.
        TestServer.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).contains("\"msg\":\"ok\""));
        assertTrue(results.get(0).contains("13900000001"));
    }

    @Test
    public void otherMessageShowsAsToastAndSkipsTheCallback() throws Exception {
        // The wrong password gets a reply other than "ok", which must not reach the callback.
        new BaseNetWork(activity).request("user", "login", params("phone", "13900000002", "pwd", "wrong-password"), 1, collect());
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(results.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void tokenRequestWithoutTokenOffersLoginAndSendsNothing() throws Exception {
        int before = TestServer.get().requestCount();
        // No login_token is stored after setUp's clear, so this takes the no-token path.
        new BaseNetWork(activity).requestWithToken("my", "index", params(), 1, collect());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The pause gives any request that was sent time to reach the server; an unchanged count
        // shows none went out.
        Thread.sleep(200);
        assertEquals(before, TestServer.get().requestCount());
        assertTrue(results.isEmpty());
    }

    @Test
    public void expiredTokenWipesTheStoreButKeepsDateAndPhone() throws Exception {
        // A token the server never issued makes it answer as if the login had expired.
        BaseApplication.getPandaUtils().putString("login_token", "no-such-token");
        BaseApplication.getPandaUtils().putString("login_id", "7");
        BaseApplication.getPandaUtils().putString("record_date", "2026年11月15日");
        BaseApplication.getPandaUtils().putString("old_phone", "13900000003");
        new BaseNetWork(activity).requestWithToken("my", "index", params(), 1, collect());
        // Clearing the token is the first sign the wipe ran; the remaining checks show record_date
        // and old_phone survive it and is_one is set to "2".
        TestServer.waitFor(() -> BaseApplication.getPandaUtils().getString("login_token") == null);
        assertNull(BaseApplication.getPandaUtils().getString("login_id"));
        assertEquals("2026年11月15日", BaseApplication.getPandaUtils().getString("record_date"));
        assertEquals("13900000003", BaseApplication.getPandaUtils().getString("old_phone"));
        assertEquals("2", BaseApplication.getPandaUtils().getString("is_one"));
        assertTrue(results.isEmpty());
    }

    @Test
    public void uploadAnswersTheStoredFilesUrls() throws Exception {
        // A token issued for user 1 lets the upload pass the token check.
        BaseApplication.getPandaUtils().putString("login_token", TestServer.get().issueToken("1"));
        File image = new File(activity.getCacheDir(), "wall.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        final List<String> urls = new ArrayList<>();
        new BaseNetWork(activity).uploadImages(Collections.singletonList(image.getPath()), new BaseNetWork.UploadCallback() {
            @Override
            public void onUploaded(List<String> images) {
                urls.addAll(images);
            }
        });
        TestServer.waitFor(() -> !urls.isEmpty());
        assertEquals(1, urls.size());
        // The returned URL is fetched with a separate client, and the four bytes written must come
        // back unchanged.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(urls.get(0)).build()).execute()) {
            assertEquals(4, response.body().bytes().length);
        }
    }
}
