package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import jasmine.com.tengsen.sent.jasmine.common.constants.ApiEndpoints;

import pandapia.com.tengsen.panda.sent.basic.network.BaseRequestManager;
import pandapia.com.tengsen.panda.sent.basic.network.RxCallback;

/**
 * 单例的请求管理类
 */
public class RxRequestManager extends BaseRequestManager {

    // 接口回调
    private RequestCallback listener;

    // 单例引入
    public static RxRequestManager getInstance() {
        synchronized (RxRequestManager.class) {
            if (instance == null) {
                instance = new RxRequestManager();
            }
            return (RxRequestManager) instance;
        }
    }

    // 这个方法中设置请求的参数，自定义回调接口
    public void request(Context context, String baseUrl, String addUrl, Map<String, String> map, final RequestCallback callback) {
        if (callback != null) {
            listener = callback;
            // 进行请求
            RxRequestManager.getInstance().execute(context, baseUrl, addUrl, map, new RxCallback<String, String>() {
                @Override
                public void onNext(@b.a.b.f String ibMgrTestMianModel) {
                    Log.d("RxRequestManager", "请求的数据为：" + ibMgrTestMianModel);
                }

                @Override
                public void onError(@b.a.b.f Throwable e) {
                    callback.onError(e.toString());
                }
            });
        }
    }

    public interface RequestCallback {
        public void onSuccess(String response);

        public void onError(String errMsg);
    }

    @Override
    public String getBaseUrl() {
        return ApiEndpoints.baseUrl;
    }
}
