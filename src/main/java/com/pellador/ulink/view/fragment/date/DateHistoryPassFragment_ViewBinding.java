/*
 * Binds DateHistoryPassFragment's refresh layout and list to their views when constructed, and
 * clears them on unbind.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateHistoryPassFragment_ViewBinding<T extends DateHistoryPassFragment>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[] { 5226, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;

    @UiThread
    public DateHistoryPassFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another type.
        target.mRvContent = Utils.findRequiredViewAsType(source,
                R.id.date_rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSsrlRefresh = Utils.findRequiredViewAsType(source,
                R.id.date_ssrl_refresh, "field 'mSsrlRefresh'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's references to both views.
        target.mRvContent = null;
        target.mSsrlRefresh = null;

        this.target = null;
    }
}
