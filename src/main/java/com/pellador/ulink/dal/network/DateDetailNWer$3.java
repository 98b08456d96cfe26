package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.DateCommentEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

// 发表评论处理
class DateDetailNWer$3 extends ObjResultCallback {
    final DateDetailNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{5469, 5470, 5471});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$3(DateDetailNWer outer) {
        this.this$0 = outer;
    }

    /**
     * Typed overload for the posted DateCommentEntity. It is not an override, so ObjResultCallback
     * reaches the untyped version below.
     */
    public native void onSuccess(Call<BaseObjResponseEntity<DateCommentEntity>> call, String message, DateCommentEntity response);

    /**
     * The raw ObjResultCallback hands the result over as Object.
     */
    @Override
    public native void onSuccess(Call call, String message, Object result);

    @Override
    public native void onError(Call call, Throwable t);
}
