package jasmine.com.tengsen.sent.jasmine;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePicker;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in API server once and points the app at it; waits for answers on the main looper. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    /**
     * Called first in each test. Robolectric keeps static state from one test to the next, where a device would
     * start a new process: this also clears what the app and its libraries keep in statics. ButterKnife's click
     * debouncing re-enables clicks by a task posted to the main looper, which is dropped when a test ends right after
     * a click; FileProvider keeps the folders it shares (each test has new ones); ImagePicker keeps the first screen.
     */
    public static synchronized ApiServer get() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(ImagePicker.class, "instance", null);
        if (server == null) {
            server = ApiServer.start(0);
            String url = server.baseUrl();
            System.setProperty("jasmine.server", url.substring(0, url.length() - 1));
        }
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's thread), at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until the screen's requests are answered and shown: no new request has reached the
     * server for 300 ms and the looper has nothing left to run now (at most 10 s). A callback that throws is thrown here.
     */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = get().requestCount();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
