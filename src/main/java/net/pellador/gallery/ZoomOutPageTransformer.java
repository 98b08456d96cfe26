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
    /**
     * ViewPager passes 0 for the centred page, -1 for one page to the left and 1 for one page to
     * the right.
     */
    @Override
    public native void transformPage(View view, float position);
}
