/*
 * Lets the user type a keyword and pick a school from the matching names. Each text change reaches
 * afterTextChanged, which refills mSchoolList from ChoseSchoolViewModel.getSchoolsByKeyword and
 * notifies the SearchSchoolAdapter that was constructed with that list object. A tap reaches
 * onItemClick through SearchSchoolActivity$1, which posts a SearchSchoolEvent with the chosen name
 * on the default EventBus and finishes the screen.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.pellador.ulink.event.SearchSchoolEvent;
import com.pellador.ulink.view.adapter.SearchSchoolAdapter;
import com.pellador.ulink.viewModel.ChoseSchoolViewModel;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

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
     * The list object handed to the adapter. After initRecycleView it is only cleared and
     * refilled, never reassigned.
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
    protected String provideTitle() {
        return "搜索学校";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initRecycleView();
        // The watcher is added after the list and adapter exist, since afterTextChanged uses both.
        mEtSearch.addTextChangedListener(this);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_search_school;
    }

    private void initRecycleView() {
        mSchoolList = new ArrayList<>();
        mAdapter = new SearchSchoolAdapter(mSchoolList, R.layout.item_chose_school);
        mAdapter.setOnItemClickListener(new SearchSchoolActivity$1(this));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected IBaseViewModel provideViewModel() {
        // The declared type is IBaseViewModel. afterTextChanged casts mViewModel back to
        // ChoseSchoolViewModel, which holds because this returns
        // ChoseSchoolViewModel.getInstance().
        return provideViewModel_2();
    }
    
    protected ChoseSchoolViewModel provideViewModel_2() {
        return ChoseSchoolViewModel.getInstance();
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Lists the schools whose names hold what is typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Clears first so each keystroke shows only the latest matches. For example, typing a
        // third letter drops names that matched the first two letters but not all three.
        mSchoolList.clear();
        mSchoolList.addAll(((ChoseSchoolViewModel) mViewModel).getSchoolsByKeyword(s.toString()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the school to the filter and goes back to it.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Takes the name at the tapped position of mSchoolList, the list the adapter was given.
        // finish follows the post whether or not anything subscribes.
        EventBus.getDefault().post(new SearchSchoolEvent(mSchoolList.get(position)));
        finish();
    }

}
