package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.e.a.a.a.g;
import com.e.a.a.b_2;
import com.e.a.a.f.h;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RequestHelper {
    public static void get(Context mContext, long timeOut, String url,
                           String requestTag, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        h requestCall = b_2.d().a(url)
                .a((Object) requestTag).a();
        requestCall.c(timeOut).a(20000L).b(20000L);
        requestCall.b(cachedCallback.createCallback());
    }

    public static void post(Context mContext, long timeOut, String url,
                            String requestTag, Map<String, String> params, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        g requestCall = b_2.g();
        requestCall.a(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.a((Object) requestTag);
        }
        requestCall.a(params);
        requestCall.a().c(timeOut).b(cachedCallback.createCallback());
    }

    public static void postWithFiles(Context mContext, long timeOut, String url,
                                     String requestTag, Map<String, String> params, List<File> files, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        g requestCall = b_2.g();
        requestCall.a(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.a((Object) requestTag);
        }
        if (params != null) {
            requestCall.a(params);
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                requestCall.a("file" + i, files.get(i).getName(), files.get(i));
            }
        }
        requestCall.a().c(timeOut).b(cachedCallback.createCallback());
    }

    public static void postWithFile(Context mContext, long timeOut, String url,
                                    String requestTag, Map<String, String> params, File file, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        g requestCall = b_2.g();
        requestCall.a(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.a((Object) requestTag);
        }
        if (params != null) {
            requestCall.a(params);
        }
        if (file != null) {
            requestCall.a("headimg", file.getName(), file);
        }
        requestCall.a().c(timeOut).b(cachedCallback.createCallback());
    }

    public static void postMultipart(Context mContext, long timeOut, String url,
                                     String requestTag, Map<String, String> params, Map<String, String> headerMap, List<File> files, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        g requestCall = b_2.g();
        requestCall.a(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.a((Object) requestTag);
        }
        if (headerMap != null) {
            requestCall.a(headerMap);
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                requestCall.a("file" + i, files.get(i).getName(), files.get(i));
            }
        }
        requestCall.a().c(timeOut).b(cachedCallback.createCallback());
    }
}
