// Stand-in for SpringView (not served on Maven Central): only the members this app calls.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A line of text: pull up to load more / release to load / loading.
 */
public class DefaultFooter extends BaseFooter {
    private final TextView textView;

    public DefaultFooter(Context context) {
        textView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return textView;
    }

    @Override
    public void onPulling(boolean overLimit) {
        textView.setText(overLimit ? "松开加载" : "上拉加载更多");
    }

    @Override
    public void onStart() {
        textView.setText("正在加载");
    }
}
