/*
 * Static helpers that each build one OkHttpUtils request, a GET, a form POST, or a POST that also
 * attaches files or headers, and run it with the StringCallback from
 * cachedCallback.createCallback(). Every helper replaces a timeOut of zero or less with 8000 ms
 * for the connection timeout, so 0 or -1 becomes 8000 while 5000 is kept. cachedCallback must not
 * be null, because each helper calls createCallback on it.
 */
package jasmine.com.tengsen.sent.jasmine.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RequestHelper {
    public static void get(Context mContext, long timeOut, String url,
                           String requestTag, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        // The GET is tagged even when requestTag is empty; the POST helpers skip the tag in that
        // case.
        RequestCall requestCall = OkHttpUtils.get().url(url)
                .tag(requestTag).build();
        // Only the GET sets read and write timeouts, both 20000 ms; the POST helpers set the
        // connection timeout alone.
        requestCall.connTimeOut(timeOut).readTimeOut(20000L).writeTimeOut(20000L);
        requestCall.execute(cachedCallback.createCallback());
    }

    public static void post(Context mContext, long timeOut, String url,
                            String requestTag, Map<String, String> params, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        PostFormBuilder requestCall = OkHttpUtils.post();
        requestCall.url(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.tag(requestTag);
        }
        // Unlike the other POST helpers, params is passed on without a null check.
        requestCall.params(params);
        requestCall.build().connTimeOut(timeOut).execute(cachedCallback.createCallback());
    }

    public static void postWithFiles(Context mContext, long timeOut, String url,
                                     String requestTag, Map<String, String> params, List<File> files, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        PostFormBuilder requestCall = OkHttpUtils.post();
        requestCall.url(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.tag(requestTag);
        }
        if (params != null) {
            requestCall.params(params);
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Parts are named by position, file0, file1 and so on, each carrying the file's
                // own name as its file name.
                requestCall.addFile("file" + i, files.get(i).getName(), files.get(i));
            }
        }
        requestCall.build().connTimeOut(timeOut).execute(cachedCallback.createCallback());
    }

    public static void postWithFile(Context mContext, long timeOut, String url,
                                    String requestTag, Map<String, String> params, File file, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        PostFormBuilder requestCall = OkHttpUtils.post();
        requestCall.url(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.tag(requestTag);
        }
        if (params != null) {
            requestCall.params(params);
        }
        if (file != null) {
            // The single file is sent under the part name headimg; a null file sends the form
            // fields only.
            requestCall.addFile("headimg", file.getName(), file);
        }
        requestCall.build().connTimeOut(timeOut).execute(cachedCallback.createCallback());
    }

    public static void postMultipart(Context mContext, long timeOut, String url,
                                     String requestTag, Map<String, String> params, Map<String, String> headerMap, List<File> files, CachedCallback cachedCallback) {
        if (timeOut <= 0) {
            timeOut = 8000;
        }
        PostFormBuilder requestCall = OkHttpUtils.post();
        requestCall.url(url);
        if (!TextUtils.isEmpty(requestTag)) {
            requestCall.tag(requestTag);
        }
        if (params != null) {
            requestCall.params(params);
        }
        if (headerMap != null) {
            // headerMap is applied only when non-null, alongside the same params and numbered file
            // parts as postWithFiles.
            requestCall.headers(headerMap);
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                requestCall.addFile("file" + i, files.get(i).getName(), files.get(i));
            }
        }
        requestCall.build().connTimeOut(timeOut).execute(cachedCallback.createCallback());
    }
}
