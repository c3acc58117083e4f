package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * Each slide loads a fresh animation from an anim resource. Visibility is never changed here, so
 * hiding the view after a slide-out is up to the caller.
 */
public class SlideAnimations {
    /**
     * 从控件所在位置的左边划入
     *
     * @param context 上下文
     * @param target  动画目标
     */
    public static void slideInFromLeft(Context context, View target) {
        startSlide(context, target, R.anim.slide_from_left);
    }

    /**
     * 从控件所在位置的左边划出
     *
     * @param context 上下文
     * @param target  动画目标
     */
    public static void slideOutToLeft(Context context, View target) {
        startSlide(context, target, R.anim.slide_to_left);
    }


    /**
     * 从控件所在位置的右边划入
     *
     * @param context 上下文
     * @param target  动画目标
     */
    public static void slideInFromRight(Context context, View target) {
        startSlide(context, target, R.anim.slide_from_right);
    }

    /**
     * 从控件所在位置的右边划出
     *
     * @param context 上下文
     * @param target  动画目标
     */
    public static void slideOutToRight(Context context, View target) {
        startSlide(context, target, R.anim.slide_to_right);
    }


    /**
     * slideResult must be an anim resource id. Starting a new animation on target replaces any
     * animation already running on it.
     */
    private static void startSlide(Context context, View target, int slideResult) {
        Animation slide = AnimationUtils.loadAnimation(context, slideResult);
        target.startAnimation(slide);
    }
}
