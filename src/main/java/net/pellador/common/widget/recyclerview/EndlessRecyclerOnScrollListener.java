/*
 * Calls onLoadNextPage when scrolling comes to rest and the last attached child of the layout
 * manager is the adapter's last item.
 */
package net.pellador.common.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滑到列表底部时加载下一页
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Called when scrolling stops with the last item on screen.
     * @param view the RecyclerView
     */
    public abstract void onLoadNextPage(View view);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || lm == null || lm.getChildCount() == 0) {
            return;
        }
        // The last attached child is taken as the last one visible. With 20 items, the load fires
        // when that child is at position 19.
        int lastVisible = lm.getPosition(lm.getChildAt(lm.getChildCount() - 1));
        if (lastVisible >= lm.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }
}
