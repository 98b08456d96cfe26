package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import august1996.top.corelib.ui.ToastMgr;

import com.pellador.ulink.viewModel.ChoseSchoolViewModel;
import com.pellador.ulink.viewModel.IBaseViewModel;

/**
 * Base for screens with the toolbar. The title goes into toolbar_title, and the navigation button
 * goes back. Subclasses set up their views in initViews.
 */
public abstract class ToolbarActivity<T extends IBaseViewModel> extends BaseActivity<T>
{
    Toolbar  mToolbar;
    TextView mTvTitle;

    protected abstract String provideTitle();

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected void initToolbar(@Nullable Bundle savedInstanceState)
    {
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState)
    {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTvTitle.setText(provideTitle());
        // Set after setSupportActionBar, so the button goes back instead of to the options menu.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        initToolbar(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * Results of viewModel.disposeData for this screen come back to listener, with the tag asked
     * for.
     */
    protected void registerVM(ChoseSchoolViewModel viewModel, ChoseSchoolViewModel.OnDataListener listener)
    {
        viewModel.register(TAG, listener);
    }

    protected void showMessage(String message)
    {
        ToastMgr.getInstance().showShort(message);
    }
}
