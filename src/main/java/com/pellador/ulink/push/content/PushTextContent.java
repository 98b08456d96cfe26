/*
 * Holds the text payload of a date-deleted push. PushMessageParser reads it with Gson from the
 * message's extra JSON string and wraps it in a PushTextMessage.
 */
package com.pellador.ulink.push.content;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PushTextContent {

    private String content;

    static {
        fixHelper.fixfunc(new int[]{7317, 7318});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PushTextContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
