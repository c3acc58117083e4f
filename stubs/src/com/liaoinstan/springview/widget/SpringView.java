// Stand-in for SpringView (not served on Maven Central): only the members this app calls.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;

/**
 * Holds one content view (its child in the layout). When the content cannot scroll further up,
 * pulling it down far enough and letting go shows the header and calls onRefresh; when it cannot
 * scroll further down, pulling it up shows the footer and calls onLoadmore. Pulling down needs a
 * header and pulling up needs a footer. The header or footer stays shown until
 * onFinishFreshAndLoad().
 */
public class SpringView extends FrameLayout {

    /** FOLLOW: the content follows the finger and the header/footer slides in with it. */
    public enum Type {
        FOLLOW
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int NONE = 0;
    private static final int DOWN = 1;
    private static final int UP = -1;

    private final int touchSlop;
    private final int defaultLimit;
    private View contentView;
    private Type type = Type.FOLLOW;
    private BaseHeader header;
    private View headerView;
    private BaseFooter footer;
    private View footerView;
    private OnFreshListener listener;
    private float downY;
    private int pulling = NONE;
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultLimit = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView();
        headerView.setVisibility(INVISIBLE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(BaseFooter footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView();
        footerView.setVisibility(INVISIBLE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load-more: hides the header/footer and puts the content back. */
    public void onFinishFreshAndLoad() {
        busy = false;
        pulling = NONE;
        moveTo(NONE, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = NONE;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == NONE && !busy) {
                    if (dy > touchSlop && header != null && !canScroll(-1)) {
                        pulling = DOWN;
                    } else if (dy < -touchSlop && footer != null && !canScroll(1)) {
                        pulling = UP;
                    }
                    if (pulling != NONE) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pulling != NONE) {
                    float distance = Math.max(0, pulling * dy / 2);
                    moveTo(pulling, distance);
                    if (pulling == DOWN) {
                        header.onPulling(distance >= limit(pulling));
                    } else {
                        footer.onPulling(distance >= limit(pulling));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != NONE) {
                    float distance = Math.max(0, pulling * (ev.getY() - downY) / 2);
                    int direction = pulling;
                    pulling = NONE;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= limit(direction)) {
                        start(direction);
                    } else {
                        moveTo(NONE, 0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void start(int direction) {
        busy = true;
        moveTo(direction, limit(direction));
        if (direction == DOWN) {
            header.onStart();
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            footer.onStart();
            if (listener != null) {
                listener.onLoadmore();
            }
        }
    }

    private boolean canScroll(int direction) {
        return contentView != null && contentView.canScrollVertically(direction);
    }

    private int limit(int direction) {
        View view = direction == DOWN ? headerView : footerView;
        return view != null && view.getHeight() > 0 ? view.getHeight() : defaultLimit;
    }

    /** Moves the content by distance in the given direction and slides the header/footer along. */
    private void moveTo(int direction, float distance) {
        if (contentView != null) {
            contentView.setTranslationY(direction * distance);
        }
        if (headerView != null) {
            headerView.setVisibility(direction == DOWN ? VISIBLE : INVISIBLE);
            headerView.setTranslationY(direction == DOWN ? distance - headerView.getHeight() : 0);
        }
        if (footerView != null) {
            footerView.setVisibility(direction == UP ? VISIBLE : INVISIBLE);
            footerView.setTranslationY(direction == UP ? footerView.getHeight() - distance : 0);
        }
    }
}
