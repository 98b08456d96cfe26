/*
 * Shows the constellation names from a string array resource in a vertical RecyclerView. initData
 * loads them into mConstellationList, and initViews builds ConstellationActivity$1 over that list
 * and attaches ConstellationActivity$2. On a tap, the listener reads the same list, sets the
 * result and finishes.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Uses the plain IBaseViewModel. Lists the twelve signs; the one tapped goes back to the caller
 * under KEY_CONSTELLATION.
 */
public class ConstellationActivity extends ToolbarActivity<IBaseViewModel> {

    /**
     * Callers read the chosen name from the result Intent under this key.
     */
    public static final String KEY_CONSTELLATION = "constellation";
    @BindView(R.id.constellation_content)
    RecyclerView mRvContent;
    GenericRecyclerAdapter<String> mAdapter;
    List<String> mConstellationList;

    static {
        fixHelper.fixfunc(new int[]{5378, 5379, 5380, 5381, 5382});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_constellation;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Arrays.asList gives a fixed-size view over the resource array. The adapter and click
        // listener share it, so it must be set before initViews builds them.
        mConstellationList = Arrays.asList(getResources().getStringArray(R.array.constellation));
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // A LinearLayoutManager with no orientation argument lays the rows out vertically.
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConstellationActivity$1(this, mConstellationList, R.layout.item_constellation);
        mAdapter.setOnItemClickListener(new ConstellationActivity$2(this));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String provideTitle() {
        // The screen title comes from InfoHelper rather than a string resource.
        return InfoHelper.CONSTELLATION_STRING;
    }
}
