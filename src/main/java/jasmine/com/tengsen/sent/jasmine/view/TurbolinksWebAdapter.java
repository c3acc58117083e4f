/*
 * Hosts one Turbolinks-driven WebView page and turns the page's navigation requests into native
 * screens. The constructor creates a fresh session and bridge. initWebView then configures the
 * WebView, its dialogs and its title handling, and visits the starting url; reload repeats that
 * visit. visitProposedToLocationWithAction is the router: locations without http or html act as
 * app commands that open specific activities or the login prompt, while web locations open a new
 * TurSessionActivity. When pageType is 1, onPageFinished asks the page script for its collect
 * state and passes it to collectListener and to the isCollect key.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.basecamp.turbolinks.TurbolinksAdapter;
import com.basecamp.turbolinks.TurbolinksSession;
import com.basecamp.turbolinks.TurbolinksView;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HouseInspectionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.IndexArticleDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TurSessionActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.HouseInspectionDialog;
import jasmine.com.tengsen.sent.jasmine.uitls.JsBridge;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TurbolinksWebAdapter implements TurbolinksAdapter {
    private static final String INTENT_URL_KEY = "intentUrl";
    private TurbolinksSession session;
    private String url;
    private TurbolinksView turbolinksView;
    /**
     * This is cast to Activity in initWebView, reload and the replace branch, so it must be an
     * Activity. The goBack branch may overwrite it with the unwrapped base context.
     */
    private Context context;
    private WebView webView;
    /**
     * Only the value 1 turns on the collect-state query in onPageFinished.
     */
    private int pageType;
    private JsBridge bridge;
    private TextView titleView;
    private ResultListener resultListener;

    CollectListener collectListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public TurbolinksWebAdapter(TurbolinksView turbolinksView, String url, Context context,
                                TextView title, int type) {
        this.turbolinksView = turbolinksView;
        this.url =url;
        Log.e("地址",url);
        this.context = context;
        this.titleView = title;
        pageType = type;
        // Each adapter gets its own new session rather than sharing one, and webView caches that
        // session's WebView at construction.
        session = TurbolinksSession.getNew(context);
        webView = session.getWebView();
        bridge = new JsBridge(context);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Must run once after construction and before reload. It installs the bridge and the chrome
     * client before the first visit, so both are in place when the page loads.
     */
    public void initWebView() {
        session.setDebugLoggingEnabled(true);
        // 隐藏滚动条
        session.getWebView().setHorizontalScrollBarEnabled(false); //水平不显示
        session.getWebView().setVerticalScrollBarEnabled(false); //垂直不显示
        // Page scripts reach the bridge as the global object NativeApp.
        session.addJavascriptInterface(bridge, "NativeApp");
        session.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                new AlertView(context.getString(R.string.tips), message, context.getString(R.string.cancel), new String[]{context.getString(R.string.positive)}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                result.confirm();
                                result.cancel();
                                break;
                        }
                    }
                }).setCancelable(true)
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                result.cancel();
                            }
                        })
                        .show();
                return true;
            }
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new com.bigkoo.alertview.AlertView(context.getString(R.string.tips), message, context.getString(R.string.cancel), new String[]{context.getString(R.string.positive)}, null, context, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                result.confirm();
                                result.cancel();
                                break;
                        }
                    }
                }).setCancelable(true)
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                result.cancel();
                            }
                        })
                        .show();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Every title the page reports replaces the text of titleView, so titleView must
                // be non-null.
                titleView.setText(title);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);

            }

        });

        WebSettings settings = webView.getSettings();
        // Appends a fixed marker to the existing user agent rather than replacing it, e.g. an
        // agent A becomes "A,xinjushang_app". This lets pages detect that they run inside this
        // app.
        String dirUser = settings.getUserAgentString()+",xinjushang_app";
        settings.setUserAgentString(dirUser);
        settings.setDomStorageEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some plain-http content.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        session.setScreenshotsEnabled(true);
        session.setPullToRefreshEnabled(false);
        // The cast requires context to be an Activity. visit loads url and sends later navigation
        // through this adapter's callbacks.
        session.activity((Activity) context) // Current Activity
                .adapter(TurbolinksWebAdapter.this) // TurbolinksAdapter
                .view(turbolinksView) // TurbolinksView
                .visit(url);
    }

    public void setCollectListener(CollectListener collectListener) {
        this.collectListener = collectListener;
    }

    @Override
    public void pageInvalidated() {
    }
    @Override
    public void onPageFinished() {
        // evaluateJavascript exists from API 19 and delivers the script's return value as a
        // JSON-encoded string, so a string result arrives with its quotes. On older versions
        // getIsCollect() still runs, but no value comes back here.
        if (pageType == 1) {
            if (Build.VERSION.SDK_INT>=19){
                getWebView().evaluateJavascript("javascript:getIsCollect()", new ValueCallback() {

                    @Override
                    public void onReceiveValue(Object value) {
                        handleCollectValue((String) value);
                    }

                    public void handleCollectValue(String value) {
                        Log.e("问答详情", "获取的js返回数据：" + value);
                        // Empty results are ignored. Otherwise collectListener must already be set
                        // when a pageType 1 page finishes, and the same raw value is saved under
                        // isCollect.
                        if (!TextUtils.isEmpty(value)){
                            collectListener.onCollectStatus(value);
                            BaseApplication.getPandaUtils().putString("isCollect", value);
                        }
                    }
                });
            } else {
                getWebView().loadUrl("javascript:getIsCollect()");
            }
        }
    }

    @Override
    public void visitProposedToLocationWithAction(String location, String action) {
        //拦截url
        Log.e("TurSessionUitls", "接收location:" + location);
        Log.e("TurSessionUitls", "接收action:" + action);
        // Locations containing neither "html" nor "http" are treated as app commands. They are
        // matched by substring in the order below, so the first pattern contained in the location
        // wins. Every id is the text after the first "=".
        if (!(location.contains("html") || location.contains("http"))) {
            if (location.contains("app:login")){
                new BaseNetWork(context).showLoginDialog();

            } else if (location.contains("app:designBack?id=")) {
                Map<String, String> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (TextUtils.isEmpty(number)) {
                    map.put("id", number);
                }

            } else if (location.contains("app:signConfirm?id=")) {


            } else if (location.contains("app:designerInfo?id=")) {
                Map<String, Object> map = new HashMap<>();
                // For app:designerInfo?id=42 the id is "42". An empty id opens nothing, and the
                // same rule holds for the detail routes below.
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (!TextUtils.isEmpty(number)) {
                    map.put("id", number);
                    ToastUtils.startActivity(context, LookingDesignerDetailsActivity.class, map);
                }
            }else if (location.contains("app:formanInfo?id=")) {
                Map<String, Object> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (!TextUtils.isEmpty(number)) {
                    map.put("id", number);
                    ToastUtils.startActivity(context, LookingMasterDetailsActivity.class, map);
                }
            }else if (location.contains("app:indexArticleDetail?id=")) {
                Map<String, Object> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (!TextUtils.isEmpty(number)) {
                    map.put("id", number);
                    ToastUtils.startActivity(context, IndexArticleDetailActivity.class, map);
                }
            } else if (location.contains("app:indexQuestionAnswerDetail?id=")) {
                Map<String, Object> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (!TextUtils.isEmpty(number)) {
                    map.put("id", number);
                    ToastUtils.startActivity(context, QuestionAnswerDetailActivity.class, map);
                }

            } else if (location.contains("app:indexDiaryDetail?id=")) {
                Map<String, Object> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                if (!TextUtils.isEmpty(number)) {
                    map.put("id", number);
                    ToastUtils.startActivity(context, DiaryDetailActivity.class, map);
                }
            } else if (location.contains("app:filingsRoom")) {
                // The event is logged before the login check, so taps from signed-out users are
                // counted too. An empty login_token shows HouseInspectionDialog instead of the
                // activity.
                EventLogger.logEvent(context, "3", "6");
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    new HouseInspectionDialog(context).show();
                } else {
                    ToastUtils.startActivity(context, HouseInspectionActivity.class);
                }
            } else if (location.contains("app:chooseHouse?id=")) {
                Map<String, Object> map = new HashMap<>();
                String number = location.substring(location.indexOf("=")+1, location.length());
                // Unlike the other id routes, the id is stored even when empty. This route asks
                // for login through showLoginDialog when login_token is empty.
                map.put("id", number);
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                } else {
                    ToastUtils.startActivity(context, HouseDetailsActivity.class, map);

                }
            } else if (location.contains("app:goBack")) {
                // Walks the ContextWrapper chain until it reaches an Activity, e.g. a wrapper
                // around the activity unwraps once. This reassigns the context field, so later
                // calls use the unwrapped context. If no Activity is reached, nothing is finished.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                // Any other app command opens a new TurSessionActivity with the raw location as
                // intentUrl and flag "0".
                Map<String, Object> map = new HashMap<>();
                map.put("flag", "0");
                map.put(INTENT_URL_KEY, location);
                ToastUtils.startActivity(context, TurSessionActivity.class,map);
            }

        } else {
            // Both actions open a new TurSessionActivity for the web location. replace also
            // finishes the current activity so it leaves the back stack, and actions other than
            // replace and advance do nothing.
            if (action.contains("replace")) {
                //清除指定Activity跳转
                String flag = "0";
                // authorDetail.html pages get flag "2" when replacing but "1" when advancing;
                // every other page gets "0".
                if (location.contains("authorDetail.html")) {
                    flag = "2";
                }
                Intent replaceIntent = new Intent(context, TurSessionActivity.class);
                replaceIntent.putExtra("flag",flag);
                replaceIntent.putExtra(INTENT_URL_KEY, location);
                context.startActivity(replaceIntent);
                ((Activity) context).finish();
            } else if (action.contains("advance")) {
                String flag = "0";
                if (location.contains("authorDetail.html")) {
                    flag = "1";
                }
                //统一activity跳转
                Intent advanceIntent = new Intent(context, TurSessionActivity.class);
                advanceIntent.putExtra("flag",flag);
                advanceIntent.putExtra(INTENT_URL_KEY, location);
                context.startActivity(advanceIntent);
            }
        }
    }
    /**
     * Only position 0 opens LoginActivity; dismissing the dialog only logs.
     */
    public void showLoginDialog() {
        new AlertView(context.getString(R.string.tips), context.getString(R.string.no_login), context.getString(R.string.cancel), new String[]{context.getString(R.string.confirm)}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        ToastUtils.startActivity(context, LoginActivity.class);
                        break;
                }
            }
        })
                .setCancelable(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        Log.e("cancle", "取消");
                    }
                })
                .show();
    }

    /**
     * Revisits the original url rather than the current page, using the same session. context must
     * still be an Activity.
     */
    public void reload() {
        session.activity((Activity) context) // Current Activity
                .adapter(this) // TurbolinksAdapter
                .view(turbolinksView) // TurbolinksView
                .visit(url);
    }

    /**
     * Load errors, failed status codes and completed visits trigger nothing here.
     */
    @Override
    public void onReceivedError(int errorCode) {

    }
    @Override
    public void requestFailedWithStatusCode(int statusCode) {
    }
    @Override
    public void visitCompleted() {
    }

    public interface ResultListener {
        void onResult(String url);
    }

    /**
     * Receives the raw, non-empty getIsCollect() value from onPageFinished.
     */
    public interface  CollectListener{
        void onCollectStatus(String isCollect);
    }
}
