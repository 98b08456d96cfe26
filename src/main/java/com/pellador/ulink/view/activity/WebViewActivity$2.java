/*
 * Copies each title the loaded page reports into the activity's toolbar title view, so the toolbar
 * follows the current page.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

class WebViewActivity$2 extends WebChromeClient{
    final  WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3345, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Runs on every title report and overwrites whatever mTvTitle showed before.
        activity.mTvTitle.setText(title);
    }
}
