/*
 * Sends a form POST built from a parameter map to a URL made of the subclass's base URL, a module
 * and an action. The blocking call runs on RxJava's io scheduler, and the body string or the error
 * reaches the callback on the Android main thread. One OkHttpClient, with a 15 s connect and 30 s
 * read timeout, is shared by every instance.
 */
package pandapia.com.tengsen.panda.sent.basic.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求管理的基类：以表单POST到 getBaseUrl()+模块+"/"+动作，结果在主线程交给回调
 */
public abstract class BaseRequestManager {
    protected static BaseRequestManager instance;

    /**
     * A single static client, so its connection pool and timeouts are shared across all requests.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts each task to a main-looper Handler; Schedulers.from below turns this into the
     * scheduler the callback runs on.
     */
    private static final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public abstract String getBaseUrl();

    public void execute(Context context, String module, String action, Map<String, String> params, RxCallback<String, String> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null key or value are skipped, so a null parameter is simply not
            // sent.
            if (entry.getKey() != null && entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        // The parts are joined as they are: a base of "base/" with module "user" and action
        // "login" gives "base/user/login", so any slash before the module must come from
        // getBaseUrl.
        final Request request = new Request.Builder()
                .url(getBaseUrl() + module + "/" + action)
                .post(form.build())
                .build();
        // fromCallable defers the call until subscribe, and subscribeOn(io) keeps the blocking
        // execute off the caller's thread.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try (Response response = client.newCall(request).execute()) {
                    // A non-2xx status becomes an IOException carrying the code, which reaches
                    // callback.onError; try-with-resources closes the response on both paths.
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body into memory, decoded with the charset the
                    // response declares or UTF-8.
                    return response.body().string();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mainThread))
                .subscribe(callback);
    }
}
