package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.IBaseViewModel;

public class WebViewActivity extends ToolbarActivity<IBaseViewModel> {

    /**
     * Same string as WelcomeActivity.KEY_URL. Change both together so a value stored under one key
     * is still read under the other.
     */
    public static final String KEY_URl = "url";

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
    protected native Integer provideContentViewID();

    @Override
    protected native String provideTitle();

    @Override
    protected native void initToolbar(@Nullable Bundle savedInstanceState);

    @Override
    protected native void initViews(@Nullable Bundle savedInstanceState);

    @Override
    protected native void initData(@Nullable Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onBackPressed();

    private native void initWebView();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

}
