/*
 * Delivers the user-ranking request's result as a GetRankUserEvent whose first argument is false.
 * Success carries the list from the base callback and a null throwable, and failure carries a null
 * list and the throwable. Nothing from the response other than the list is passed on.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.RankUserEntity;
import com.pellador.ulink.event.GetRankUserEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 网络请求回调
class HomeMeetNWer$2 extends ListResultCallback<RankUserEntity> {
    final HomeMeetNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{1750, 1751});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetNWer$2(HomeMeetNWer outer) {
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<RankUserEntity>> call, String message, List<RankUserEntity> response) {
        EventBus.getDefault().post(new GetRankUserEvent(false, response, null));
    }


    @Override
    public void onError(Call<BaseListResponseEntity<RankUserEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetRankUserEvent(false, null, t));
    }
}
