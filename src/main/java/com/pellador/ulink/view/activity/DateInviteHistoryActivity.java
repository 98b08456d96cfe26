/*
 * Lists cached date invites in a RecyclerView, either the sent ones or the received ones as the
 * intent flag says. The flag read in initIntentData picks the title, the adapter and which
 * view-model load runs in initViews. The view model's result arrives as an EventBus event on the
 * main thread. The matching handler then appends to the list behind the adapter and refreshes it,
 * or shows the error as a toast.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import august1996.top.corelib.ui.ToastMgr;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.event.GetDateInvitePostHistoryEvent;
import com.pellador.ulink.event.GetDateInviteReceiveHistoryEvent;
import com.pellador.ulink.view.adapter.DateInvitePostHistoryAdapter;
import com.pellador.ulink.view.adapter.DateInviteReceiveHistoryAdapter;
import com.pellador.ulink.viewModel.DateInviteHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Past date invites from the cache: the sent ones when KEY_IS_POST is true, else the received
 * ones.
 */
public class DateInviteHistoryActivity extends ToolbarActivity<DateInviteHistoryViewModel> {

    /**
     * Boolean extra; when absent it reads as false, so the received history shows.
     */
    public static final String KEY_IS_POST = "is_post";

    private boolean mIsPost;
    /**
     * Built in initViews for one kind only; both handlers refresh it.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Handlers append to these lists in place; only the one matching mIsPost is handed to an
     * adapter.
     */
    private List<DateInvitePostInfo> mPostList = new ArrayList<>();
    private List<DateInviteReceiveInfo> mReceiveList = new ArrayList<>();

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        mIsPost = intent.getBooleanExtra(KEY_IS_POST, false);
    }

    @Nullable
    @Override
    protected DateInviteHistoryViewModel provideViewModel() {
        return new DateInviteHistoryViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_date_invite_history;
    }

    @Override
    protected String provideTitle() {
        return mIsPost ? "发出的赴约记录" : "收到的赴约记录";
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.date_invite_history_rv);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        if (mIsPost) {
            mAdapter = new DateInvitePostHistoryAdapter(mPostList, R.layout.item_date_invite_post, this);
            // Only page 0 of the cache is asked for here.
            mViewModel.loadPostDataFromCache(0);
        } else {
            mAdapter = new DateInviteReceiveHistoryAdapter(mReceiveList, R.layout.item_date_invite_receive, this);
            mViewModel.loadReceiveDataFromCache(0);
        }
        rvContent.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPostHistory(GetDateInvitePostHistoryEvent event) {
        // An error wins over data: the toast shows and the list stays as it is. An event with no
        // error and a null list changes nothing.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else if (event.getDateInvitePostInfoList() != null) {
            // Rows are appended, not replaced, so a second event adds its rows after those already
            // shown.
            mPostList.addAll(event.getDateInvitePostInfoList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetReceiveHistory(GetDateInviteReceiveHistoryEvent event) {
        // Same rules as onGetPostHistory, for the received list.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else if (event.getDateInviteReceiveInfoList() != null) {
            mReceiveList.addAll(event.getDateInviteReceiveInfoList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
