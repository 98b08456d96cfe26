/*
 * Two child views, mFace1 and mFace2, are shown as the two faces of a card that a 3D rotation
 * flips between. Four Rotate3dAnimation fields and four AnimationListener fields hold the
 * turn-away and turn-in steps for each face. Measuring, attaching, setting up the animations,
 * toggling and the listener callbacks are native methods. The shared state is mIsPositionFace,
 * which records which face is up, and mIsAnimating, which marks a flip in progress. The static
 * access methods let code outside an instance read the faces and the back animations and set those
 * fields.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class DoubleFaceLayout extends RelativeLayout {
    //执行翻转动画需要的参数
    private static final int DURATION = 500;//动画时长
    private static final int DEPTH_Z = 500;

    static {
        // Runs once, when the class is initialised, passing a fixed list of ids to
        // fixHelper.fixfunc; the same block opens the other classes and listeners here.
        fixHelper.fixfunc(new int[]{4816, 4817, 4818, 4819, 4820, 4821, 4822, 4823});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private View mFace1;//第一个页面View
    private View mFace2;//第二个页面View
    /**
     * True while face 1 is the face shown; it starts true, and access$502 lets code outside the
     * instance change it.
     */
    private boolean mIsPositionFace = true;//标记是否是正面

    //动画
    private Rotate3dAnimation mFace1FrontAnimation;
    /**
     * Unlike the front animations, each back animation has a static getter and setter (access$300
     * with access$302, access$600 with access$602), so it can be read and replaced from outside
     * the instance.
     */
    private Rotate3dAnimation mFace1BackAnimation;
    private Rotate3dAnimation mFace2FrontAnimation;
    private Rotate3dAnimation mFace2BackAnimation;

    /**
     * Static setter for mIsAnimating that returns the value it stored, so the call can sit inside
     * an expression; the other access methods follow the same read or set-and-return shape.
     */
    static boolean access$002(DoubleFaceLayout x0, boolean x1) {
        x0.mIsAnimating = x1;
        return x1;
    }

    static View access$100(DoubleFaceLayout x0) {
        return x0.mFace1;
    }

    static View access$200(DoubleFaceLayout x0) {
        return x0.mFace2;
    }

    static Rotate3dAnimation access$300(DoubleFaceLayout x0) {
        return x0.mFace1BackAnimation;
    }

    static Rotate3dAnimation access$302(DoubleFaceLayout x0, Rotate3dAnimation x1) {
        x0.mFace1BackAnimation = x1;
        return x1;
    }

    static Animation.AnimationListener access$400(DoubleFaceLayout x0) {
        return x0.mFace1BackAnimationListener;
    }

    static boolean access$502(DoubleFaceLayout x0, boolean x1) {
        x0.mIsPositionFace = x1;
        return x1;
    }

    static Rotate3dAnimation access$600(DoubleFaceLayout x0) {
        return x0.mFace2BackAnimation;
    }

    static Rotate3dAnimation access$602(DoubleFaceLayout x0, Rotate3dAnimation x1) {
        x0.mFace2BackAnimation = x1;
        return x1;
    }

    static Animation.AnimationListener access$700(DoubleFaceLayout x0) {
        return x0.mFace2BackAnimationListener;
    }

    public native boolean isPositionFace();

    public DoubleFaceLayout(Context context) {
        this(context, null);
    }

    public DoubleFaceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleFaceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected native void onMeasure(int widthMeasureSpec,
                                    int heightMeasureSpec);

    @Override
    protected native void onAttachedToWindow();

    /**
     * 初始化进入和退场的动画
     */
    private native void initAnimations();

    private native void initFace1Animation();

    private native void initFace2Animation();

    /**
     * 翻转 face1 -- face2
     */
    public native boolean toggle();

    private Animation.AnimationListener mFace1FrontAnimationListener = new Animation.AnimationListener() {
        static {
            fixHelper.fixfunc(new int[]{8458, 8459, 8460});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void onAnimationStart(Animation animation);

        public native void onAnimationRepeat(Animation animation);

        public native void onAnimationEnd(Animation animation);
    };
    private Animation.AnimationListener mFace1BackAnimationListener = new Animation.AnimationListener() {
        static {
            fixHelper.fixfunc(new int[]{8473, 8474, 8475});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void onAnimationStart(Animation animation);

        public native void onAnimationRepeat(Animation animation);

        public native void onAnimationEnd(Animation animation);
    };
    private Animation.AnimationListener mFace2FrontAnimationListener = new Animation.AnimationListener() {
        static {
            fixHelper.fixfunc(new int[]{8540, 8541, 8542});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void onAnimationStart(Animation animation);

        public native void onAnimationRepeat(Animation animation);

        public native void onAnimationEnd(Animation animation);
    };
    private Animation.AnimationListener mFace2BackAnimationListener = new Animation.AnimationListener() {
        static {
            fixHelper.fixfunc(new int[]{8569, 8570, 8571});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void onAnimationStart(Animation animation);

        public native void onAnimationRepeat(Animation animation);

        public native void onAnimationEnd(Animation animation);
    };

    /**
     * Animation that turns its view about a point at the view's centre, from mFromDegrees to
     * mToDegrees, with the camera depth mDepthZ and the direction flag mReverse; initialize and
     * applyTransformation are native.
     */
    class Rotate3dAnimation extends Animation {
        private final float mFromDegrees;//开始角度
        private final float mToDegrees;//结束角度
        private final float mCenterX;
        private final float mCenterY;
        private final float mDepthZ;
        private final boolean mReverse;//是否翻转
        /**
         * The constructor leaves it null.
         */
        private Camera mCamera;

        static {
            fixHelper.fixfunc(new int[]{7705, 7706});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public Rotate3dAnimation(float fromDegrees, float toDegrees,
                                 View view, float depthZ, boolean reverse) {
            mFromDegrees = fromDegrees;
            mToDegrees = toDegrees;
            // The centre comes from the measured size at construction time, so the view must
            // already be measured: before measuring, both sizes are 0 and the pivot lands on the
            // top-left corner. getMeasuredWidth returns an int, so the halving is integer division
            // before the float store; a width of 301 gives 150.0, not 150.5.
            mCenterX = view.getMeasuredWidth() / 2;
            mCenterY = view.getMeasuredHeight() / 2;
            mDepthZ = depthZ;
            mReverse = reverse;
        }

        @Override
        public native void initialize(int width, int height, int parentWidth,
                                      int parentHeight);

        @Override
        protected native void applyTransformation(float interpolatedTime,
                                                  Transformation t);
    }

    /**
     * 是否正在动画中
     */
    private boolean mIsAnimating = false;

    public native boolean isAnimating();
}
