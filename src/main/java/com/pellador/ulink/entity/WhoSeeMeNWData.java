/*
 * Paged result holding a remaining count and a list of WhoSeeMeEntity records from the db package.
 * The getters and setters pass the list reference through unchanged.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import java.util.ArrayList;

public class WhoSeeMeNWData {

    private int remaining;
    /**
     * Null until setList is called, while remaining defaults to 0.
     */
    private ArrayList<WhoSeeMeEntity> list;

    static {
        fixHelper.fixfunc(new int[]{4093, 4094, 4095, 4096});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public ArrayList<WhoSeeMeEntity> getList() {
        return list;
    }

    public void setList(ArrayList<WhoSeeMeEntity> list) {
        this.list = list;
    }

}
