/*
 * Receives each frame of the width animator that SizeAnimator starts and applies the value to the
 * view through SizeAnimator.setWidth. The cast to Integer relies on that animator coming from
 * ValueAnimator.ofInt.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;

import com.ali.fixHelper;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SizeAnimator animator;

    static {
        fixHelper.fixfunc(new int[]{7086, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WidthUpdateListener(SizeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animator.setWidth((Integer) animation.getAnimatedValue());
    }
}
