/*
 * Base callback for a request whose result has type T. Subclasses get onSuccess with the data or
 * onFail with the error. The Retrofit Call is held in mCall, and cancelling and setting the call
 * are declared native.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

public abstract class IBaseViewModelListener<T> {

    private Call<T> mCall;

    static {
        fixHelper.fixfunc(new int[]{2285, 2286});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 网络成功的返回
     *
     * @param t 泛型数据
     */
    public abstract void onSuccess(T t);


    /**
     * 网络异常的返回
     */
    public abstract void onFail(Throwable throwable);

    public native void onCancle();

    public native IBaseViewModelListener setCall(Call<T> mCall);
}
