package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;

/**
 * Stand-in for Android-PickerView's WheelView: shows the adapter's items as a wheel with the
 * current item on the middle line, between two dividers. Dragging up or down moves the selection
 * one item per line and reports it to the item listener.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private boolean mCyclic;
    private float mLineSpacingMultiplier = 1.6f;
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /**
     * The wheel starts at the "today" item.
     */
    public void setTodayPosition(int position) {
        setCurrentItem(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float lineHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (lineHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = lineHeight();
        float middle = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - line / 2, getWidth(), middle - line / 2, mPaint);
        canvas.drawLine(0, middle + line / 2, getWidth(), middle + line / 2, mPaint);
        int count = count();
        for (int k = -VISIBLE_ITEMS / 2; k <= VISIBLE_ITEMS / 2 && count > 0; k++) {
            int index = mCurrentItem + k;
            if (mCyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            mPaint.setColor(k == 0 ? Color.DKGRAY : Color.GRAY);
            float baseline = middle + k * line - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDownItem = mCurrentItem;
        } else if (count() > 0) {
            int index = mDownItem + Math.round((mDownY - event.getY()) / lineHeight());
            index = mCyclic ? Math.floorMod(index, count()) : Math.max(0, Math.min(count() - 1, index));
            // The listener hears each index that the drag passes, while the finger is still
            // moving. The library's WheelView reports a selection once the scroll has come to
            // rest.
            if (index != mCurrentItem) {
                setCurrentItem(index);
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            }
        }
        return true;
    }
}
