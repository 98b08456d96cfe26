/*
 * Lists the date responses the user has received, with pull-to-refresh, paging and a link to the
 * history screen. initView builds the list and adapter, shows the loading state and requests the
 * first page from DateInvitePostViewModel. Results arrive as GetDateInvitePostEvent, either from
 * cache or from the network. onGetDateList then replaces or extends the fragment's own list,
 * notifies the adapter and picks the empty or normal state, and network pages are handed back to
 * the view model for caching.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.event.GetDateInvitePostEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateInvitePostAdapter;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.DateInvitePostViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.EmptyView;
import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateInvitePostFragment extends BaseFragment<DateInvitePostViewModel>
        implements IDateFragment {
    @BindView(R.id.ptrl_refresh)
    PullToRefreshLayout mPtrlRefresh;
    @BindView(R.id.rv_invite_post)
    RecyclerView mRvInvitePost;
    /**
     * The fragment owns this list and hands it to the adapter; rows change here first and the
     * adapter is notified after.
     */
    private ArrayList<DateInvitePostInfo> mDateInvitePostInforList;
    private DateInvitePostAdapter mDateInvitePostAdapter;

    @Override
    protected DateInvitePostViewModel provideViewModel() {
        return new DateInvitePostViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_date_invite_post;
    }

    @Override
    protected void initView(View rootView) {
        // The list must exist before loading starts, because both the pull-up listener and
        // onGetDateList read it.
        initRecyclerView();
        initEmptyView();
        setLoading();
        mPtrlRefresh.setPullDownEnable(false);
        mViewModel.loadDateFromNetWork("0", "0", 0, false);
        mPtrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // native bodies are supplied at runtime by the hotfix helper
            static {
                fixHelper.fixfunc(new int[]{7384, 7385});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onPullDownToRefresh() {
                mViewModel.loadDateFromNetWork("0", "0", 0, false);
            }

            // the next page starts after the last date shown
            @Override
            public void onPullUpToRefresh() {
                String activityID = "0";
                // With no rows the first argument stays "0", as in a refresh, but the last
                // argument still marks the request as loading more.
                if (mDateInvitePostInforList.size() != 0) {
                    activityID = mDateInvitePostInforList.get(mDateInvitePostInforList.size() - 1).getActivity_id();
                }
                mViewModel.loadDateFromNetWork(activityID, "0", 0, true);
            }
        });
    }

    private void initEmptyView() {
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_invest);
        emptyView.setTitle("你没有收到的赴约");
        emptyView.setContent("");
    }

    private void initRecyclerView() {
        mDateInvitePostInforList = new ArrayList<DateInvitePostInfo>();
        mRvInvitePost.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDateInvitePostAdapter = new DateInvitePostAdapter(mDateInvitePostInforList,
                R.layout.item_date_invite_post,
                getContext());
        mDateInvitePostAdapter.setOnItemClickListener(new ElasticRecyclerAdapter.OnItemClickListener<DateInvitePostInfo>() {
            static {
                fixHelper.fixfunc(new int[]{7406, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onItemClick(View v, List<DateInvitePostInfo> datas, int position) {
                // Activity ids are strings here and are parsed to long for the router; a
                // non-numeric id throws NumberFormatException.
                Router.startDateDetail(getActivity(), Long.parseLong(datas.get(position).getActivity_id()));
            }
        });
        mRvInvitePost.setAdapter(mDateInvitePostAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * The view binding wires this to the history link and debounces its clicks.
     */
    @OnClick(R.id.tv_date_invite_history)
    public void onClick() {
        Router.startDateInvitePostHistory(getActivity());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the list and adapter may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDateList(GetDateInvitePostEvent event) {
        if (event.isFromCache()) {
            // A cached page with an error is dropped without a toast; the state below is still set
            // from the current rows.
            if (event.getError() == null) {
                ArrayList<DateInvitePostInfo> oldData = event.getDateInvitePostInfoList();
                if (!event.isLoadMore()) {
                    mDateInvitePostInforList.clear();
                } else {
                    // An empty page while loading more means nothing is left, so the spinner
                    // stops, pull-up turns off and the method returns before the state is set.
                    // With 20 rows shown, those 20 rows stay.
                    if (oldData.size() == 0) {
                        mPtrlRefresh.setLoadMore(false);
                        mPtrlRefresh.setPullUpEnable(false);
                        return;
                    }
                }
                // A refresh has cleared the list above, so addAll replaces it; loading more
                // appends after the existing rows.
                mDateInvitePostInforList.addAll(oldData);
                mDateInvitePostAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                if (!event.isLoadMore()) {
                    mDateInvitePostInforList.clear();
                } else {
                    // Same end-of-list rule as for cached pages.
                    if (event.getDateInvitePostInfoList().size() == 0) {
                        mPtrlRefresh.setLoadMore(false);
                        mPtrlRefresh.setPullUpEnable(false);
                        return;
                    }
                }
                mDateInvitePostInforList.addAll(event.getDateInvitePostInfoList());
                mDateInvitePostAdapter.notifyDataSetChanged();
                // Only pages fetched from the network are cached, so cache events are not written
                // back.
                mViewModel.cacheDateInvitePostInfo(event.getDateInvitePostInfoList());
            } else {
                // A network error shows a toast and keeps the current rows.
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        if (mDateInvitePostInforList == null || mDateInvitePostInforList.size() == 0) {
            setEmpty();
        } else {
            setNormal();
        }
    }

    @Override
    protected void setNormal() {
        super.setNormal();
        mPtrlRefresh.setRefreshing(false);
        mPtrlRefresh.setLoadMore(false);
        mPtrlRefresh.setPullDownEnable(true);
        mPtrlRefresh.setPullUpEnable(true);
    }

    /**
     * Like setNormal but with pull-up off, since there is no last row to page after.
     */
    @Override
    protected void setEmpty() {
        super.setEmpty();
        mPtrlRefresh.setRefreshing(false);
        mPtrlRefresh.setLoadMore(false);
        mPtrlRefresh.setPullDownEnable(true);
        mPtrlRefresh.setPullUpEnable(false);
    }
}
