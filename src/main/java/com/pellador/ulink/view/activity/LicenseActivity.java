/*
 * Shows the activity_license layout under a toolbar, closes when the license_sure view is tapped,
 * and reports through isNeedLogin that no login is needed.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.IBaseViewModel;

public class LicenseActivity extends ToolbarActivity<IBaseViewModel> {
    @Override
    protected String provideTitle() {
        return "优联软件许可";
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_license;
    }

    /**
     * Only finishes the screen; nothing is recorded about the confirmation.
     */
    @OnClick(R.id.license_sure)
    public void sure() {
        this.finish();
    }

    @Override
    protected boolean isNeedLogin() {
        return false;
    }
}
