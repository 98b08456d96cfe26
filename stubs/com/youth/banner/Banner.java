/*
 * Differs from banner 1.x in three ways. The dots show only after setBannerStyle(1), while the
 * library starts with its circle indicator as the default style. No other style draws an indicator
 * here, where the library draws numbers or titles for its other styles. Each item view is a drawee
 * view, where the library asks the loader to create the view and falls back to a plain ImageView.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for banner 1.x's Banner: a looping pager of drawee item views that the given loader
 * fills, turning every 2 s while not touched, with a row of dots for style 1. With more than one
 * image the pager holds a copy of the last image before the first and of the first after the
 * last, so pager positions count from 1, as the click listener's do.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int DELAY = 2000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<View> mPages = new ArrayList<>();
    private List<?> mImages = new ArrayList<>();
    private int mCount;
    private int mStyle;
    private ImageLoader mImageLoader;
    private OnBannerClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1) {
                if (mPager.getCurrentItem() >= mCount + 1) {
                    mPager.setCurrentItem(1, false);
                }
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.addOnPageChangeListener(this);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /**
     * The image index that a pager position shows.
     */
    public int toRealPosition(int position) {
        if (mCount == 0) {
            return 0;
        }
        int real = (position - 1) % mCount;
        return real < 0 ? real + mCount : real;
    }

    public void start() {
        mHandler.removeCallbacks(mNext);
        mCount = mImages == null ? 0 : mImages.size();
        mPages.clear();
        mDots.removeAllViews();
        int pages = mCount > 1 ? mCount + 2 : mCount;
        for (int i = 0; i < pages; i++) {
            final int real = toRealPosition(i);
            View page = newItemView();
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(real), page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.OnBannerClick(real + 1);
                    }
                }
            });
            mPages.add(page);
        }
        for (int i = 0; i < mCount && mStyle == 1; i++) {
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            mDots.addView(new View(getContext()), params);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(mCount > 1 ? 1 : 0, false);
        showDot(0);
        mHandler.postDelayed(mNext, DELAY);
    }

    /**
     * Item views are drawee views, for the app's loader casts them so. A drawee view needs its
     * controller supplier set once; this stand-in sets an empty one if the app has set none.
     */
    private View newItemView() {
        try {
            return new SimpleDraweeView(getContext());
        } catch (NullPointerException notInitialized) {
            SimpleDraweeView.initialize(new Supplier<AbstractDraweeControllerBuilder>() {
                @Override
                public AbstractDraweeControllerBuilder get() {
                    return null;
                }
            });
            return new SimpleDraweeView(getContext());
        }
    }

    private void showDot(int real) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == real ? Color.WHITE : 0x80FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mNext);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mHandler.removeCallbacks(mNext);
            mHandler.postDelayed(mNext, DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageListener != null) {
            mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        showDot(toRealPosition(position));
        if (mPageListener != null) {
            mPageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A copy page at either end is swapped for the page it copies once the scroll settles.
        if (state == ViewPager.SCROLL_STATE_IDLE && mCount > 1) {
            if (mPager.getCurrentItem() == 0) {
                mPager.setCurrentItem(mCount, false);
            } else if (mPager.getCurrentItem() == mCount + 1) {
                mPager.setCurrentItem(1, false);
            }
        }
        if (mPageListener != null) {
            mPageListener.onPageScrollStateChanged(state);
        }
    }
}
