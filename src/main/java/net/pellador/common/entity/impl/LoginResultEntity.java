/*
 * Holds a login result: a user token and an int named first_use. All four accessors are native, so
 * no Java code here reads or writes the two fields.
 */
package net.pellador.common.entity.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LoginResultEntity {

    private String user_token;
    private int first_use;

    static {
        fixHelper.fixfunc(new int[]{6127, 6128, 6129, 6130});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getUser_token();

    public native void setUser_token(String user_token);

    public native int getFirst_use();

    public native void setFirst_use(int first_use);
}
