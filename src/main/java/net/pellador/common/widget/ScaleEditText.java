/*
 * An EditText that animates among three states. Normal is full size and opacity; Small and Hide
 * both scale to 0.7, fade to 0.4 and move up by SMALL_TRANSLATE_Y. setState starts one property
 * animation at a time. The shared mAnimatorListener sets mIsAnimating while an animation plays and
 * forwards each event to an optional custom listener, and setState refuses to run while that flag
 * is set. start and finish swap the compound drawables between a bottom line and an edit icon at
 * the end side.
 */
package net.pellador.common.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;

import net.pellador.common.R;

public class ScaleEditText extends EditText {
    public enum State{Normal,Small,Hide}
    public final static int DURATION = 150;
    public final static float SMALL_SCALE = 0.7f;
    public final static float SMALL_ALPHA = 0.4f;

    /**
     * Recomputed on each measure as half the measured height plus 30 px, so it stays 0 until the
     * first measure; a height of 100 gives 80.
     */
    public int SMALL_TRANSLATE_Y;

    private boolean mIsAnimating = false;
    private State mState = State.Normal;
    /**
     * One interpolator, created in the static block, is shared by every instance.
     */
    private static Interpolator INTERPOLATOR = null ;
    private Animator.AnimatorListener mCustomAnimatorListener;

    private Drawable mEditDrawable;
    private Drawable mLineDrawable;
    static {
        initInterpolator();
    }
    public ScaleEditText(Context context) {
        this(context, null);
    }

    public ScaleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ScaleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            mEditDrawable = context.getDrawable(R.mipmap.wlcm_edit);
        }else{
            mEditDrawable = context.getResources().getDrawable(R.mipmap.wlcm_edit);
        }
        // A compound drawable needs bounds before setCompoundDrawables will show it; the icon uses
        // its minimum size.
        mEditDrawable.setBounds(0,0,mEditDrawable.getMinimumWidth(), mEditDrawable.getMinimumHeight());
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            mLineDrawable = context.getDrawable(R.drawable.s_h_line);
        }else{
            mLineDrawable = context.getResources().getDrawable(R.drawable.s_h_line);
        }
        setFocusableInTouchMode(true);
        setFocusable(true);
    }
    static void initInterpolator(){
        INTERPOLATOR = new DecelerateInterpolator();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SMALL_TRANSLATE_Y = getMeasuredHeight()/2 + 30;
    }

    public boolean isAnimating(){
        return mIsAnimating;
    }
    /**
     * Only flips between Normal and Small; from Hide it does nothing and returns false.
     */
    public boolean toggle(){
        if(mState == State.Normal){
            return setState(State.Small);
        }else if(mState == State.Small){
            return setState(State.Normal);
        }
        return false;
    }
    /**
     * Returns true only when an animation was started; returns false while another one is running
     * or when the target equals the current state.
     */
    public boolean setState(State state){
        if(mIsAnimating)
            return false;
        // From Hide only Normal and Small can follow.
        if(state == mState)
            return false;
        else if((mState == State.Hide && state!=State.Normal) && (mState == State.Hide && state!=State.Small))
            return false;

        switch (state){
            case Normal:
                // mState changes before the animation starts, so getState already reports the
                // target while it plays; Normal turns input back on after Small turned it off.
                mState = state;
                setEnabled(true);
                setFocusable(true);
                setFocusableInTouchMode(true);

                animate().scaleX(1.0f).scaleY(1.0f).setDuration(DURATION)
                        .alpha(1.0f).translationY(0).setListener(mAnimatorListener).setInterpolator(INTERPOLATOR).start();
                break;
            case Small:
                mState = state;
                setEnabled(false);
                setFocusable(false);
                setFocusableInTouchMode(false);
                animate().scaleX(SMALL_SCALE).scaleY(SMALL_SCALE).setDuration(DURATION).alpha(SMALL_ALPHA)
                        .translationY(-SMALL_TRANSLATE_Y).setListener(mAnimatorListener).setInterpolator(INTERPOLATOR)
                        .start();
                break;
            case Hide:
                // Hide plays the same animation as Small but leaves the enabled and focus flags
                // alone, so a field hidden from Normal stays editable.
                mState = state;
                animate().scaleX(SMALL_SCALE).scaleY(SMALL_SCALE).setDuration(DURATION).alpha(SMALL_ALPHA)
                        .translationY(-SMALL_TRANSLATE_Y).setListener(mAnimatorListener).setInterpolator(INTERPOLATOR)
                        .start();
                break;

        }
        return true;
    }

    /**
     * Marks the current step of a form: the line under the text and no edit icon.
     */
    public void start(){
        // a line shape has no height of its own
        mLineDrawable.setBounds(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), Math.max(mLineDrawable.getIntrinsicHeight(), 1));
        // Only the bottom slot is set, which also clears the edit icon that finish puts at the
        // end. The line width comes from getWidth, so it matches the text area only after layout.
        setCompoundDrawables(null, null, null, mLineDrawable);
    }

    /**
     * Marks a finished step: the edit icon at the end shows that the text can still be changed.
     */
    public void finish(){
        // Replaces all four slots, so the bottom line from start is removed.
        setCompoundDrawables(null, null, mEditDrawable, null);
    }

    public void setAnimatorListener(Animator.AnimatorListener li){
        mCustomAnimatorListener = li;
    }
    public State getState(){
        return mState;
    }

    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mIsAnimating = true;
            if(mCustomAnimatorListener!=null)
                mCustomAnimatorListener.onAnimationStart(animation);

        }
        @Override
        public void onAnimationEnd(Animator animation) {
            mIsAnimating = false;
            if(mCustomAnimatorListener!=null)
                mCustomAnimatorListener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Cancel clears the flag as well, so an interrupted animation does not block later
            // setState calls.
            mIsAnimating = false;
            if(mCustomAnimatorListener!=null)
                mCustomAnimatorListener.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            if(mCustomAnimatorListener!=null)
                mCustomAnimatorListener.onAnimationRepeat(animation);
        }
    };
    
}
