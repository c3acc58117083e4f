package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.text.TextUtils;

import c.ac;
import c.e;

import com.e.a.a.b.d_2;

import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.uitls.CacheDirUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.FileIoUtils;

import java.io.File;

import pandapia.com.tengsen.panda.sent.basic.utils.StringUtils;

public abstract class CachedCallback {
    //最近一次创建的请求回调
    public static d_2 resultCallback;

    private boolean useCache = true;
    private String cacheFileName = null;
    private Context context;


    public CachedCallback(Context context, d_2 resultCallback, boolean useCache,
                          String cacheKey) {
        this.context = context;
        this.resultCallback = resultCallback;
        this.useCache = useCache;
        setCacheKey(cacheKey);
    }

    public void setCacheKey(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheFileName = null;
            return;
        }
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

    public d_2 createCallback() {
        resultCallback = new d_2() {
            @Override
            public void a(ac response, int id) {
                super.a(response, id);
                CachedCallback.this.onResponse(response, id);
            }

            @Override
            public void a(int id) {
                super.a(id);
                CachedCallback.this.onBefore(id);
            }

            @Override
            public void a(float progress, long total, int id) {
                super.a(progress, total, id);
                CachedCallback.this.onProgress(progress, total, id);
            }

            @Override
            public void a(e call, final Exception e, int id) {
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
            public void a(final String result, int id) {
                try {
                    if (!useCache) {
                        CachedCallback.this.onSuccess(result);
                    } else {
                        writeCache(result);
                        CachedCallback.this.onSuccess(result);
                    }
                } catch (Exception e) {
                    CachedCallback.this.onSuccess(result);
                }
            }
        };
        return resultCallback;
    }

    public void onResponse(ac response, int id) {
        if (context != null) {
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

    public void onError(e call, String message, int id) {
    }

    public abstract void onSuccess(String data);
}
