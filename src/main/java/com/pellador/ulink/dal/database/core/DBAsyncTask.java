package com.pellador.ulink.dal.database.core;

import android.os.AsyncTask;

/**
 * Runs a DBRunnable on a background thread, then hands its result to every listener on the main
 * thread.
 */
public class DBAsyncTask<T> extends AsyncTask<IBaseDBListener<T>, Void, T> {
    DBRunnable<T> mRunnable;
    IBaseDBListener<T>[] mListeners;

    public DBAsyncTask(DBRunnable<T> runnable) {
        mRunnable = runnable;
    }

    @Override
    protected T doInBackground(IBaseDBListener<T>... params) {
        T t = mRunnable.run();
        mListeners = params;
        return t;
    }

    @Override
    protected void onPostExecute(T t) {
        for (IBaseDBListener<T> l : mListeners) {
            l.onSuccess(t);
        }
    }

    @Override
    protected void onCancelled() {
        for (IBaseDBListener<T> l : mListeners) {
            // Cancellation reaches each listener as onFail with a null cause.
            l.onFail(null);
        }
    }
}
