/*
 * Wraps a single int result. The only constructor sets it, and getResult and setResult later read
 * or replace it.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class IntegerEntity {

    private int result;

    static {
        fixHelper.fixfunc(new int[]{7430, 7431});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public IntegerEntity(int result) {
        super();
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
