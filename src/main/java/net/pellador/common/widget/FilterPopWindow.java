package net.pellador.common.widget;

import a.does.not.Exists0;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Popup for choosing a sex and a school. Results go to OnClickListener.onConfirm, which takes the
 * sex as an Integer.
 */
public class FilterPopWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    public interface OnClickListener {
        void onDismiss();

        void onSchoolSelect();

        void onConfirm(Integer sex, String school);

        void onCancel();
    }

    private View mContentView;

    private RelativeLayout mRlFilter;
    private RelativeLayout mLlSex;

    private TextView mTvSex;
    private TextView mTvSchool;

    private TextView mTvUnlimitSex;
    private TextView mTvBoy;
    private TextView mTvGirl;

    private Button mBtnBack;
    private Button mBtnCancel;
    private Button mBtnOk;

    private OnClickListener mOnClickListener;

    private String mSexBackup;
    private String mSchoolBackup;

    static {
        fixHelper.fixfunc(new int[]{3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the nested animator listener set the private mIsAnimating flag.
     */
    static boolean access$002(FilterPopWindow x0, boolean x1) {
        x0.mIsAnimating = x1;
        return x1;
    }

    /**
     * Lets nested code reach the sex layout to animate or show it.
     */
    static RelativeLayout access$100(FilterPopWindow x0) {
        return x0.mLlSex;
    }

    public FilterPopWindow(Context context, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;

        // The order matters: listeners need the views from initViews, and the animations need
        // both. Instance field initializers such as mDuration and mInterpolator have already run
        // by this point, even though they are declared below.
        initViews(context);
        initListeners();
        initAnimations();
    }

    private native void initViews(Context context);

    private native void initListeners();

    private native void initAnimations();

    private boolean mIsAnimating = false;
    /**
     * Animator durations are in milliseconds.
     */
    private int mDuration = 250;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        static {
            fixHelper.fixfunc(new int[]{7527, 7528, 7529, 7530});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void onAnimationStart(Animator animation);

        public native void onAnimationEnd(Animator animation);

        public native void onAnimationCancel(Animator animation);

        public native void onAnimationRepeat(Animator animation);
    };

    public native void onClick(View v);

    public native void setSchool(String school);

    public native void setSex(String sex);

    /**
     * Starts false.
     */
    private boolean mIsExpend = false;

    private native Integer sex2Integer();

    public native void show(View tv);

    public native void hide();

    public native void showSexLayout();

    public native void showFilterLayout();

    public native void onDismiss();

}
