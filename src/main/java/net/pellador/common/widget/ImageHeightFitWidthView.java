/*
 * An ImageView whose only added behaviour is its measuring step, which is native. The three
 * constructors all chain to the three-argument one, so that step applies however the view is
 * built.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;

public class ImageHeightFitWidthView extends ImageView {

    static {
        fixHelper.fixfunc(new int[]{6802, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ImageHeightFitWidthView(Context context) {
        this(context, null);
    }

    public ImageHeightFitWidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageHeightFitWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
