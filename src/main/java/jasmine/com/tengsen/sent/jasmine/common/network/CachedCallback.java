/*
 * Wraps an OkHttpUtils StringCallback so that each successful response body is saved to a file
 * named from a cache key, and a failed request falls back to that saved body when caching is on.
 * Subclasses implement onSuccess and may override the progress, error and orientation hooks the
 * wrapper forwards to. createCallback is called once per request, and the wrapper it returns is
 * also kept in the shared static resultCallback until that request's onAfter runs.
 */
package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Request;

import com.zhy.http.okhttp.callback.StringCallback;

import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.uitls.CacheDirUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.FileIoUtils;

import java.io.File;

import pandapia.com.tengsen.panda.sent.basic.utils.StringUtils;

public abstract class CachedCallback {
    //最近一次创建的请求回调
    public static StringCallback resultCallback;

    private boolean useCache = true;
    private String cacheFileName = null;
    private Context context;


    public CachedCallback(Context context, StringCallback resultCallback, boolean useCache,
                          String cacheKey) {
        this.context = context;
        this.resultCallback = resultCallback;
        this.useCache = useCache;
        setCacheKey(cacheKey);
    }

    public void setCacheKey(String cacheKey) {
        // An empty or null key leaves cacheFileName null, which turns both writeCache and
        // readCache into no-ops.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheFileName = null;
            return;
        }
        // The file name is StringUtils.encode applied to the key with argument 6, so equal keys
        // share one cache file.
        cacheFileName = StringUtils.encode(cacheKey, 6);
    }

    private void writeCache(String value) {
        if (TextUtils.isEmpty(cacheFileName)) {
            return;
        }
        FileIoUtils.writeString(value, CacheDirUtils.getDir("cachejson").getAbsolutePath() + File.separator
                + cacheFileName);
    }

    /**
     * 得到缓存内容
     */
    private String readCache() {
        if (TextUtils.isEmpty(cacheFileName)) {
            return null;
        }
        return FileIoUtils.readString(CacheDirUtils.getDir("cachejson").getAbsolutePath() + File.separator
                + cacheFileName);
    }

    public StringCallback createCallback() {
        resultCallback = new StringCallback() {
            @Override
            public void onBefore(Request response, int id) {
                super.onBefore(response, id);
                // The library's pre-request hook is forwarded to this class's onResponse(Request,
                // int), which sets orientation 2 when the context is landscape and 1 otherwise.
                CachedCallback.this.onResponse(response, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // The library's end-of-request hook is forwarded to this class's onBefore(int),
                // which sets orientation 3; the static field is then cleared only if no newer
                // wrapper has replaced it.
                CachedCallback.this.onBefore(id);
                if (CachedCallback.resultCallback == this) {
                    CachedCallback.resultCallback = null;
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                CachedCallback.this.onProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                // Example: with useCache true and a cache file holding an earlier body, a timeout
                // delivers that body through onSuccess; with useCache false or no cached body,
                // onError gets the exception message.
                final String result = readCache();
                if (!useCache || TextUtils.isEmpty(result)) {
                    CachedCallback.this.onError(call, e.getMessage(), id);
                } else {
                    //这次请求失败，但有缓存数据，一样认为是成功的。
                    CachedCallback.this.onSuccess(result);
                }
            }

            //请求成功后回调这里
            @Override
            public void onResponse(final String result, int id) {
                try {
                    if (!useCache) {
                        CachedCallback.this.onSuccess(result);
                    } else {
                        // The body is written before onSuccess runs; an exception from either is
                        // caught and reported through onError with a null Call.
                        writeCache(result);
                        CachedCallback.this.onSuccess(result);
                    }
                } catch (Exception e) {
                    CachedCallback.this.onError(null, e.getMessage(), id);
                }
            }
        };
        return resultCallback;
    }

    public void onResponse(Request response, int id) {
        if (context != null) {
            // context must be a BaseActivity, since it is cast without a check.
            if (BaseApplication.isLandscape(context)) {
                ((BaseActivity) context).setOrientation(2);
            } else {
                ((BaseActivity) context).setOrientation(1);
            }
        }
    }

    public void onBefore(int id) {
        if (context != null) {
            ((BaseActivity) context).setOrientation(3);
        }
    }

    public void onProgress(float progress, long total, int id) {

    }

    public void onError(Call call, String message, int id) {
    }

    public abstract void onSuccess(String data);
}
