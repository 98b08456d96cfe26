/*
 * Looks up the fragment's PullToRefreshLayout and RecyclerView by id in the inflated view and
 * stores them in its fields, failing if either id is missing or has the wrong type; unbind sets
 * both fields back to null.
 */
package com.pellador.ulink.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class HomeRandomFragment_ViewBinding<T extends HomeRandomFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeRandomFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.home_ptrl, "field 'mSsrl'", PullToRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRvContent'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws; BaseFragment unbinds once per view in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSsrl = null;
        target.mRvContent = null;

        this.target = null;
    }
}
