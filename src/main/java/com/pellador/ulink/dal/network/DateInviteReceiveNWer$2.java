package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.ClickBtnAcceptOrRefuseNWData;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

// 接受/拒绝请求
class DateInviteReceiveNWer$2 extends ObjResultCallback {
    final DateInviteReceiveNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{1670, 1671, 1672});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveNWer$2(DateInviteReceiveNWer outer) {
        this.this$0 = outer;
    }

    /**
     * Typed overload for the accept or refuse response. Unlike the untyped onSuccess below, it
     * overrides nothing.
     */
    public native void onSuccess(Call<BaseObjResponseEntity<ClickBtnAcceptOrRefuseNWData>> call, String message, ClickBtnAcceptOrRefuseNWData response);

    /**
     * The raw ObjResultCallback passes the result here as Object, not as
     * ClickBtnAcceptOrRefuseNWData.
     */
    @Override
    public native void onSuccess(Call call, String message, Object result);

    @Override
    public native void onError(Call call, Throwable t);

}
