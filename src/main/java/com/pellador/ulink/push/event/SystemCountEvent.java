/*
 * A BaseCountEvent whose class alone marks its count as the system count.
 */
package com.pellador.ulink.push.event;

import a.does.not.Exists0;

import android.os.Build;

public class SystemCountEvent extends BaseCountEvent {

    public SystemCountEvent(int count) {
        super(count);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
