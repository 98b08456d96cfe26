/*
 * Binds HomeFragment's top bar and ViewPager fields to views in the inflated layout, failing if
 * either ID is missing. unbind clears both fields and the target, so it can run only once; a
 * second call throws.
 */
package com.pellador.ulink.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.MainTopbar;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.home_topbar, "field 'mTopBar'", MainTopbar.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopBar = null;
        target.mVpContent = null;

        this.target = null;
    }
}
