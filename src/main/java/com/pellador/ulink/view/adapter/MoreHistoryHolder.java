/*
 * A list footer that shows one of three state views: loading, end or network error. setData
 * records the FooterState, hides all three views, then shows the one that matches the state, so
 * Normal leaves them all hidden. Once setClickMoreHistoryListener has run, the end view also works
 * as a "more history" button.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.recyclerview.LoadingFooter;

public class MoreHistoryHolder extends RecyclerView.ViewHolder {
    View mLoadingViewstub, mEndViewstub, mNetworkErrorViewstub;
    /**
     * Starts as Normal, the state in which setData shows none of the three views.
     */
    private LoadingFooter.FooterState mState = LoadingFooter.FooterState.Normal;
    /**
     * Package-visible so MoreHistoryClickListener can read it on each click.
     */
    clickMoreHistoryListener clickMoreHistoryListener = null;

    static {
        fixHelper.fixfunc(new int[]{7689, 7690, 7691, 7692});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MoreHistoryHolder(View itemView) {
        super(itemView);
        mLoadingViewstub = itemView.findViewById(R.id.loading_view_stub);
        mEndViewstub = itemView.findViewById(R.id.end_view_stub);
        mNetworkErrorViewstub = itemView.findViewById(R.id.network_error_view_stub);
    }

    /**
     * Stores the listener and puts a new click handler on the end view. The handler reads the
     * field on every click, so passing null turns clicks off without removing the handler.
     */
    public void setClickMoreHistoryListener(MoreHistoryHolder.clickMoreHistoryListener clickMoreHistoryListener) {
        this.clickMoreHistoryListener = clickMoreHistoryListener;
        mEndViewstub.setOnClickListener(new MoreHistoryClickListener(this));
    }

    public void setData(LoadingFooter.FooterState state) {
        mState = state;
        // Hiding all three first means at most one view is visible after each call, whatever the
        // previous state was.
        setAllGone();
        switch (state) {
            case Loading:
                mLoadingViewstub.setVisibility(View.VISIBLE);
                break;
            case TheEnd:
                mEndViewstub.setVisibility(View.VISIBLE);
                break;
            case NetWorkError:
                mNetworkErrorViewstub.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public native LoadingFooter.FooterState getState();

    /**
     * Relies on all three stub views having been found in the constructor.
     */
    void setAllGone() {
        mLoadingViewstub.setVisibility(View.GONE);
        mEndViewstub.setVisibility(View.GONE);
        mNetworkErrorViewstub.setVisibility(View.GONE);
    }

    public interface clickMoreHistoryListener {
         void clickMoreHistory();

    }
}
