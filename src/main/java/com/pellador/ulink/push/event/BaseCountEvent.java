/*
 * Base for the count events, each carrying one int count. Subclasses add nothing but their own
 * class, so a listener tells the counts apart by the event type it subscribes to.
 */
package com.pellador.ulink.push.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BaseCountEvent {

    protected int count;

    static {
        fixHelper.fixfunc(new int[]{5023, 5024});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaseCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
