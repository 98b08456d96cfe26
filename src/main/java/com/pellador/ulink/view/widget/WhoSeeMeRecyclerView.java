/*
 * A SwipeRefreshLayout that creates its own RecyclerView as its child and relays the
 * endless-scroll listener's next-page requests to an OnNextPageLoadListener. Callers set the
 * layout manager and adapter through it, and setState reaches the loading footer only through a
 * WhoSeeMeAdapter. It accepts every nested scroll, and onNestedScroll records in isEnableRefresh
 * whether the list is at its top. Several members are declared native, so their code is not in
 * Java.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.adapter.WhoSeeMeAdapter;

import net.pellador.common.widget.recyclerview.EndlessRecyclerOnScrollListener;
import net.pellador.common.widget.recyclerview.LoadingFooter;

 /**
 * <p>
 * 带swipe 的 recyclerview，同时添加endlessRecyclerOnScrollListener，更加方便使用
 * </p>
 * <p>
 * 结合上拉加载loadFooterView，处理加载的所有状态。
 * </p>
 */

public class WhoSeeMeRecyclerView extends SwipeRefreshLayout {
    static {
        fixHelper.fixfunc(new int[]{7437, 7438, 7439, 7440, 7441, 7442, 7443, 7444, 7445, 7446, 7447, 7448, 7449, 7450, 7451, 7452, 7453, 7454});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected RecyclerView mRecyclerView;
    /**
     * Kept in a field so setRecycleViewScrollListener can remove and re-add this same instance.
     */
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    protected OnNextPageLoadListener mOnNextPageLoadListener;
    /**
     * False until onNestedScroll finds the list at its top.
     */
    private boolean isEnableRefresh = false;


    public WhoSeeMeRecyclerView(Context context) {
        this(context, null);
    }

    public native void addItemDecoration(RecyclerView.ItemDecoration itemDecoration);
        /**
         * The RecyclerView is built in code rather than from XML, so attrs do not reach it. It
         * fills this layout and has no over-scroll glow.
         */
        public WhoSeeMeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener() {
            static {
                fixHelper.fixfunc(new int[]{7666, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
            @Override
            public void onLoadNextPage(View view) {
                // A next-page request that arrives before a listener is set is dropped.
                if (mOnNextPageLoadListener != null) {
                    mOnNextPageLoadListener.onNextPageLoad(view);
                }
            }
        };

        mRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    @Override
    public native void setOnRefreshListener(OnRefreshListener listener);

    /**
     * Returns true for every nested scroll, whatever the axis or the enabled state.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return true;
    }

    /**
     * Empty, so the base class's handling of an accepted nested scroll does not run.
     */
    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {

    }

    @Override
    public void onNestedScroll(final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed) {
        // Scrolling down with dyConsumed 30 while the list can still scroll up sets false. Once
        // the list reaches its top, canChildScrollUp is false and the flag becomes true. Otherwise
        // it keeps its value.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // refresh is on only while the list is at its top
        if (dyConsumed > 0 && canChildScrollUp()) {
            isEnableRefresh = false;
            return;
        }
        if (!canChildScrollUp()) {
            isEnableRefresh = true;
        }
    }

    /**
     * The listener is always removed first, so enabling twice cannot add it twice. Passing false
     * leaves it off, which stops next-page loading.
     */
    public void setRecycleViewScrollListener(boolean enable) {
        mRecyclerView.removeOnScrollListener(endlessRecyclerOnScrollListener);
        if (enable) {
            mRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        }
    }

    /**
     * This and the next two overrides only defer to SwipeRefreshLayout.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public native RecyclerView getRecyclerView();

    /**
     * Forwards to the inner RecyclerView, which lays out no items until it has a layout manager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public native void setItemAnimator(RecyclerView.ItemAnimator animator);

    public native void setHasFixedSize(boolean fixedSize);

    public native WhoSeeMeAdapter getAdapter();

    public void setAdapter(WhoSeeMeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * With any other adapter, or none, this does nothing.
     */
    public void setState(LoadingFooter.FooterState state) {
        if (mRecyclerView.getAdapter() instanceof WhoSeeMeAdapter) {
            ((WhoSeeMeAdapter) mRecyclerView.getAdapter()).setState(state);
        }
    }

    public native LoadingFooter.FooterState getState();

    public void setOnNextPageLoadListener(OnNextPageLoadListener onNextPageListener) {
        mOnNextPageLoadListener = onNextPageListener;
    }

    public interface OnNextPageLoadListener {
        void onNextPageLoad(View view);
    }
}
