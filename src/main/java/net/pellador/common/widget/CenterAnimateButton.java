/*
 * FrameLayout that draws a transparent icon view centred over a full-size background view, which
 * starts scaled to zero. Selecting grows the background to full size and unselecting shrinks it
 * back. From ICS onward this is animated through ViewCompat; otherwise it snaps at once.
 * Attributes are read before the child views are built, because those views use the icon size and
 * background resource. onMeasure demands exact dimensions and computes mScaleTimes for the
 * pre-Honeycomb path, and mIsAnimating blocks state changes while an animation runs.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import net.pellador.common.R;

public class CenterAnimateButton extends FrameLayout{
    /**
     * These defaults are the fallbacks for getDimensionPixelSize, so they count as raw pixels, not
     * dp.
     */
    public final static int DEFAULT_RING_MARGIN = 50;
    public final static int DEFAULT_ANIMATE_DURATION = 250;
    public final static int DEFAULT_CENTER_ICON_SIZE = 64;

    private static Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Ratio of half the view width to the icon's half-size plus the ring margin, set in onMeasure
     * and used only by the pre-Honeycomb layout path.
     */
    private float mScaleTimes;
    private int mRingMargin;
    private int mAnimateDuration;
    private int mCenterIconSize;
    private int mBackgroundID;

    private View mIconView;
    private View mBackgroundView;
    private boolean mIsSelected = false;
    /**
     * Set by the animator listener and checked in setSelected, which ignores calls while it is
     * true.
     */
    private boolean mIsAnimating = false;

    private Interpolator mInterpolator = DEFAULT_INTERPOLATOR;

    public CenterAnimateButton(Context context) {
        this(context, null);
    }

    public CenterAnimateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterAnimateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr){
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CenterAnimateButton, defStyleAttr, 0);

        mRingMargin = arr.getDimensionPixelSize(R.styleable.CenterAnimateButton_ringMargin, DEFAULT_RING_MARGIN);
        mAnimateDuration = arr.getInt(R.styleable.CenterAnimateButton_animationDuration, DEFAULT_ANIMATE_DURATION);
        mCenterIconSize = arr.getDimensionPixelSize(R.styleable.CenterAnimateButton_iconSize, DEFAULT_CENTER_ICON_SIZE);
        // With no background attribute, the bg_ring drawable is used.
        mBackgroundID = arr.getResourceId(R.styleable.CenterAnimateButton_background, R.drawable.bg_ring);
        arr.recycle();
    }

    private void initViews(Context context){
        mIconView = new View(context);
        mBackgroundView = new View(context);

        mIconView.setBackgroundColor(Color.TRANSPARENT);
        mBackgroundView.setBackgroundResource(mBackgroundID);

        LayoutParams backlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams iconlp = new LayoutParams(mCenterIconSize, mCenterIconSize);
        iconlp.gravity = Gravity.CENTER;
        backlp.gravity = Gravity.CENTER;

        // Zero scale hides the ring, so the button starts in the unselected look, matching
        // mIsSelected = false.
        mBackgroundView.setScaleX(0f);
        mBackgroundView.setScaleY(0f);

        // The background is added before the icon, and FrameLayout draws children in that order,
        // so the icon stays on top of the ring.
        addView(mBackgroundView, backlp);
        addView(mIconView, iconlp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wsize = MeasureSpec.getSize(widthMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hsize = MeasureSpec.getSize(heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        // Throws for wrap_content or any non-EXACTLY spec, because the scale ratio needs a fixed
        // size.
        if((wMode != MeasureSpec.EXACTLY) || (hMode != MeasureSpec.EXACTLY)){
            throw new IllegalStateException("CenterAnimatedButton only work when specific width and height");
        }

        // Example: icon 64 and margin 50 need at least 64 + 100 = 164 pixels in each dimension.
        if(wsize < mCenterIconSize + (mRingMargin<<1) || hsize < mCenterIconSize + (mRingMargin<<1)){
            throw new IllegalStateException("CenterAnimatedButton's width and height should be large than" +
                    " center icon's size plus twice ring margin");
        }

        // Example: width 200, margin 50, icon 64 gives 100 / (50 + 32) ≈ 1.22. Only the width is
        // used.
        mScaleTimes = (float)(wsize>>1) / (float)(mRingMargin + (mCenterIconSize>>1));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean getSelected(){
        return mIsSelected;
    }

    /**
     * Returns the state after the call, which stays unchanged when the request was ignored during
     * an animation.
     */
    public boolean toggle(boolean animated){
        setSelected(!mIsSelected, animated);
        return mIsSelected;
    }

    public void setSelected(boolean selected, boolean animated) {
        // Requests made during an animation are dropped, not queued.
        if(selected == mIsSelected || mIsAnimating){
            return;
        }

        // The flag flips before any animation starts, so getSelected reports the target state
        // while the ring is still moving.
        mIsSelected = selected;

        if(!animated){
            if(mIsSelected){
                selectLayout();
            }else{
                unselectLayout();
            }
            return;
        }
        // Below ICS the change is applied at once, the same as the non-animated path.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if(mIsSelected){
                selectLayout();
            }else{
                unselectLayout();
            }
            return;
        }
        // The listener clears mIsAnimating and syncs the icon's selected state when the animation
        // ends or is cancelled.
        ViewCompat.animate(mBackgroundView).scaleX(mIsSelected?1:0).scaleY(mIsSelected?1:0)
                .setInterpolator(mInterpolator).setListener(mAnimatorListener)
                .setDuration(mAnimateDuration).start();

    }

    /**
     * From Honeycomb on, scale properties exist; older versions enlarge the layout size by
     * mScaleTimes instead.
     */
    private void selectLayout(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            mBackgroundView.setScaleX(1f);
            mBackgroundView.setScaleY(1f);

        }else{
            LayoutParams lp = (LayoutParams)mBackgroundView.getLayoutParams();
            lp.width = (int)(mBackgroundView.getWidth() * mScaleTimes);
            lp.height = (int)(mBackgroundView.getHeight() * mScaleTimes);
            mBackgroundView.requestLayout();
        }
    }

    /**
     * On older versions this shrinks the layout size by mScaleTimes and recomputes the margins so
     * the view keeps its centre point.
     */
    private void unselectLayout(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            mBackgroundView.setScaleX(0f);
            mBackgroundView.setScaleY(0f);
        }else{
            LayoutParams lp = (LayoutParams)mBackgroundView.getLayoutParams();
            int left, top, right, bottom;

            // Centre positions are measured as margin plus half the size, before the size changes.
            left = lp.leftMargin + (lp.width / 2);
            top = lp.topMargin + (lp.height / 2);
            right = lp.rightMargin + (lp.width / 2);
            bottom = lp.bottomMargin + (lp.height / 2);

            lp.width = (int)(lp.width / mScaleTimes);
            lp.height = (int)(lp.height / mScaleTimes);

            lp.leftMargin = left - (lp.width / 2);
            lp.rightMargin = right - (lp.width / 2);

            lp.topMargin = top - (lp.height / 2);
            lp.bottomMargin = bottom - (lp.height / 2);
        }
    }

    /**
     * End and cancel are handled the same way: clear the busy flag, mirror the state onto the icon
     * view, and snap the layout to the final state.
     */
    private ViewPropertyAnimatorListener mAnimatorListener = new ViewPropertyAnimatorListener() {
        @Override
        public void onAnimationStart(View view) {
            mIsAnimating = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            mIsAnimating = false;
            mIconView.setSelected(mIsSelected);
            if(mIsSelected)
                selectLayout();
            else
                unselectLayout();
        }

        @Override
        public void onAnimationCancel(View view) {
            mIsAnimating = false;
            mIconView.setSelected(mIsSelected);
            if(mIsSelected)
                selectLayout();
            else
                unselectLayout();

        }
    };

}
