/*
 * Sends the feedback text through FeedBackNWer and returns the Retrofit Call, so the caller can
 * follow or cancel the request.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.FeedBackNWer;

import retrofit2.Call;

public class FeedBackViewModel implements IBaseViewModel {

    static {
        fixHelper.fixfunc(new int[]{5068, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Call feedBack(String s) {
        return FeedBackNWer.getInstance().feedBack(s);
    }
}
