/*
 * Location callback holding the pull-to-refresh OnRefreshListener given at construction;
 * onLocationChanged has a native body. Loading the class runs fixHelper.fixfunc in the static
 * initializer.
 */
package com.pellador.ulink.view.fragment.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;

class HomeMeetFragmentLocationListener implements AMapLocationListener{
    final PullToRefreshLayout.OnRefreshListener outer;

    static {
        fixHelper.fixfunc(new int[]{3187, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetFragmentLocationListener(PullToRefreshLayout.OnRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public native void onLocationChanged(AMapLocation aMapLocation);
}
