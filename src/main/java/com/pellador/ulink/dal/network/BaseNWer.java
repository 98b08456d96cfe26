package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ULinkAPI;

import retrofit2.Retrofit;

/**
 * Base for the network wrappers. Subclasses reach ULinkAPI through getService, and both getService
 * and getRetrofit exist with and without a base URL.
 */
public abstract class BaseNWer {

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

    protected native Retrofit getRetrofit(String baseUrl);

    protected native Retrofit getRetrofit();

    public native ULinkAPI getService(String baseUrl);

    public native ULinkAPI getService();
}
