/*
 * Activity with a PullToRefreshLayout field p2r and a native onCreate. Its static block calls
 * fixHelper.fixfunc once when the class loads, before any instance is created.
 */
package com.pellador.ulink;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;

public class TestActivity extends AppCompatActivity{
    PullToRefreshLayout p2r;

    static {
        fixHelper.fixfunc(new int[]{7704, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);
}
