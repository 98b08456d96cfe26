/*
 * Pull-to-refresh listener for a TestActivity, which it keeps in this$0. Both the pull-down and
 * pull-up callbacks are native methods, and class loading first calls fixHelper.fixfunc and then
 * makes the SDK_INT check.
 */
package com.pellador.ulink;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;

class TestActivity$1 implements PullToRefreshLayout.OnRefreshListener {
    final TestActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8584, 8585});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TestActivity$1(TestActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public native void onPullDownToRefresh();

    @Override
    public native void onPullUpToRefresh();
}
