/*
 * Maps each Retrofit outcome onto two abstract hooks. Status 0 calls onSuccess with the server
 * message, and statuses 1 to 4 call onError with a Throwable built from that message. A missing
 * body or a transport failure also calls onError. Any other status calls neither hook.
 */
package com.pellador.ulink.dal.network.api;

import net.pellador.common.entity.base.BaseResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 只有status和message的返回数据，不需要其他特殊的解析时，使用通用Callback
 */
public abstract class NoneResultCallback implements Callback<BaseResponseEntity> {

    /**
     * The list and object callbacks also pass this to onError for a null body. One instance is
     * reused for every such failure, and the field is public and not final, so reassigning it
     * changes that error for all three callbacks.
     */
    public static Throwable DEFAULT_THROWABLE = new Throwable("哎呀，出了点小状况...");

    @Override
    public void onResponse(Call<BaseResponseEntity> call, Response<BaseResponseEntity> response) {
        BaseResponseEntity entity = response.body();
        // An HTTP error status leaves no body to route.
        if (entity == null) {
            onError(call, DEFAULT_THROWABLE);
            return;
        }
        int status = entity.getStatus_code();
        switch (status) {
            case 0:
                onSuccess(call, entity.getMessage());
                break;
            case 1:
            case 2:
            case 3:
                onError(call, new Throwable(entity.getMessage()));
                break;
            case 4:
                onError(call, new Throwable(entity.getMessage()));
                break;
            default:
        }
    }

    @Override
    public void onFailure(Call<BaseResponseEntity> call, Throwable throwable) {
        onError(call, throwable);
    }

    public abstract void onSuccess(Call<BaseResponseEntity> call, String message);

    public abstract void onError(Call<BaseResponseEntity> call, Throwable throwable);
}
