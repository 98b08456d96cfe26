/*
 * Holds the numeric payload of a count push. When PushMessageParser reads the extra JSON with
 * Gson, count is filled by name and stays 0 if the JSON lacks it.
 */
package com.pellador.ulink.push.content;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PushNumberContent {

    private int count;

    static {
        fixHelper.fixfunc(new int[]{4517, 4518});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
