/*
 * Wraps a single boolean result that the constructor fixes at creation. The isResult and setResult
 * accessors are declared native.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BoolEntity {

    private boolean result;

    static {
        fixHelper.fixfunc(new int[]{3849, 3850});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This is the only constructor, so result is always set explicitly at creation.
     */
    public BoolEntity(boolean result) {
        super();
        this.result = result;
    }

    public native boolean isResult();

    public native void setResult(boolean result);

}
