/*
 * Draws a circular record button made of a ring-coloured disc, a centre disc inset by the ring
 * width, and a stroked arc along the edge whose sweep grows with how long a press has lasted.
 * onTouchEvent starts a timer on down and recomputes the sweep from elapsed time on each move. It
 * then tells the optional OnPressListener either onFinish once the arc reaches 360 degrees or
 * onCancel if the press ends first. setMaxSec sets how many seconds make a full circle by deriving
 * mSpeed in degrees per millisecond.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.pellador.common.R;

public class RecordButton extends View {
    int mEdgeWidth = 20;
    int mRingWidth = 60;
    int mCenterColor = Color.RED;
    int mRingColor = Color.GRAY;
    int mEdgeNormalColor = Color.CYAN;
    int mEdgeFillColor = Color.RED;
    int mMaxMS = 3000;
    float mSpeed = 4;
    /**
     * Current sweep of the progress arc in degrees, from 0 to 360; despite the name it is an
     * angle, not a width.
     */
    int mCurrentRingWidth = 0;
    boolean mIsPressed = false;

    long mPressTime;
    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    OnPressListener mOnPressListener;


    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.RecordButton, defStyleAttr, 0);
        mEdgeWidth = tArray.getInt(R.styleable.RecordButton_edgeWidth, 20);
        mRingWidth = tArray.getInt(R.styleable.RecordButton_ringWidth, 60);
        mCenterColor = tArray.getColor(R.styleable.RecordButton_centerColor, Color.RED);
        mRingColor = tArray.getColor(R.styleable.RecordButton_ringColor, Color.GRAY);
        mEdgeNormalColor = tArray.getColor(R.styleable.RecordButton_edgeNormalColor, Color.CYAN);
        mEdgeFillColor = tArray.getColor(R.styleable.RecordButton_edgeFillColor, Color.RED);
        setMaxSec(tArray.getInteger(R.styleable.RecordButton_maxSec, 3));
        tArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The edge arc is stroked with the larger of the two widths, and everything is inset by
        // that width so the stroke fits inside the view.
        int w = (mEdgeWidth < mRingWidth) ? mRingWidth : mEdgeWidth;
        int _w = getWidth() - w ;
        int _h = getHeight() - w ;
        int b = w /2;
        // The disc diameter is the smaller inset side, so a non-square view still gets a circle.
        // For a 300 by 300 view with widths 20 and 60: w is 60, _w and _h are 240, the disc is 240
        // across, and the centre disc is 180 across, shifted in by 30.
        int ringWidth = _h >= _w ? _w : _h;
        int centerWidth = ringWidth - mRingWidth;
        canvas.translate(b, b);
        Paint paint = mPaint;
        paint.setColor(mRingColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(new RectF(0,0,ringWidth,ringWidth),-90,360,true,paint);

        paint.setColor(mCenterColor);
        // save and restore keep the centre offset from also shifting the edge arc that is drawn
        // next.
        canvas.save();
        canvas.translate(mRingWidth/2,mRingWidth/2);
        canvas.drawArc(new RectF(0,0,centerWidth,centerWidth),-90,360,true,paint);
        canvas.restore();

        // progress arc along the edge
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(w);
        paint.setColor(mIsPressed ? mEdgeFillColor:mEdgeNormalColor);
        paint.setAntiAlias(true);
        // Starts at -90, the top, and sweeps clockwise by mCurrentRingWidth degrees; a sweep of 0
        // draws nothing visible.
        canvas.drawArc(new RectF(0,0,_w,_h),-90,mCurrentRingWidth,false,paint);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()&event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                // The listener can veto a press; only a press with no listener, or one it accepts,
                // is held and starts the arc again from the top.
                if(mOnPressListener == null || mOnPressListener.onStartPress()) {
                    mIsPressed = true;
                    mCurrentRingWidth = 0;
                    mPressTime = System.currentTimeMillis();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsPressed = false;
                // A press that already reached 360 was reported as finished on a move event, so
                // lifting afterwards sends no cancel. The value passed is the sweep in degrees.
                if(mCurrentRingWidth < 360){
                    invalidate();
                    if(mOnPressListener != null){
                        mOnPressListener.onCancel(mCurrentRingWidth);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsPressed = false;
                if(mCurrentRingWidth < 360){
                    invalidate();
                    if(mOnPressListener != null){
                        mOnPressListener.onCancel(mCurrentRingWidth);
                    }
                }
                break;
            // The arc advances only here, from the time since the down event: with the default 3
            // seconds, 1500 ms times 0.12 gives 180 degrees.
            case MotionEvent.ACTION_MOVE:
                 if(mIsPressed) {
                     long newTime = System.currentTimeMillis();
                     mCurrentRingWidth = (int) (mSpeed * (newTime - mPressTime));
                     if (mCurrentRingWidth >= 360) {
                         mCurrentRingWidth = 360;
                         invalidate();
                         // Clearing the press stops later moves from changing the arc, switches
                         // the edge to its normal colour, and makes the following up or cancel
                         // skip onCancel because the sweep stays at 360.
                         mIsPressed = false;
                         if(mOnPressListener != null){
                             mOnPressListener.onFinish(mCurrentRingWidth);
                         }
                     }else{
                         invalidate();
                     }
                 }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture, even
        // after a down that the listener vetoed.
        return true;
    }


    public void setMaxSec(int sec) {
        mMaxMS = sec * 1000;
        // Degrees per millisecond, so the circle is full after sec seconds: sec 3 gives 0.12.
        mSpeed = 360f / mMaxMS;
    }

    /**
     * This and the other colour and width setters only store the value; the change shows on the
     * next redraw.
     */
    public void setCenterColor(int color){
        mCenterColor = color;
    }
    public void setEdgeFillColor(int color){
        mEdgeFillColor = color;
    }
    public void setEdgeNormalColor(int color){
        mEdgeNormalColor = color;
    }
    public void setRingColor(int color){
        mRingColor = color;
    }
    public void setRingWidth(int width){
        mRingWidth = width;
    }
    public void setEdgeWidth(int width){
        mEdgeWidth = width;
    }
    public void setOnPressListener(OnPressListener listener){
        mOnPressListener = listener;
    }

    /**
     * onStartPress can return false to ignore a press; both other callbacks receive the arc sweep
     * in degrees, which is always 360 for onFinish.
     */
    public interface OnPressListener {
        boolean onStartPress();
        void onFinish(int ms);
        void onCancel(int ms);
    }
}
