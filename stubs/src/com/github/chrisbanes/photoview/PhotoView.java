// Stand-in for PhotoView (not served on Maven Central): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * An ImageView that reports taps. A touch that goes down and up without moving beyond the touch
 * slop is a tap (it also goes through performClick); a performClick without a touch (or on a view
 * not laid out yet) reports the middle, 0.5.
 */
public class PhotoView extends ImageView {
    private final int touchSlop;
    private OnPhotoTapListener onPhotoTapListener;
    private float downX;
    private float downY;
    private float tapX = -1;
    private float tapY = -1;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener) {
        this.onPhotoTapListener = onPhotoTapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    tapX = event.getX();
                    tapY = event.getY();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        float x = tapX >= 0 && getWidth() > 0 ? tapX / getWidth() : 0.5f;
        float y = tapY >= 0 && getHeight() > 0 ? tapY / getHeight() : 0.5f;
        tapX = -1;
        tapY = -1;
        if (onPhotoTapListener != null) {
            onPhotoTapListener.onPhotoTap(this, x, y);
            return true;
        }
        return handled;
    }
}
