/*
 * Base class for the network singletons. It gets Retrofit instances from RetrofitFactory and
 * builds ULinkAPI proxies from them. getService() caches one proxy per instance in mService, while
 * getService(baseUrl) builds a new proxy on every call and does not cache it.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.network.RetrofitFactory;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ULinkAPI;

import retrofit2.Retrofit;

public abstract class BaseNWer {

    /**
     * Filled lazily by getService() and then reused for every later request made by the same
     * subclass instance.
     */
    private ULinkAPI mService;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{5089, 5090, 5091, 5092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaseNWer() {

    }

    protected Retrofit getRetrofit(String baseUrl) {
        return RetrofitFactory.getRetrofit(baseUrl);
    }

    protected Retrofit getRetrofit() {
        return RetrofitFactory.getRetrofit();
    }

    public ULinkAPI getService(String baseUrl) {
        return getRetrofit(baseUrl).create(ULinkAPI.class);
    }

    public ULinkAPI getService() {
        // The first call creates the proxy; every later call returns the same object.
        if (mService == null) {
            mService = getRetrofit().create(ULinkAPI.class);
        }
        return mService;
    }
}
