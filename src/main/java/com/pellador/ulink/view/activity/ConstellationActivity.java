package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.List;

/**
 * Uses the plain IBaseViewModel. Every lifecycle hook below is native, so the Java here holds only
 * the bound RecyclerView, the adapter, the list and a key constant.
 */
public class ConstellationActivity extends ToolbarActivity<IBaseViewModel> {

    public static final String KEY_CONSTELLATION = "constellation";
    @BindView(R.id.constellation_content)
    RecyclerView mRvContent;
    GenericRecyclerAdapter<String> mAdapter;
    List<String> mConstellationList;

    static {
        // The array holds five numbers, matching the five native methods declared below.
        fixHelper.fixfunc(new int[]{5378, 5379, 5380, 5381, 5382});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @NonNull
    @Override
    protected native Integer provideContentViewID();

    @Override
    protected native void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected native void initViews(@Nullable Bundle savedInstanceState);

    @Override
    protected native void initToolbar(@Nullable Bundle savedInstanceState);

    @Override
    protected native String provideTitle();
}
