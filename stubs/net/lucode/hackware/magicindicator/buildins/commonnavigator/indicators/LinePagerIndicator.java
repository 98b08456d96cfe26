package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's line indicator: a line along the bottom, under the selected title,
 * sliding to the next one as the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLeft;
    private float mRight;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /**
     * The line takes the first colour.
     */
    public void setColors(int... colors) {
        mPaint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float positionOffset) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        View to = position + 1 < titles.size() ? titles.get(position + 1) : from;
        mLeft = from.getLeft() + (to.getLeft() - from.getLeft()) * positionOffset;
        mRight = from.getRight() + (to.getRight() - from.getRight()) * positionOffset;
        invalidate();
    }

    /** As wide as the titles: no width of its own, so that a navigator sized to its content stays so. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(mLeft, getHeight() - height, mRight, getHeight(), mPaint);
    }
}
