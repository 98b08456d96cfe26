/*
 * Settings menu screen whose four entries share one click handler that switches on the view id.
 * Three entries route straight to other screens through Router. The cache entry first reads the
 * cache size and shows a confirm dialog with this activity as listener; only onConfirm clears the
 * cache, and onCancel does nothing.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.view.Router;

import net.pellador.common.util.CacheUtils;
import net.pellador.common.util.UIHelper;

/**
 * @name 设置界面
 */

public class SettingActivity extends ToolbarActivity implements UIHelper.ConfirmListener {

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }
    
    @Override
    protected String provideTitle() {
        return "更多设置";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState){

    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    /**
     * SettingActivity_ViewBinding routes these four clicks here. Any other id matches no case and
     * does nothing.
     */
    @OnClick({R.id.tv_black_list, R.id.tv_feedback, R.id.tv_clear_cache, R.id.tv_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_black_list:
                Router.startBlackList(this);
                break;
            case R.id.tv_feedback:
                Router.startFeedBack(this);
                break;
            case R.id.tv_clear_cache:
                String cacheSize = CacheUtils.getInstance().getCacheSize();
                // If getCacheSize returns "X", the tip reads 当前应用缓存为X,是否清除?
                String tip = "当前应用缓存为" + cacheSize + ",是否清除?";
                UIHelper.getInstance().showConfirm(this, null, tip, this);
                break;
            case R.id.tv_about:
                Router.startAbout(this);
                break;
        }
    }

    @Override
    public void onConfirm() {
       CacheUtils.getInstance().clearCache(null);
    }

    @Override
    public void onCancel() {

    }
}
