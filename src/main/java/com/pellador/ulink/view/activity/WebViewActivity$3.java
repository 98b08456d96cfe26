package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import net.pellador.common.util.UIHelper;

class WebViewActivity$3 implements UIHelper.MenuListener{
    final  WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3328, 3329});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$3(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * position is the index of the chosen entry. onCancel is the path taken when no entry is
     * chosen.
     */
    @Override
     native public void onSelected(int position);

    @Override
     native public void onCancel();
}
