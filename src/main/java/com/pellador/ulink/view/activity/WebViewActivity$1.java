/*
 * Keeps every link the page follows inside the activity's own web view instead of handing it to
 * another app.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class WebViewActivity$1 extends WebViewClient{
    final  WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3264, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$1(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading (WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the load as handled, so WebView does not also load the URL itself.
        return true;
    }
}
