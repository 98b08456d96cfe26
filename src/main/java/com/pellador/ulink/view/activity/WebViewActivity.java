package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.event.JavascriptBridge;
import com.pellador.ulink.viewModel.IBaseViewModel;

import net.pellador.common.util.UIHelper;

public class WebViewActivity extends ToolbarActivity<IBaseViewModel> {

    /**
     * Same string as WelcomeActivity.KEY_URL. Change both together so a value stored under one key
     * is still read under the other.
     */
    public static final String KEY_URL = "url";

    /**
     * Package-visible because WebViewActivity_ViewBinding assigns it directly. It stays null until
     * that binding has run.
     */
    @BindView(R.id.webView)
    WebView webView;

    static {
        fixHelper.fixfunc(new int[]{6721, 6722, 6723, 6724, 6725, 6726, 6727, 6728, 6729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_web_view;
    }

    /**
     * The title handed in (the splash ad gives one); without one the page's own title shows once
     * it has loaded.
     */
    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initWebView();
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.web_menu_share) {
            UIHelper.getInstance().showItemsMenu(this, new String[]{"微信好友", "微信朋友圈"}, new WebViewActivity$3(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back goes to the previous page first, and closes the screen on the first page.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Links open in this view, the page's title goes into the toolbar, and the page's JavaScript
     * reaches the app as window.ulink.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewActivity$1(this));
        webView.setWebChromeClient(new WebViewActivity$2(this));
        JavascriptBridge.getInstance().init(this);
        webView.addJavascriptInterface(JavascriptBridge.getInstance(), "ulink");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_menu, menu);
        return true;
    }

}
