/*
 * Receives a DBAsyncTask's outcome: the result, or the failure's cause, which is null on plain
 * cancellation.
 */
package com.pellador.ulink.dal.database.core;

public interface IBaseDBListener<T> {
    void onSuccess(T t);

    void onFail(Throwable e);
}
