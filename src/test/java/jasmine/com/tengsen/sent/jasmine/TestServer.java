package jasmine.com.tengsen.sent.jasmine;

import android.os.Looper;

import java.util.concurrent.Callable;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in API server once and points the app at it; waits for answers on the main looper. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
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
}
