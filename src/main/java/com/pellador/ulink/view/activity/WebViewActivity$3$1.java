/*
 * Reports the end of a share started from the web page's share menu as a short toast, with one
 * text each for success, failure and cancel. The start of sharing shows nothing.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.ui.ToastMgr;

import com.ali.fixHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WebViewActivity$3$1 implements UMShareListener {
    final WebViewActivity$3 outer;

    static {
        fixHelper.fixfunc(new int[]{6761, 6762, 6763, 6764});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$3$1(WebViewActivity$3 outer) {
        this.outer = outer;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastMgr.getInstance().showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Neither the platform nor the Throwable reaches the user, so every failure shows the same
        // message.
        ToastMgr.getInstance().showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastMgr.getInstance().showShort("分享已取消");
    }
}
