/*
 * Five-star rating view: setStar clamps the value and redraws, and onDraw paints each star by how
 * much of the value reaches it. When the view is clickable, touches set the rating from the
 * finger's horizontal position and report it to the listener.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：可点击时按触摸位置打分
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always kept within 0 to 5 by setStar.
     */
    private float star;
    private StepSize stepSize = StepSize.Half;
    private RatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(RatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch is ignored unless the view is clickable and already laid out, which also avoids
        // dividing by a zero width.
        if (!isClickable() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float value = event.getX() * STAR_COUNT / getWidth();
            // With width 500 and x 230, value is 2.3; Half rounds it up to 2.5 and Full to 3.
            // setStar then clamps touches past either end to 0 or 5.
            value = stepSize == StepSize.Full ? (float) Math.ceil(value) : (float) Math.ceil(value * 2) / 2;
            setStar(value);
            if (onRatingChangeListener != null) {
                // The listener receives the clamped value, on the down event and on every move.
                onRatingChangeListener.onRatingChanged(star);
            }
        }
        // Consuming the down event keeps the move events coming.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred star size is 20dp, so the wanted width is five stars in a row.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars are squares whose side fits both the height and a fifth of the width.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            float fill = Math.max(0, Math.min(1, star - i));
            // A partly reached star is drawn whole in a lighter colour instead of being partly
            // filled.
            paint.setColor(fill >= 1 ? Color.rgb(255, 170, 0) : fill > 0 ? Color.rgb(255, 210, 130) : Color.LTGRAY);
            canvas.drawPath(starPath(i * size + size / 2, size / 2, size / 2), paint);
        }
    }

    private static Path starPath(float cx, float cy, float radius) {
        Path path = new Path();
        // Ten points alternate between outer corners and inner corners at 0.45 of the radius, 36
        // degrees apart, starting straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    public enum StepSize {
        Half, Full
    }

    public interface RatingChangeListener {
        void onRatingChanged(float ratingCount);
    }
}
