/*
 * Attaches the activity's web view on top of the bindings made by the parent binding class, and
 * detaches it again in unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends ToolbarActivity_ViewBinding<T> {
     static {
        fixHelper.fixfunc(new int[]{8461, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @UiThread
    public WebViewActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Throws if the layout has no view with this id, or if that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.webView = null;
    }
}
