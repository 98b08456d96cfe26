/*
 * Enum of four value kinds, each carrying an int code from 1 to 4. a maps a code back to its
 * constant, so a(3) returns STRING, and any other code, such as 0 or 5, returns null.
 */
package com.xiaomi.xmpush.thrift;

import a.does.not.Exists0;

import android.os.Build;

public enum g
{
    INT(1),
    LONG(2),
    STRING(3),
    BOOLEAN(4);
    
    private final int e;
    
    private g(final int value) {
        this.e = value;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public static g a(final int value) {
        switch (value) {
            case 1: {
                return g.INT;
            }
            case 2: {
                return g.LONG;
            }
            case 3: {
                return g.STRING;
            }
            case 4: {
                return g.BOOLEAN;
            }
            default: {
                return null;
            }
        }
    }
}
