/*
 * Turns the choice made in the share menu into a share of the current page's URL as text.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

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

    @Override
    public void onSelected(int position) {
        // Position 0, the first menu item, shares to the WEIXIN platform, and any other position,
        // such as 1, shares to WEIXIN_CIRCLE. The URL is read at tap time, so it is the page shown
        // now, not the one first loaded.
        new ShareAction(activity)
                .setPlatform(position == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(activity.webView.getUrl())
                .setCallback(new WebViewActivity$3$1(this))
                .share();
    }

    @Override
    public void onCancel() {

    }
}
