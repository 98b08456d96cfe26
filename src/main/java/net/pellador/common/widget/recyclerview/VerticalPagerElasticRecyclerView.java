/*
 * A vertical paging ElasticRecyclerView. The two-argument constructor puts a scroll listener on
 * the inner mRecyclerView and sets a vertical LinearLayoutManager. The listener's callbacks are
 * native, and getMScrollY exposes the custom offset.
 */
package net.pellador.common.widget.recyclerview;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ali.fixHelper;

/**
 * 自带分页动画效果的RecyclerView。
 */

public class VerticalPagerElasticRecyclerView extends ElasticRecyclerView {

    private int mScrollY = 0;   //自定义的mScrollY，用来取代RecyclerView里的getScrollY()
    private int mDY = 0;

    private boolean mIsUserScroll = true;

    static {
        fixHelper.fixfunc(new int[]{7934, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This constructor adds neither the listener nor the layout manager, so a view built this way
     * gets no paging setup from this class.
     */
    public VerticalPagerElasticRecyclerView(Context context) {
        super(context);
    }

    public VerticalPagerElasticRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run after super() returns, so mPagerOnScrollListener is already built
        // here. It is added to the wrapped mRecyclerView, not to this view.
        mRecyclerView.addOnScrollListener(mPagerOnScrollListener);
        // LinearLayoutManager(context) defaults to vertical orientation.
        this.setLayoutManager(new LinearLayoutManager(context));
    }

    private RecyclerView.OnScrollListener mPagerOnScrollListener = new RecyclerView.OnScrollListener() {

        static {
            fixHelper.fixfunc(new int[]{6211, 6212});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onScrollStateChanged(RecyclerView rv, final int newState);

        @Override
        public native void onScrolled(RecyclerView rv, int dx, int dy);

    };

    public native int getMScrollY();
}
