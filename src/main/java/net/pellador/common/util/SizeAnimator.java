package net.pellador.common.util;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import com.ali.fixHelper;

/**
 * 属性动画的 Builder 类
 */
public class SizeAnimator {

    /**
     * Target size and settings used by start. They are set through the builder methods.
     */
    int width;
    int height;
    boolean setWidth;
    boolean setHeight;
    int duration;
    Interpolator interpolator;
    View target;
    /**
     * One animator per dimension.
     */
    ValueAnimator hAnimator;
    ValueAnimator wAnimator;

    static {
        fixHelper.fixfunc(new int[]{3988, 3989, 3990, 3991, 3992, 3993, 3994, 3995, 3996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The target is fixed here. Size, duration and interpolator come from the chained builder
     * calls before start.
     */
    public SizeAnimator(View target) {
        this.target = target;
    }

    public native int getWidth();

    public native SizeAnimator width(int width);

    public native int getHeight();

    public native SizeAnimator height(int height);

    public native SizeAnimator duration(int duration);

    public native SizeAnimator interpolator(Interpolator interpolator);

    public native void setWidth(int value);

    public native void setHeight(int value);

    public native void start();

    // TODO(J15): called by MapSelectActivity.checkAnimators, written nowhere; the job work gives it its body.
    public native void click(int viewId, SizeAnimator... next);
}
