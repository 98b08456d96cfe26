/*
 * Routes object-envelope responses to subclass hooks. Status 0 passes the message and the single
 * parsed object to onSuccess, while statuses 1 to 4, a null body and transport failures reach
 * onError. It works like the list and plain callbacks.
 */
package com.pellador.ulink.dal.network.api;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ObjResultCallback<R> implements Callback<BaseObjResponseEntity<R>> {

    @Override
    public void onResponse(Call<BaseObjResponseEntity<R>> call, Response<BaseObjResponseEntity<R>> response) {
        BaseObjResponseEntity<R> entity = response.body();
        // An HTTP error status leaves no body to route.
        if (entity == null) {
            onError(call, NoneResultCallback.DEFAULT_THROWABLE);
            return;
        }
        int status = entity.getStatus_code();
        // No default label is present, so a status outside 0 to 4 matches no case and no hook
        // runs.
        switch (status) {
            case 0:
                onSuccess(call, entity.getMessage(), entity.getObjs());
                break;
            case 1:
            case 2:
            case 3:
                onError(call, new Throwable(entity.getMessage()));
                break;
            case 4:
                onError(call, new Throwable(entity.getMessage()));
                break;
        }
    }

    @Override
    public void onFailure(Call<BaseObjResponseEntity<R>> call, Throwable throwable) {
        onError(call, throwable);
    }

    public abstract void onSuccess(Call<BaseObjResponseEntity<R>> call, String message, R data);

    public abstract void onError(Call<BaseObjResponseEntity<R>> call, Throwable throwable);
}
