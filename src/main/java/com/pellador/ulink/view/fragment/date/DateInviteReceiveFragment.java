/*
 * Shows the received date invitations in a pull-to-refresh RecyclerView, backed by a view model
 * that loads pages from the network and caches them. initView builds the list and empty view,
 * shows the loading state and requests the first page. Pull-down reloads from the start, and
 * pull-up asks for the page after the last row, keyed by that row's activity and paid IDs. Results
 * and accept/refuse outcomes arrive as EventBus events on the main thread and change the one list
 * the adapter also holds. setNormal and setEmpty then stop the spinners and decide which pulls
 * stay enabled.
 */
package com.pellador.ulink.view.fragment.date;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.event.ClickBtnAcceptOrRefuseEvent;
import com.pellador.ulink.event.GetDateInviteReceiveEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateInviteReceiveAdapter;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.DateInviteReceiveViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.EmptyView;
import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请-收到的活动
 */

public class DateInviteReceiveFragment extends BaseFragment<DateInviteReceiveViewModel> implements IDateFragment {

    @BindView(R.id.ptrl_refresh)
    PullToRefreshLayout mPtrlRefresh;
    @BindView(R.id.rv_invite_receive)
    RecyclerView mRvInviteReceive;

    /**
     * The adapter holds this same instance, so it is only changed in place (clear, addAll, remove)
     * and each change is followed by a notify call; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private ArrayList<DateInviteReceiveInfo> mDateInviteReceiveInfoList;
    private DateInviteReceiveAdapter mDateInviteReceiveAdapter;

    @Override
    protected DateInviteReceiveViewModel provideViewModel() {
        return new DateInviteReceiveViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_date_invite_receive;
    }

    @Override
    protected void initView(View rootView) {
        // Must run before the load and the refresh listener, because both read
        // mDateInviteReceiveInfoList, which is created here.
        initRecyclerView();
        initEmptyView();
        setLoading();
        // Pull-down stays off until the first result arrives and setNormal or setEmpty turns it
        // back on.
        mPtrlRefresh.setPullDownEnable(false);
        // A first page uses "0" for every cursor argument and loadMore false, so onGetDateList
        // clears the list before adding the result.
        mViewModel.loadDateFromNetWork("0", "0", "0", 0, false);

        mPtrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mViewModel.loadDateFromNetWork("0", "0", "0", 0, false);
            }

            @Override
            public void onPullUpToRefresh() {
                String activityID = "0";
                String paidID = "0";
                // With an empty list the cursors stay "0", but the request is still flagged as
                // load-more, so an empty reply only turns pull-up off.
                if (mDateInviteReceiveInfoList.size() != 0) {
                    // The cursor comes from the last row: with 20 rows, the item at index 19
                    // supplies both the activity ID and the paid ID.
                    activityID = mDateInviteReceiveInfoList.get(mDateInviteReceiveInfoList.size() - 1).getActivity_id();
                    paidID = mDateInviteReceiveInfoList.get(mDateInviteReceiveInfoList.size() - 1).getPaid_id();
                }
                mViewModel.loadDateFromNetWork("0", activityID, paidID, 0, true);
            }
        });
    }

    private void initEmptyView() {
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_invest);
        emptyView.setTitle("你没有正在发起的活动");
        emptyView.setContent("赶快去发起吧");
    }

    private void initRecyclerView() {
        mDateInviteReceiveInfoList = new ArrayList<>();

        mRvInviteReceive.setLayoutManager(new LinearLayoutManager(getActivity()));
         // The adapter gets the same list instance and the view model; the view model's
         // getClickPosition is later used as an index into this list.
         mDateInviteReceiveAdapter =
                new DateInviteReceiveAdapter(mDateInviteReceiveInfoList, R.layout.item_date_invite_receive, mViewModel, getActivity());
        mDateInviteReceiveAdapter.setOnItemClickListener(new ElasticRecyclerAdapter.OnItemClickListener<DateInviteReceiveInfo>() {
            @Override
            public void onItemClick(View view, List<DateInviteReceiveInfo> list, int position) {

            }
        });
        mRvInviteReceive.setAdapter(mDateInviteReceiveAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Cache and network results are treated alike. A result that is not load-more replaces the
     * list, a load-more result is appended, and an empty load-more result stops paging. Only
     * network results are cached again and only network errors are toasted, while a cache error
     * leaves the list as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDateList(GetDateInviteReceiveEvent event) {
        if (event.isFromCache()) {
            if (event.getError() == null) {
                ArrayList<DateInviteReceiveInfo> oldData = event.getDateInviteReceiveInfoList();
                if (!event.isLoadMore()) {
                    mDateInviteReceiveInfoList.clear();
                } else if (oldData.size() == 0) {
                    mPtrlRefresh.setLoadMore(false);
                    mPtrlRefresh.setPullUpEnable(false);
                    return;
                }
                mDateInviteReceiveInfoList.addAll(oldData);
                mDateInviteReceiveAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                if (!event.isLoadMore()) {
                    mDateInviteReceiveInfoList.clear();
                } else if (event.getDateInviteReceiveInfoList().size() == 0) {
                    mPtrlRefresh.setLoadMore(false);
                    mPtrlRefresh.setPullUpEnable(false);
                    return;
                }
                mDateInviteReceiveInfoList.addAll(event.getDateInviteReceiveInfoList());
                mDateInviteReceiveAdapter.notifyDataSetChanged();
                // Only this event's page is cached, not the whole list: for a load-more it is just
                // the newly appended rows.
                mViewModel.cacheDateInviteReceiveInfo(event.getDateInviteReceiveInfoList());
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        // Also runs after errors: if the first network load fails with the list still empty,
        // setEmpty shows the empty view; with 5 rows already shown, setNormal keeps them and turns
        // both pulls back on.
        if (mDateInviteReceiveInfoList == null || mDateInviteReceiveInfoList.size() == 0) {
            setEmpty();
        } else {
            setNormal();
        }
    }

    /**
     * 监听用户点击同意或者拒绝结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getClickBtnAcceptOrRefuseResult(ClickBtnAcceptOrRefuseEvent event) {
        if (event.getError() == null) {
            String activityId = event.getClickBtnAcceptOrRefuseNWData().getActivity_id();
            String userId = event.getClickBtnAcceptOrRefuseNWData().getUser_id();
            int state = event.getClickBtnAcceptOrRefuseNWData().getState();
            // State -1 removes every row with that activity ID. The i-- keeps the index on the
            // element that shifted into the freed slot, so matches at indices 2 and 3 are both
            // removed.
            if (state == -1) {
                for (int i = 0; i < mDateInviteReceiveInfoList.size(); i++) {
                    if (mDateInviteReceiveInfoList.get(i).getActivity_id().equals(activityId)) {
                        mDateInviteReceiveInfoList.remove(i);
                        i--;
                    }
                }
                ToastMgr.getInstance().showShort("操作失败，此活动已过期");
                mDateInviteReceiveAdapter.notifyDataSetChanged();
            } else {
                // Any other state is written to the row at the view model's stored click position,
                // which is cached, and only that row is redrawn. The position has to refer to the
                // same row it did when the button was clicked.
                DateInviteReceiveInfo dateInviteReceiveInfo = mDateInviteReceiveInfoList.get(mViewModel.getClickPosition());
                dateInviteReceiveInfo.setState(event.getClickBtnAcceptOrRefuseNWData().getState());
                mViewModel.cacheClickBtnAcceptOrRefuse(dateInviteReceiveInfo);
                mDateInviteReceiveAdapter.notifyItemChanged(mViewModel.getClickPosition());
            }
        } else {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        }
        // Runs on both success and error, so the alert is always closed once a result arrives.
        UIHelper.getInstance().dismissAlert();
    }
    @OnClick(R.id.tv_date_invite_history)
    public void onClick() {
        Router.startDateInviteReceiveHistory(getActivity());
    }

    @Override
    protected void setNormal() {
        super.setNormal();
        mPtrlRefresh.setRefreshing(false);
        mPtrlRefresh.setLoadMore(false);
        mPtrlRefresh.setPullDownEnable(true);
        mPtrlRefresh.setPullUpEnable(true);
    }

    @Override
    protected void setEmpty() {
        super.setEmpty();
        mPtrlRefresh.setRefreshing(false);
        mPtrlRefresh.setLoadMore(false);
        mPtrlRefresh.setPullDownEnable(true);
        mPtrlRefresh.setPullUpEnable(false);
    }
}
