/*
 * Runnable posted to the photo view that starts the welcome sequence when it runs on the UI
 * thread.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class WelcomeActivity$1 implements Runnable{
    final  WelcomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6968, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WelcomeActivity$1(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Goes through the static accessor because normalInit is private to the activity.
        WelcomeActivity.access$000(activity);
    }
}
