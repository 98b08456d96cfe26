package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.DateInvitePostNWData;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

// 约会邀请
class DateInvitePostNWer$1 extends ObjResultCallback {
    final DateInvitePostNWer this$0;
    /**
     * Kept from construction so the handler can still tell a load-more page from a first load.
     */
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{2142, 2143, 2144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInvitePostNWer$1(DateInvitePostNWer outer, boolean isLoadMore) {
        this.this$0 = outer;
        this.val$isLoadMore = isLoadMore;
    }

        /**
         * Typed overload for DateInvitePostNWData. obj is final so the Runnable
         * DateInvitePostNWer$1$1 can capture it.
         */
        public native void onSuccess(Call<BaseObjResponseEntity<DateInvitePostNWData>> call, String message, final DateInvitePostNWData obj);

        /**
         * The raw ObjResultCallback delivers the result as Object.
         */
        @Override
        public native void onSuccess(Call call, String message, Object result);

        @Override
        public native void onError(Call call, Throwable t);

}
