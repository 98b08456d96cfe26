/*
 * Binds DateInviteReceiveFragment's view fields and its history-button click to views in the
 * inflated layout, and undoes this in unbind. Each lookup is required, so a missing view ID fails
 * at construction. unbind clears the fields, removes the listener and releases the target, which
 * makes a second call throw.
 */
package com.pellador.ulink.view.fragment.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateInviteReceiveFragment_ViewBinding<T extends DateInviteReceiveFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View historyView;

    @UiThread
    public DateInviteReceiveFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPtrlRefresh = Utils.findRequiredViewAsType(source, R.id.ptrl_refresh, "field 'mPtrlRefresh'", PullToRefreshLayout.class);
        target.mRvInviteReceive = Utils.findRequiredViewAsType(source, R.id.rv_invite_receive, "field 'mRvInviteReceive'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_date_invite_history, "method 'onClick'");
        historyView = view;
        // The debouncing listener drops rapid repeat taps before it forwards a click to the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPtrlRefresh = null;
        target.mRvInviteReceive = null;

        historyView.setOnClickListener(null);
        historyView = null;

        this.target = null;
    }
}
