// Stand-in for Turbolinks Android (not served on Maven Central): only the members this app calls.
package com.basecamp.turbolinks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The place in a layout where a TurbolinksSession shows its WebView.
 */
public class TurbolinksView extends FrameLayout {

    public TurbolinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void attachWebView(WebView webView) {
        if (webView.getParent() == this) {
            return;
        }
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
