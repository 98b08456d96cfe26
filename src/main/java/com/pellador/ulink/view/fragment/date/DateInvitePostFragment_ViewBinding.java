/*
 * Wires DateInvitePostFragment's refresh layout and list to their views, and routes taps on the
 * history link to the fragment's onClick; unbind undoes all three.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateInvitePostFragment_ViewBinding<T extends DateInvitePostFragment>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[] { 6566, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View tvDateInviteHistoryView;

    @UiThread
    public DateInvitePostFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Each required lookup throws with the given description if the id is missing or the view
        // is of another type.
        target.mPtrlRefresh = Utils.findRequiredViewAsType(source,
                R.id.ptrl_refresh, "field 'mPtrlRefresh'", PullToRefreshLayout.class);
        target.mRvInvitePost = Utils.findRequiredViewAsType(source,
                R.id.rv_invite_post, "field 'mRvInvitePost'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_date_invite_history, "method 'onClick'");
        this.tvDateInviteHistoryView = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
        // main thread after the previous one, so a quick double tap opens the history screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[] { 4012, 1 });
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPtrlRefresh = null;
        target.mRvInvitePost = null;

        // Removing the listener lets go of the anonymous class that holds the fragment.
        tvDateInviteHistoryView.setOnClickListener(null);
        tvDateInviteHistoryView = null;

        this.target = null;
    }
}
