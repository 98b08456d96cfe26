/*
 * SwipeRefreshLayout that creates its own RecyclerView child, fills itself with it, and forwards
 * most RecyclerView setup calls to it. A scroll listener on the child passes next-page requests to
 * an optional OnNextPageLoadListener, while pull-to-refresh comes from the parent layout. The
 * footer state is read and written through the attached adapter when that adapter is an
 * ElasticRecyclerAdapter.
 */
package net.pellador.common.widget.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ElasticRecyclerView extends SwipeRefreshLayout {

    private boolean isEnableRefresh = false;

    protected RecyclerView mRecyclerView;

    protected OnNextPageLoadListener mOnNextPageLoadListener;

    public ElasticRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The RecyclerView is made in code rather than inflated, so it exists as soon as the
        // constructor returns and callers can reach it through getRecyclerView.
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The scroll listener's onLoadNextPage callback is relayed to mOnNextPageLoadListener and
        // ignored while none is set.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                if( mOnNextPageLoadListener != null ){
                    mOnNextPageLoadListener.onNextPageLoad(view);
                }
            }
        });
        addView(mRecyclerView,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ElasticRecyclerView(Context context) {
        this(context,null);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    public void setOnNextPageLoadListener(OnNextPageLoadListener listener) {
        mOnNextPageLoadListener = listener;
    }

    /**
     * Needs a LinearLayoutManager set through setLayoutManager first, or the cast fails. Offset 0
     * puts the item's top at the top of the list, so position 10 becomes the first visible row.
     */
    public void scrollToPostion(int position){
        ((LinearLayoutManager)mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);

        //RecyclerView对position处的Item的位置处理比较复杂，在存在ItemView不一致的情况下无法准确滚动。在使用LinearLayoutManager时
        //可以使用特殊的方法 LinearLayoutManager.scrollToPositionWithOffset(pos, offset);
        //其中pos，就是要置顶的Item的position位置，而offset就是其居顶的偏移量。
    }

    /**
     * Typed as ElasticRecyclerAdapter so that the cast in getAdapter and the footer state methods
     * work.
     */
    public void setAdapter(ElasticRecyclerAdapter adapter){
        mRecyclerView.setAdapter(adapter);
    }

    public void scrollBy(int x, int y){
        mRecyclerView.scrollBy(x,y);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor){
        mRecyclerView.addItemDecoration(decor);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator){
        mRecyclerView.setItemAnimator(animator);
    }

    public void setHasFixedSize(boolean hasFixedSize){
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout){
        mRecyclerView.setLayoutManager(layout);
    }

    /**
     * Does nothing when no ElasticRecyclerAdapter is attached; even when one is, the footer view
     * only changes once it is rebound.
     */
    public void setState(LoadingFooter.FooterState footState){
        if( mRecyclerView.getAdapter() !=  null && mRecyclerView.getAdapter() instanceof ElasticRecyclerAdapter){
            ((ElasticRecyclerAdapter) mRecyclerView.getAdapter()).setState(footState);
        }
    }

    public LoadingFooter.FooterState getState(){
        if( mRecyclerView.getAdapter() !=  null && mRecyclerView.getAdapter() instanceof ElasticRecyclerAdapter){
            return ((ElasticRecyclerAdapter) mRecyclerView.getAdapter()).getState();
        }
        // Normal is reported when no ElasticRecyclerAdapter is attached.
        return LoadingFooter.FooterState.Normal;
    }

    /**
     * Throws ClassCastException if a different adapter was set directly on the RecyclerView
     * returned by getRecyclerView.
     */
    public ElasticRecyclerAdapter getAdapter(){
        return (ElasticRecyclerAdapter) mRecyclerView.getAdapter();
    }

    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts every nested scroll from any child on any axis.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onNestedScroll (View target,int dxConsumed, int dyConsumed,
                                int dxUnconsumed, int dyUnconsumed){
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if( dyConsumed > 0 && canChildScrollUp() ){
            isEnableRefresh = false;
            return;
        }
        if( !canChildScrollUp() ){
            isEnableRefresh = true;
        }
    }

    public interface OnNextPageLoadListener{
        void onNextPageLoad(View view);
    }
}
