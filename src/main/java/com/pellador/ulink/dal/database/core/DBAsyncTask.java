package com.pellador.ulink.dal.database.core;

import android.os.AsyncTask;

/**
 * Runs a DBRunnable on a background thread, then hands its result to every listener on the main
 * thread.
 */
public class DBAsyncTask<T> extends AsyncTask<IBaseDBListener<T>, Void, T> {
    DBRunnable<T> mRunnable;
    IBaseDBListener<T>[] mListeners;
    Throwable mError;

    public DBAsyncTask(DBRunnable<T> runnable) {
        mRunnable = runnable;
    }

    @Override
    protected T doInBackground(IBaseDBListener<T>... params) {
        T t = null;
        try {
            t = mRunnable.run();
        } catch (RuntimeException e) {
            // A failed run is cancelled, so onCancelled hands the exception to onFail.
            mError = e;
            cancel(false);
        }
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
            // Cancellation reaches each listener as onFail with a null cause, a failed run with its
            // exception.
            l.onFail(mError);
        }
    }
}
