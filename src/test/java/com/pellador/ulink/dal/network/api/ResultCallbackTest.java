/*
 * Each of the three callback kinds receives a 500 response through onResponse with a null Call.
 * Its onError adds the throwable to one shared list, so three entries show that every kind reached
 * onError.
 */
package com.pellador.ulink.dal.network.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;
import net.pellador.common.entity.base.BaseObjResponseEntity;
import net.pellador.common.entity.base.BaseResponseEntity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import org.junit.Test;

/** The three callbacks' routing of an answer with an HTTP error status, which has no body. */
public class ResultCallbackTest {

    private static <T> Response<T> serverError() {
        // An empty body with no media type. Response.error keeps it as the error body, so body()
        // is null for the callbacks.
        return Response.error(500, ResponseBody.create(null, ""));
    }

    @Test
    public void anHttpErrorReachesOnError() {
        final List<Throwable> errors = new ArrayList<>();
        // onResponse is called directly with no Call, since only the response is needed to choose
        // between success and error.
        new NoneResultCallback() {
            public void onSuccess(Call<BaseResponseEntity> call, String message) {
            }

            public void onError(Call<BaseResponseEntity> call, Throwable throwable) {
                errors.add(throwable);
            }
        }.onResponse(null, ResultCallbackTest.<BaseResponseEntity>serverError());
        new ObjResultCallback<String>() {
            public void onSuccess(Call<BaseObjResponseEntity<String>> call, String message, String data) {
            }

            public void onError(Call<BaseObjResponseEntity<String>> call, Throwable throwable) {
                errors.add(throwable);
            }
        }.onResponse(null, ResultCallbackTest.<BaseObjResponseEntity<String>>serverError());
        new ListResultCallback<String>() {
            public void onSuccess(Call<BaseListResponseEntity<String>> call, String message, List<String> data) {
            }

            public void onError(Call<BaseListResponseEntity<String>> call, Throwable throwable) {
                errors.add(throwable);
            }
        }.onResponse(null, ResultCallbackTest.<BaseListResponseEntity<String>>serverError());
        // One error per callback kind. A kind that skipped onError would leave fewer than three.
        assertEquals(3, errors.size());
    }
}
