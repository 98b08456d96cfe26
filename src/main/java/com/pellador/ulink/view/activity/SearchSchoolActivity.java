package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.view.adapter.SearchSchoolAdapter;
import com.pellador.ulink.viewModel.ChoseSchoolViewModel;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.List;

/**
 * @name 学校搜索界面
 */

public class SearchSchoolActivity extends ToolbarActivity implements TextWatcher,GenericRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.img_search)
    ImageView mIvSearch;
    @BindView(R.id.rv_school)
    RecyclerView mRvContent;
    private SearchSchoolAdapter mAdapter;
    /**
     * School names as plain strings.
     */
    private List<String> mSchoolList;

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{4576, 4577, 4578, 4579, 4580, 4581, 4582, 4583, 4584, 4585, 4586, 4587});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String provideTitle();

    @Override
    protected native void initViews(@Nullable Bundle savedInstanceState);

    @Override
    protected native void initToolbar(@Nullable Bundle savedInstanceState);

    @NonNull
    @Override
    protected native Integer provideContentViewID();

    private native void initRecycleView();

    /**
     * The override must keep the base return type IBaseViewModel. provideViewModel_2 declares the
     * narrower ChoseSchoolViewModel type.
     */
    @Override
    protected native IBaseViewModel provideViewModel();
    
    protected native ChoseSchoolViewModel provideViewModel_2();


    @Override
    protected native void initData(@Nullable Bundle savedInstanceState);

    /**
     * TextWatcher requires all three callbacks to be implemented, even where one of them does
     * nothing.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void onItemClick(View view, int position);

}
