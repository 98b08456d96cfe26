/*
 * Receives each frame of the height animator that SizeAnimator starts and writes the frame's value
 * to the view through SizeAnimator.setHeight. The Integer cast holds because that animator is
 * built with ValueAnimator.ofInt.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;

import com.ali.fixHelper;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SizeAnimator animator;

    static {
        fixHelper.fixfunc(new int[]{7185, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HeightUpdateListener(SizeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animator.setHeight((Integer) animation.getAnimatedValue());
    }
}
