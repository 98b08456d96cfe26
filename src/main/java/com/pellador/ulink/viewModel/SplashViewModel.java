/*
 * Three native boolean methods and no state: no work happens in Java here, and only isNewVersion
 * takes an argument, a Context.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class SplashViewModel implements IBaseViewModel {

    static {
        fixHelper.fixfunc(new int[]{4438, 4439, 4440});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //// Business Layer Start
    public native boolean isLogined();

    public native boolean isNeedCompleteData();

    public native boolean isNewVersion(Context context);
    //// Business Layer End

}
