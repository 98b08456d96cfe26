/*
 * Animates ViewPager pages as they scroll. Each page within one page-width of centre shrinks
 * toward 85% and fades toward half opacity. A page further out is made fully transparent.
 */
package net.pellador.gallery;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {


    private static float MIN_SCALE = 0.85f;
    private static float MIN_ALPHA = 0.5f;
    static{fixHelper.fixfunc(new int[]{8090,1});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1 || position > 1) {
            // pages off screen
            view.setAlpha(0);
        } else {
            // the page shrinks and fades as it moves away from the centre
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Each margin is half of the size lost to scaling; at width 1000 and scale 0.85 the
            // horizontal margin is 75.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Shifts a shrunken side page back toward the centre; a 1000x2000 page at 0.85
                // gets 75 - 150/2 = 0.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale linearly onto alpha: 0.85 gives 0.5 and 1 gives 1, so scale 0.9 gives
            // about 0.667.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
