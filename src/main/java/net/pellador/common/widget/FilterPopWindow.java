/*
 * A dropdown filter with two panels: the main panel shows the chosen sex and school, and a sex
 * panel slides in over it from the right to pick a sex. One click handler serves every button and
 * option. OK stores the shown values as the committed pair and passes sex as an Integer and school
 * as a String to the caller. Any close runs onDismiss, which puts the committed pair back. The
 * shared state is that pair, the expanded flag mIsExpend, and mIsAnimating, which blocks new
 * slides while one runs.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.util.InfoHelper;

public class FilterPopWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * The callbacks are invoked with no null check, so a FilterPopWindow needs a non-null
     * listener.
     */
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

    /**
     * The committed sex and school texts; they are first taken from the layout in initViews and
     * replaced only on OK.
     */
    private String mSexBackup;
    private String mSchoolBackup;

    static {
        fixHelper.fixfunc(new int[]{3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static boolean access$002(FilterPopWindow x0, boolean x1) {
        x0.mIsAnimating = x1;
        return x1;
    }

    static RelativeLayout access$100(FilterPopWindow x0) {
        return x0.mLlSex;
    }

    public FilterPopWindow(Context context, OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;

        initViews(context);
        initListeners();
        initAnimations();
    }

    private void initViews(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_filter_pop, null);
        mRlFilter = (RelativeLayout) mContentView.findViewById(R.id.rl_filter);
        mLlSex = (RelativeLayout) mContentView.findViewById(R.id.ll_sex);
        mTvSex = (TextView) mContentView.findViewById(R.id.tv_sex);
        mTvSchool = (TextView) mContentView.findViewById(R.id.tv_school);
        mTvUnlimitSex = (TextView) mContentView.findViewById(R.id.tv_unlimit_sex);
        mTvBoy = (TextView) mContentView.findViewById(R.id.tv_boy);
        mTvGirl = (TextView) mContentView.findViewById(R.id.tv_girl);
        mBtnBack = (Button) mContentView.findViewById(R.id.btn_back);
        mBtnCancel = (Button) mContentView.findViewById(R.id.btn_cancel);
        mBtnOk = (Button) mContentView.findViewById(R.id.btn_ok);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background drawable is set so that, together with the focusable and
        // outside-touchable settings below, a touch outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        mSexBackup = mTvSex.getText().toString();
        mSchoolBackup = mTvSchool.getText().toString();
    }

    private void initListeners() {
        mTvSex.setOnClickListener(this);
        mTvSchool.setOnClickListener(this);
        mTvUnlimitSex.setOnClickListener(this);
        mTvBoy.setOnClickListener(this);
        mTvGirl.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        // Registering itself as the dismiss listener is what makes the restore in onDismiss run.
        setOnDismissListener(this);
    }

    /**
     * The sex choices wait beyond the right edge, once their width is known.
     */
    private void initAnimations() {
        mLlSex.post(new FilterPopWindow$2(this));
    }

    /**
     * True from the start of a slide until it ends or is cancelled; showSexLayout and
     * showFilterLayout ignore calls while it is set.
     */
    private boolean mIsAnimating = false;
    /**
     * Slide length in milliseconds.
     */
    private int mDuration = 250;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared by every slide animator; besides tracking mIsAnimating, it makes the sex panel
     * visible when a slide starts.
     */
    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        static {
            fixHelper.fixfunc(new int[]{7527, 7528, 7529, 7530});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void onAnimationStart(Animator animation) {
            access$002(FilterPopWindow.this, true);
            access$100(FilterPopWindow.this).setVisibility(View.VISIBLE);
        }

        public void onAnimationEnd(Animator animation) {
            access$002(FilterPopWindow.this, false);
        }

        public void onAnimationCancel(Animator animation) {
            access$002(FilterPopWindow.this, false);
        }

        public void onAnimationRepeat(Animator animation) {
        }
    };

    public void onClick(View v) {
        if (v == mTvSex) {
            showSexLayout();
        } else if (v == mTvSchool) {
            mOnClickListener.onSchoolSelect();
        } else if (v == mTvUnlimitSex || v == mTvBoy || v == mTvGirl) {
            // The chosen option's own label becomes the sex text, then the panel slides back.
            setSex(((TextView) v).getText().toString());
            showFilterLayout();
        } else if (v == mBtnBack) {
            showFilterLayout();
        } else if (v == mBtnCancel) {
            // The listener hears of the cancel before hide, whose onDismiss then restores the
            // committed values.
            mOnClickListener.onCancel();
            hide();
        } else if (v == mBtnOk) {
            // What is confirmed stays when the popup closes.
            mSexBackup = mTvSex.getText().toString();
            mSchoolBackup = mTvSchool.getText().toString();
            // Sex is null for the unrestricted option, and school is null when its text is empty.
            mOnClickListener.onConfirm(sex2Integer(), TextUtils.isEmpty(mSchoolBackup) ? null : mSchoolBackup);
            hide();
        }
    }

    public void setSchool(String school) {
        mTvSchool.setText(school);
    }

    public void setSex(String sex) {
        mTvSex.setText(sex);
    }

    /**
     * True while the sex panel is slid in.
     */
    private boolean mIsExpend = false;

    /**
     * null for either sex.
     */
    private Integer sex2Integer() {
        String sex = mTvSex.getText().toString();
        // The unrestricted option is recognised by its label text, so any other label goes to
        // InfoHelper.getSexInt.
        return sex.equals(mTvUnlimitSex.getText().toString()) ? null : InfoHelper.getSexInt(sex);
    }

    public void show(View tv) {
        // Anchored below the given view.
        showAsDropDown(tv);
    }

    public void hide() {
        dismiss();
    }

    public void showSexLayout() {
        if (mIsAnimating || mIsExpend) {
            return;
        }
        mIsExpend = true;
        // Slides the sex panel from the main panel's width to 0, for example from 1080 px to 0,
        // covering the main panel.
        slide(mRlFilter.getWidth(), 0);
    }

    public void showFilterLayout() {
        if (mIsAnimating || !mIsExpend) {
            return;
        }
        mIsExpend = false;
        // The reverse slide, from 0 back out to the main panel's width.
        slide(0, mRlFilter.getWidth());
    }

    private void slide(float from, float to) {
        // A fresh animator is built for each slide; the interpolator eases both its start and its
        // end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLlSex, "translationX", from, to);
        animator.setDuration(mDuration);
        animator.setInterpolator(mInterpolator);
        animator.addListener(mAnimatorListener);
        animator.start();
    }

    /**
     * Closing without OK, whatever the way, drops what was chosen since the last OK.
     */
    public void onDismiss() {
        mTvSex.setText(mSexBackup);
        mTvSchool.setText(mSchoolBackup);
        // The outside listener is told only after the texts are restored.
        mOnClickListener.onDismiss();
    }

}
