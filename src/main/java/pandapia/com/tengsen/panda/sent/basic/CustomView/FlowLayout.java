/*
 * Places visible children left to right and starts a new row when the next child would pass the
 * available width. onMeasure and onLayout run the same wrapping walk over measured widths, so the
 * laid-out rows match the measured size as long as the final width equals the one measured
 * against. Each row is as tall as its tallest child, and children sit at the top of their row;
 * GONE children take no space in either pass.
 */
package pandapia.com.tengsen.panda.sent.basic.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED spec carries no usable width, so wrapping is turned off and all children
        // go into one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test means a child that is first in its row never wraps, so a child wider
            // than maxWidth gets a row of its own instead of an empty row before it. Example with
            // maxWidth 100 and widths 60, 50, 120: 60 ends at x=60; 60+50=110 > 100 wraps, x=50;
            // 50+120 > 100 wraps again and 120 sits alone.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Width is the furthest row end seen; height is the finished rows plus the last row's
        // height, and both are clamped by resolveSize to what the parent spec allows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually assigned, so if it differs from the width used while
        // measuring, rows can break at different children.
        int maxWidth = r - l;
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are relative to this view's top-left corner, and every child keeps its
            // measured size.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
