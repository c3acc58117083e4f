/*
 * Exposed to WebView JavaScript through its JavascriptInterface method: a JSON string is parsed
 * with fastjson into a PostMessage and its message is shown as a toast.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.entitydata.PostMessage;

public class JsBridge {
    private Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void postMessage(String data){
        PostMessage postMessage = JSON.parseObject(data,PostMessage.class);
        ToastUtils.showToast(context,postMessage.getMessage());
    }
}
