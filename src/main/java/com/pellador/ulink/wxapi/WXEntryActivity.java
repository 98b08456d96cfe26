/*
 * Gives the WeChat SDK its callback activity in the app's wxapi package; all behavior comes from
 * Umeng's WXCallbackActivity.
 */
package com.pellador.ulink.wxapi;

import a.does.not.Exists0;

import android.os.Build;

import com.umeng.weixin.callback.WXCallbackActivity;

/*
 * 微信客户端回调activity
 */
public class WXEntryActivity extends WXCallbackActivity {

    public WXEntryActivity() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
