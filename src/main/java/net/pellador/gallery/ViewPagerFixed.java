package net.pellador.gallery;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

public class ViewPagerFixed extends ViewPager {
    static{fixHelper.fixfunc(new int[]{4568,4569});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }    public ViewPagerFixed(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML. Without it, the class cannot be declared in a
     * layout.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true takes the rest of the gesture away from child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // a zoomed image can hand the pager a pointer it has lost
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // a zoomed image can hand the pager a pointer it has lost
            return false;
        }
    }
}
