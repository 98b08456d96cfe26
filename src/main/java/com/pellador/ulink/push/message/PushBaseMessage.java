/*
 * Generic push message: an int type, which PushMessageParser sets from the PushMessageEnum codes,
 * plus a payload of type T. The class of T depends on that type, as the parser pairs them.
 */
package com.pellador.ulink.push.message;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PushBaseMessage<T> {

    private int type;
    private T extra;

    static {
        fixHelper.fixfunc(new int[]{8313, 8314, 8315, 8316});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }
}
