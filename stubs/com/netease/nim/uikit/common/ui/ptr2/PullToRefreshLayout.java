package com.netease.nim.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the UI kit's pull-to-refresh frame around one scrolling view. A pull down with the
 * content at its top refreshes, a pull up at its bottom loads more; each shows a spinner (top or
 * bottom) until the owner turns it off, and no pull starts while one shows.
 */
public class PullToRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    private final int touchSlop;
    private final ProgressBar header;
    private final ProgressBar footer;
    private OnRefreshListener listener;
    private boolean pullDownEnable = true;
    private boolean pullUpEnable = true;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = spinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = spinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        pullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        pullUpEnable = enable;
    }

    public void setRefreshing(boolean refreshing) {
        show(header, refreshing);
    }

    public void setLoadMore(boolean loadMore) {
        show(footer, loadMore);
    }

    /**
     * Refreshes as a pull down would, whether or not pulling down is enabled.
     */
    public void autoRefresh() {
        setRefreshing(true);
        if (listener != null) {
            listener.onPullDownToRefresh();
        }
    }

    private void show(ProgressBar bar, boolean show) {
        bar.setVisibility(show ? VISIBLE : GONE);
        // Children from the layout come after the spinners; keep the spinner drawn above them.
        bar.bringToFront();
    }

    /**
     * 1 for a pull down at the top, -1 for a pull up at the bottom, 0 for neither.
     */
    private int pull(float dy) {
        if (Math.abs(dy) <= touchSlop || header.getVisibility() == VISIBLE || footer.getVisibility() == VISIBLE) {
            return 0;
        }
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                content = getChildAt(i);
            }
        }
        if (dy > 0 && pullDownEnable && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && pullUpEnable && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            int pull = pull(event.getY() - downY);
            if (pull == 1) {
                setRefreshing(true);
                listener.onPullDownToRefresh();
            } else if (pull == -1) {
                setLoadMore(true);
                listener.onPullUpToRefresh();
            }
        }
        return true;
    }
}
