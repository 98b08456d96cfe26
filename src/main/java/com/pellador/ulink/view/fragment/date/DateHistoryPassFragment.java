/*
 * Shows the user's past dates as a pull-to-refresh list backed by MyDatePassViewModel. initView
 * shows the loading state, builds the adapter over the view model's data and asks for a refresh.
 * Pages come back as GetMyDatePassEvent and are merged into that data; the adapter is then
 * notified, and setStatusByData picks the empty or normal state. Each bound row sets its own click
 * handlers and a nested grid of the date's users.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.event.GetMyDatePassEvent;
import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.view.adapter.DateHistoryPassUsersAdapter;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.MyDatePassViewModel;

import java.util.List;

import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.Subscribe;

public class DateHistoryPassFragment extends BaseFragment<MyDatePassViewModel> {

    @BindView(R.id.date_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.date_ssrl_refresh)
    PullToRefreshLayout mSsrlRefresh;
    /**
     * Built over mViewModel.getData(), so in the event handler each change to that data is
     * followed by a notify call.
     */
    private GenericRecyclerAdapter<MyDatePassEntity> mAdapter;
    private Drawable mRightDrawable;

    @Override
    protected MyDatePassViewModel provideViewModel() {
        return new MyDatePassViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_date_history;
    }

    @Override
    protected void initView(View rootView) {
        setLoading();
        // Pull-down stays off while the first load runs; setNormal and setEmpty turn it back on
        // once a result arrives.
        mSsrlRefresh.setPullDownEnable(false);
        // The adapter must exist before any page event arrives, because the handler notifies
        // mAdapter.
        initRecycleView();
        mViewModel.refreshData();
        EmptyView emptyView = getEmptyView();
        mRightDrawable = getResources().getDrawable(R.mipmap.chevron);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here to
        // its intrinsic size; without them the chevron would have zero size and not show.
        mRightDrawable.setBounds(0, 0, mRightDrawable.getIntrinsicWidth(), mRightDrawable.getIntrinsicHeight());
        emptyView.setIconRes(R.mipmap.bg_empty_acting);
        emptyView.setTitle("你没有历史发出赴约记录哦");
        emptyView.setContent("赶快去赴约你感兴趣的活动吧！");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setNormal() {
        super.setNormal();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(true);
    }

    /**
     * Same as setNormal except that pull-up stays off, since with no rows there is nothing to page
     * after.
     */
    @Override
    protected void setEmpty() {
        super.setEmpty();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(false);
    }

    @Subscribe
    public void onGetMyDatePassEvent(GetMyDatePassEvent event) {
        // On error a toast shows the message, and the state is chosen from the rows already held,
        // so an earlier list stays visible.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            setStatusByData();
            return;
        }
        if (event.isRefresh()) {
            // A refresh goes through insertToHead and redraws the whole list with
            // notifyDataSetChanged.
            mViewModel.insertToHead(event.getData());
            mAdapter.notifyDataSetChanged();
        } else {
            // When more data arrives, the old size marks where the new rows start: with 10 rows
            // and a 5-item page, the adapter is told of rows 10 to 14.
            int start = mViewModel.getData().size();
            mViewModel.addData(event.getData());
            mAdapter.notifyItemRangeInserted(start, event.getData().size());
        }
        setStatusByData();
    }

    private void setStatusByData() {
        if (mViewModel.getData().size() == 0) {
            setEmpty();
        } else {
            setNormal();
        }
    }

    private void initRecycleView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSsrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // native bodies are supplied at runtime by the hotfix helper
            static {
                fixHelper.fixfunc(new int[]{3429, 3430});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onPullDownToRefresh() {
                mViewModel.refreshData();
            }

            @Override
            public void onPullUpToRefresh() {
                mViewModel.loadMoreData();
            }
        });
        mAdapter = new GenericRecyclerAdapter<MyDatePassEntity>(mViewModel.getData(), R.layout.item_date_history) {
            static {
                fixHelper.fixfunc(new int[]{3399, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void setData(GenericRecyclerAdapter.ViewHolder holder, List<MyDatePassEntity> datas,
                    int position) {
                MyDatePassEntity entity = datas.get(position);
                holder.setText(R.id.tv_theme_title, entity.getTitle());
                holder.setText(R.id.tv_time, HandleDateTimeUtils.getDateOfHistoryDate(entity.getExpire_time()));
                TextView tvRating = holder.getTextView(R.id.tv_rating);
                // For example, a count of 3 shows as 收到3条点评.
                tvRating.setText("收到" + entity.getRating_numbers() + "条点评");
                tvRating.setCompoundDrawables(null, null, mRightDrawable, null);
                // Click handlers get the list and this position at bind time; a recycled row
                // replaces them on its next bind.
                tvRating.setOnClickListener(new DateHistoryPassFragment$2$1(DateHistoryPassFragment.this, datas, position));
                holder.getTextView(R.id.tv_theme_title).setOnClickListener(
                        new DateHistoryPassFragment$2$2(DateHistoryPassFragment.this, datas, position));
                // the others of the date, seven to a row
                RecyclerView rvUsers = holder.getView(R.id.rv_users);
                // A new users adapter and grid layout are made on every bind, so a recycled row
                // always shows the current entity's users.
                DateHistoryPassUsersAdapter adapter = new DateHistoryPassUsersAdapter(entity.getUsers(), R.layout.item_date_pass_user);
                adapter.setListener(new DateHistoryPassFragment$2$3(DateHistoryPassFragment.this, adapter));
                rvUsers.setLayoutManager(new GridLayoutManager(getActivity(), 7));
                rvUsers.setAdapter(adapter);
            }
        };
        mRvContent.setAdapter(mAdapter);
    }

}
