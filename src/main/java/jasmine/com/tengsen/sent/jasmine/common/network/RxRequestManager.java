/*
 * Provides one shared request manager on top of BaseRequestManager, whose base URL comes from
 * ApiEndpoints.baseUrl. request adapts a RequestListener into an RxCallback, logs each response,
 * and forwards success or error to that listener.
 */
package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import jasmine.com.tengsen.sent.jasmine.common.constants.ApiEndpoints;

import io.reactivex.annotations.NonNull;
import pandapia.com.tengsen.panda.sent.basic.listener.RequestListener;
import pandapia.com.tengsen.panda.sent.basic.network.BaseRequestManager;
import pandapia.com.tengsen.panda.sent.basic.network.RxCallback;

/**
 * 单例的请求管理类
 */
public class RxRequestManager extends BaseRequestManager {

    // 接口回调
    private RequestListener<String, String> listener;

    // 单例引入
    public static RxRequestManager getInstance() {
        // Locking on the class makes the null check and creation one step, so concurrent callers
        // get the same object.
        synchronized (RxRequestManager.class) {
            if (instance == null) {
                instance = new RxRequestManager();
            }
            return (RxRequestManager) instance;
        }
    }

    // 这个方法中设置请求的参数，自定义回调接口
    public void request(Context context, String baseUrl, String addUrl, Map<String, String> map, final RequestListener<String, String> callback) {
        // A null callback sends no request at all.
        if (callback != null) {
            listener = callback;
            // 进行请求
            RxRequestManager.getInstance().execute(context, baseUrl, addUrl, map, new RxCallback<String, String>() {
                @Override
                public void onNext(@NonNull String response) {
                    Log.d("RxRequestManager", "请求的数据为：" + response);
                    // listener remembers the most recent callback; the identity check keeps an
                    // older request from clearing the listener of a newer one.
                    if (listener == callback) {
                        listener = null;
                    }
                    callback.onSuccess(response);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (listener == callback) {
                        listener = null;
                    }
                    callback.onError(e);
                }
            });
        }
    }

    /**
     * Declares a String error message, unlike the Throwable that request passes to
     * RequestListener.onError.
     */
    public interface RequestCallback {
        public void onSuccess(String response);

        public void onError(String errMsg);
    }

    @Override
    public String getBaseUrl() {
        return ApiEndpoints.baseUrl;
    }
}
