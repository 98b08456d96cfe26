/*
 * Unit of database work that DBAsyncTask runs on a background thread, returning its result.
 */
package com.pellador.ulink.dal.database.core;

public interface DBRunnable<T> {
    public T run();
}
