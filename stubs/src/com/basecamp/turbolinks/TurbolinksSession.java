// Stand-in for Turbolinks Android (not served on Maven Central): only the members this app calls.
package com.basecamp.turbolinks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One WebView (JavaScript on) that visit() loads into the TurbolinksView given to view(). The
 * adapter hears onPageFinished() and visitCompleted() when a page has loaded, onReceivedError
 * when it could not be loaded, requestFailedWithStatusCode for an HTTP error status of the page,
 * and visitProposedToLocationWithAction(location, "advance") when the page navigates to another
 * location (a link): that navigation is left to the adapter and not made in the WebView.
 */
public class TurbolinksSession {
    private static final String TAG = "TurbolinksSession";
    private static final String ACTION_ADVANCE = "advance";
    private static boolean debugLoggingEnabled;

    private final WebView webView;
    private TurbolinksAdapter adapter;

    private TurbolinksSession(Context context) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                log("page finished: " + url);
                if (adapter != null) {
                    adapter.onPageFinished();
                    adapter.visitCompleted();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                log("error " + errorCode + " " + description + ": " + failingUrl);
                if (adapter != null) {
                    adapter.onReceivedError(errorCode);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (request.isForMainFrame() && adapter != null) {
                    adapter.requestFailedWithStatusCode(errorResponse.getStatusCode());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!request.isForMainFrame() || request.isRedirect()) {
                    return false;
                }
                return proposeVisit(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return proposeVisit(url);
            }
        });
    }

    public static TurbolinksSession getNew(Context context) {
        return new TurbolinksSession(context);
    }

    public static void setDebugLoggingEnabled(boolean enabled) {
        debugLoggingEnabled = enabled;
    }

    public WebView getWebView() {
        return webView;
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /** Nothing to switch: this stand-in shows no screenshot of the last page between visits. */
    public void setScreenshotsEnabled(boolean enabled) {
    }

    /** Nothing to switch: this stand-in has no pull-to-refresh (the app turns it off). */
    public void setPullToRefreshEnabled(boolean enabled) {
    }

    /** The WebView already reports on the main thread; the activity is not needed. */
    public TurbolinksSession activity(Activity activity) {
        return this;
    }

    public TurbolinksSession adapter(TurbolinksAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public TurbolinksSession view(TurbolinksView view) {
        view.attachWebView(webView);
        return this;
    }

    public void visit(String location) {
        log("visit: " + location);
        webView.loadUrl(location);
    }

    private boolean proposeVisit(String location) {
        log("visit proposed: " + location);
        if (adapter == null) {
            return false;
        }
        adapter.visitProposedToLocationWithAction(location, ACTION_ADVANCE);
        return true;
    }

    private static void log(String message) {
        if (debugLoggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
