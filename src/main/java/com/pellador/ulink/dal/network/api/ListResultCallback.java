/*
 * Adapts a Retrofit callback for list envelopes into two hooks that a subclass fills in. A body
 * with status 0 goes to onSuccess with its message and list. Statuses 1 to 4 and transport
 * failures go to onError. A null body goes to onError with the shared default Throwable from
 * NoneResultCallback.
 */
package com.pellador.ulink.dal.network.api;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ListResultCallback<R> implements Callback<BaseListResponseEntity<R>> {

    @Override
    public void onResponse(Call<BaseListResponseEntity<R>> call, Response<BaseListResponseEntity<R>> response) {
        BaseListResponseEntity<R> entity = response.body();
        // An HTTP error status leaves no body to route.
        if (entity == null) {
            onError(call, NoneResultCallback.DEFAULT_THROWABLE);
            return;
        }
        int status = entity.getStatus_code();
        switch (status) {
            case 0:
                onSuccess(call, entity.getMessage(), entity.getList());
                break;
            case 1:
            case 2:
            case 3:
                onError(call, new Throwable(entity.getMessage()));
                break;
            case 4:
                onError(call, new Throwable(entity.getMessage()));
                break;
            // A status outside 0 to 4 ends here without a call, so the caller hears neither
            // onSuccess nor onError.
            default:
        }
    }

    @Override
    public void onFailure(Call<BaseListResponseEntity<R>> call, Throwable throwable) {
        onError(call, throwable);
    }

    public abstract void onSuccess(Call<BaseListResponseEntity<R>> call, String message, List<R> data);

    public abstract void onError(Call<BaseListResponseEntity<R>> call, Throwable throwable);
}
