/*
 * Holds the custom permission name strings for push receiving and message receiving. Both
 * constructors contain a branch that touches Exists0, and it runs only when Build.VERSION.SDK_INT
 * reports zero or less.
 */
package com.pellador.ulink;

import a.does.not.Exists0;

import android.os.Build;

public final class Manifest {

    public Manifest() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.pellador.ulink.permission.MIPUSH_RECEIVE";

        public static final String RECEIVE_MSG = "com.pellador.ulink.permission.RECEIVE_MSG";

        public permission() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
