/*
 * A BaseCountEvent whose class alone marks its count as the date receive attend count.
 */
package com.pellador.ulink.push.event;

import a.does.not.Exists0;

import android.os.Build;

public class DateReceiveAttendCountEvent extends BaseCountEvent {

    public DateReceiveAttendCountEvent(int count) {
        super(count);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
