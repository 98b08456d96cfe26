/*
 * Draws a row of vertical bars that pulse with a voice level. While receiving is off, drawDefault
 * paints each bar as a short segment centred vertically and stores its ends in the mLast arrays.
 * While receiving is on, drawValue stretches each stored bar by the latest value scaled against
 * mMaxValue. At most every 30 ms it writes adjusted ends back, so the next frame starts from them.
 * drawValue depends on drawDefault having run at least once, for the stored ends and a non-zero
 * mLastDrawTime.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.pellador.common.R;

public class VoiceView extends View{
    private int mLineCount = 9;
    private int mLineWidthDP = 10;
    private int mLineColor = Color.RED;
    private int mBackgroundColor = Color.CYAN;
    private Paint mPaint;
    private boolean mIsEnable = false;
    private int mMaxValue = 0;
    private int mValue = 0;
    private long mLastDrawTime;
    /**
     * Bar ends from the last stored frame, one entry per line; left and right are set equal and
     * never changed, so every bar is vertical.
     */
    private float[] mLastLeft,mLastTop,mLastRight,mLastBottom;
    private static final int DEFAULT_LINE_WIDTH_DP  = 10;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.CYAN;
    private static final int DEFAULT_LINE_COLOR = Color.RED;
    private static final int DEFAULT_LINE_COUNT = 9;
    public VoiceView(Context context) {
        this(context, null);
    }
    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,context,defStyleAttr);
    }

    private void init(AttributeSet attrs,Context context,int defStyleAttr) {
        initAttrs(attrs,context,defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // Sized after the attributes are read, so the arrays match the styled line count.
        mLastLeft   = new float[mLineCount];
        mLastTop    = new float[mLineCount];
        mLastRight  = new float[mLineCount];
        mLastBottom = new float[mLineCount];
    }

    private void initAttrs(AttributeSet attrs,Context context,int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.VoiceView,defStyleAttr, 0);
        mLineCount = a.getInt(R.styleable.VoiceView_voiceLineCount,DEFAULT_LINE_COUNT);
        mLineWidthDP = (int)a.getFloat(R.styleable.VoiceView_lineWidthDP,DEFAULT_LINE_WIDTH_DP);
        mLineColor = a.getColor(R.styleable.VoiceView_lineColor,DEFAULT_LINE_COLOR);
        mBackgroundColor = a.getColor(R.styleable.VoiceView_backgroundColor,DEFAULT_BACKGROUND_COLOR);
        a.recycle();
    }

    private int dp2px(int dp){
        // Truncated after multiplying; density 1.5 makes 10 dp 15 px.
        return  (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mIsEnable){
            drawValue(canvas);
        }else{
            drawDefault(canvas);
        }
    }
    private void drawDefault(Canvas canvas){
        canvas.drawColor(mBackgroundColor);
        if(mLastLeft == null || mLastLeft.length != mLineCount){
            mLastLeft   = new float[mLineCount];
            mLastTop    = new float[mLineCount];
            mLastRight  = new float[mLineCount];
            mLastBottom = new float[mLineCount];
        }
        Paint paint = mPaint;
        paint.setColor(mLineColor);
        // The stroke width is both the bar thickness and the horizontal step between bars.
        int lineWidth = dp2px(mLineWidthDP);
        paint.setStrokeWidth(lineWidth);
        int cY = getMeasuredHeight()/2;
        int halfLineWidth = lineWidth/2;
        // Centres the row: 9 bars of 15 px in a 200 px view start at (200 - 135) / 2 = 32, so bar
        // 0 is drawn at x 39, its own centre.
        int startX = (getWidth() - mLineCount * lineWidth)/2;
        for(int i = 0 ; i < mLineCount ; ++i){
            int left = startX + lineWidth*i +halfLineWidth;
             mLastLeft[i] = left;
            // An idle bar spans lineWidth vertically, as long as the stroke is thick.
            int top = cY - halfLineWidth;
            mLastTop[i] = top;
            int bottom = cY + halfLineWidth;
            mLastBottom[i] = bottom;
            int right = left;
            mLastRight[i] = right;
            canvas.drawLine(left,top, right, bottom,paint);
        }
        // A non-zero time here is what allows drawValue to draw bars.
        mLastDrawTime = System.currentTimeMillis();
    }
    private void drawValue(Canvas canvas){
        canvas.drawColor(mBackgroundColor);

        Paint paint = mPaint;
        paint.setColor(mLineColor);
        // With no maximum set, or before any idle frame has run, only the background is drawn.
        if(mMaxValue == 0 || mLastDrawTime == 0)
            return;
        // The level as a fraction of the maximum, halved: a value of 50 out of 100 gives 0.25.
        float scale = (float) mValue / (float) mMaxValue / 2.0f;
        paint.setStrokeWidth(dp2px(mLineWidthDP));
        boolean isAddTime = System.currentTimeMillis() - mLastDrawTime > 30;
        for(int i = 0 ; i < mLineCount ; ++i){
            // Per-bar factor with integer division: bars 0 to 4 get 1, 1, 2, 0 and 3, so odd bars
            // shrink as the index grows.
            float value = scale * (1 + ( i % 2 == 0 ? (1 + i)/2 : - i/2));
            // Each unit moves both ends by 10 px: 0.25 times a factor of 2 is 0.5, so the top
            // rises 5 px and the bottom drops 5 px.
            float top = mLastTop[i] - value * 10;
            float bottom = mLastBottom[i] + value * 10;
            canvas.drawLine(mLastLeft[i],top,mLastRight[i],bottom,paint);

            if(isAddTime) {
                // A zero value draws the bar at its stored shape, so there is nothing to store
                // back.
                if (mLastTop[i] == top)
                    continue;
                // Stored ends are pulled back from the drawn ones toward the middle, by 0.9 of the
                // way when the drawn bar is taller and 1.1 otherwise, so later frames build on
                // this one without growing off the view.
                float k = (mLastBottom[i] - mLastTop[i] < bottom - top ) ? 0.9f : 1.1f;
                float hTop = (mLastTop[i] + bottom) / 2;
                float hBottom = (mLastBottom[i] + top) / 2;
                mLastTop[i] =  (top + (hTop - top) * k);
                mLastBottom[i] = (bottom + (hBottom - bottom) * k );
            }
        }
        // The time moves forward only when ends were stored, so frames less than 30 ms apart draw
        // without changing the stored bars.
        if(isAddTime)
            mLastDrawTime = System.currentTimeMillis();
    }
    public void startReceiveValue(){
        mIsEnable = true;
        // Starts from level 0, which draws bars at their stored size until setVoiceValue supplies
        // a level.
        mValue = 0;
        invalidate();
    }
    public void stopReceiveValue(){
        mIsEnable = false;
        invalidate();
    }
    public void setMaxValue(int maxValue){
        // Does not redraw; the new maximum takes effect at the next invalidate.
        mMaxValue = maxValue;
    }
    public void setVoiceValue(int value){
        // Each value triggers a redraw, but it only shows while receiving is on.
        mValue = value;
        invalidate();
    }
    public boolean isEnableReceiveValue(){
        return mIsEnable;
    }
}
