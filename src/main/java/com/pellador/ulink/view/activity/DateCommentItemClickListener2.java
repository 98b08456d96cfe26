/*
 * A click listener with the same shape as DateCommentItemClickListener1, capturing an adapter, a
 * row list and a position. It differs only in the value passed to fixfunc, and its onClick is
 * declared native.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.adapter.DateCommentAdapter;

import java.util.List;

class DateCommentItemClickListener2
        implements View.OnClickListener
{
    /**
     * These three final fields are set once by the constructor and are only available to the
     * native onClick.
     */
    final DateCommentAdapter outer;
    final List data;
    final int position;

    // registers the native method body of this class
    static {
        fixHelper.fixfunc(new int[]{6356, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateCommentItemClickListener2(DateCommentAdapter outer, List data, int position)
    {
        this.outer = outer;
        this.data = data;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
