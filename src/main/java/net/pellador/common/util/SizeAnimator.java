/*
 * Animates a view's width, height or both toward target pixel sizes. width, height, duration and
 * interpolator record settings and return this for chaining. start then runs one ValueAnimator per
 * dimension that was set, and the width and height update listeners feed each frame into setWidth
 * or setHeight, which rewrite the view's layout params.
 */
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

    int width;
    int height;
    /**
     * These flags mark which dimensions start animates, so a target size of 0 can be told apart
     * from a size that was never set.
     */
    boolean setWidth;
    boolean setHeight;
    int duration;
    Interpolator interpolator;
    View target;
    ValueAnimator hAnimator;
    ValueAnimator wAnimator;

    static {
        fixHelper.fixfunc(new int[]{3988, 3989, 3990, 3991, 3992, 3993, 3994, 3995, 3996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SizeAnimator(View target) {
        this.target = target;
    }

    public int getWidth() {
        return width;
    }

    public SizeAnimator width(int width) {
        this.width = width;
        setWidth = true;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public SizeAnimator height(int height) {
        this.height = height;
        setHeight = true;
        return this;
    }

    public SizeAnimator duration(int duration) {
        this.duration = duration;
        return this;
    }

    public SizeAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void setWidth(int value) {
        // requestLayout makes the new size take effect on the next layout pass.
        target.getLayoutParams().width = value;
        target.requestLayout();
    }

    public void setHeight(int value) {
        target.getLayoutParams().height = value;
        target.requestLayout();
    }

    public void start() {
        // each dimension that was set animates from the target's size now
        if (setWidth) {
            // Before the view has been laid out, getWidth returns 0, so the animation grows from
            // zero.
            wAnimator = ValueAnimator.ofInt(target.getWidth(), width);
            wAnimator.addUpdateListener(new WidthUpdateListener(this));
            start(wAnimator);
        }
        if (setHeight) {
            hAnimator = ValueAnimator.ofInt(target.getHeight(), height);
            hAnimator.addUpdateListener(new HeightUpdateListener(this));
            start(hAnimator);
        }
    }

    private void start(ValueAnimator animator) {
        // A duration of 0 or less keeps ValueAnimator's default duration.
        if (duration > 0) {
            animator.setDuration(duration);
        }
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.start();
    }
}
