/*
 * The common base for response bodies: a status code and a message with plain accessors. The list
 * and object response types extend it, and because the fields are protected, those subclasses can
 * read them directly.
 */
package net.pellador.common.entity.base;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BaseResponseEntity {

    protected int status_code;
    protected String message;

    static {
        fixHelper.fixfunc(new int[]{6628, 6629, 6630, 6631});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
