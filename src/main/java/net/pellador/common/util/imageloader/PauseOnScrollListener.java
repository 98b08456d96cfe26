/*
 * Turns RecyclerView scroll state changes into pause and resume hooks for image loading, which
 * subclasses define.
 */
package net.pellador.common.util.imageloader;

import android.support.v7.widget.RecyclerView;

public abstract class PauseOnScrollListener extends RecyclerView.OnScrollListener{
    public abstract void imgPause();
    public abstract void imgResume();
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Loading pauses only during a fling (SETTLING); it resumes both at rest and while the
        // finger drags, so images still load during slow manual scrolling.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                imgResume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                imgResume();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                imgPause();
                break;
        }
    }
}
