/*
 * A CircleImageView that, when switched on, paints a solid gray bar of a set height across its
 * bottom edge, on top of the image.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import com.ali.fixHelper;

import net.pellador.common.R;

public class DoubleImageView extends CircleImageView {

    private int mBottomItemHeight;
    private boolean ShowBottomItem;

    static {
        fixHelper.fixfunc(new int[]{6837, 6838});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DoubleImageView(Context context) {
        super(context);
    }

    public DoubleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleImageView);
        // The bar height comes from the BottomItemHeight attribute and is 0 when that attribute is
        // absent; the one-argument constructor skips this, so views built in code keep 0 and never
        // show the bar.
        mBottomItemHeight = typedArray.getDimensionPixelOffset(R.styleable.DoubleImageView_BottomItemHeight, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both the flag and a positive height are needed. Drawing after super puts the bar on top;
        // a 120 px tall view with a 30 px bar fills rows 90 to 120.
        if (ShowBottomItem && mBottomItemHeight > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, getHeight() - mBottomItemHeight, getWidth(), getHeight(), paint);
        }
    }

    public native void setShowBottomItem(boolean showBottomItem);
}
