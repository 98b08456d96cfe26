/*
 * Shows the user's current date records in a pull-to-refresh list, where a row can be opened, have
 * its long text expanded, or have its attendance cancelled. initView builds the adapter over the
 * view model's data and asks the view model to refresh. Results come back as EventBus events, and
 * the @Subscribe methods update the view model's list, notify the adapter and switch between
 * normal and empty states. Cancelling goes through a menu and a confirm dialog to
 * mViewModel.attend, and onAttendDate calls dismissAlert and shows the event's message.
 */
package com.pellador.ulink.view.fragment.date;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.AttendDateEvent;
import com.pellador.ulink.event.DeleteDateEvent;
import com.pellador.ulink.event.GetMyDateNowEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.MyDateNowViewModel;

import java.util.List;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.Subscribe;

public class DateHistoryNowFragment extends BaseFragment<MyDateNowViewModel> {
    @BindView(R.id.date_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.date_ssrl_refresh)
    PullToRefreshLayout mSsrlRefresh;
    private GenericRecyclerAdapter<DateEntity> mAdapter;

    //最大的内容长度
    private static final int MAX_DATE_CONTENT_LENGTH = 50;

    @Override
    protected MyDateNowViewModel provideViewModel() {
        return new MyDateNowViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_date_history;
    }

    @Override
    protected void initView(View rootView) {
        setLoading();
        // Pull-down stays off while the first load runs; setNormal and setEmpty turn it back on.
        mSsrlRefresh.setPullDownEnable(false);
        // Built before refreshData, since onGetMyDateNow calls mAdapter when a result arrives.
        initRecycleView();
        mViewModel.refreshData();
        EmptyView emptyView = getEmptyView();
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

    @Override
    protected void setEmpty() {
        super.setEmpty();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        // Pull-up is left off when the list is empty, so loading more is only offered once there
        // are items.
        mSsrlRefresh.setPullUpEnable(false);
    }

    @Subscribe
    public void onGetMyDateNow(GetMyDateNowEvent event) {
        // On error the existing items stay and only the status is recomputed, so a failed refresh
        // of a full list still shows it as normal.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            setStatusByData();
        } else {
            // A refresh puts new items at the head and redraws the whole list, since every
            // existing position may shift.
            if (event.isRefresh()) {
                mViewModel.insertToHead(event.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                // The old size must be read before addData: with 10 items and 5 new ones,
                // notifyItemRangeInserted gets start 10 and count 5.
                int start = mViewModel.getData().size();
                mViewModel.addData(event.getData());
                mAdapter.notifyItemRangeInserted(start, event.getData().size());
            }
            setStatusByData();
        }
    }

    /**
     * Both state setters also stop the refresh and load-more spinners, so every result path ends
     * them.
     */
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
            @Override
            public void onPullDownToRefresh() {
                mViewModel.refreshData();
            }

            @Override
            public void onPullUpToRefresh() {
                mViewModel.loadMoreData();
            }
        });
        // The adapter is given the view model's list, and all changes below go through the view
        // model followed by a notify call.
        mAdapter = new GenericRecyclerAdapter<DateEntity>(mViewModel.getData(),
                R.layout.item_date_now) {
            @Override
            public void setData(final ViewHolder holder, List<DateEntity> items, int position) {
                final DateEntity dateEntity = items.get(position);

                holder.setImage(R.id.ii_image, dateEntity.getPublisher_icon(), 0);
                holder.setText(R.id.tv_theme_title, dateEntity.getTitle());
                holder.setText(R.id.content, dateEntity.getDescription());

                // A description of 50 or more characters gets the toggle. A null or shorter one
                // hides it, which also resets a recycled holder.
                if (dateEntity.getDescription() != null && dateEntity.getDescription().length() >= MAX_DATE_CONTENT_LENGTH) {
                    holder.setText(R.id.tv_read_all, "全文");
                    holder.findViewById(R.id.tv_read_all).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.tv_read_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click checks the current line cap: at 50 it lifts the cap to
                            // Integer.MAX_VALUE and hides the toggle, and otherwise it sets the
                            // cap back to 50.
                            if (holder.findTextViewById(R.id.content).getMaxLines() == MAX_DATE_CONTENT_LENGTH) {
                                holder.findTextViewById(R.id.content).setMaxLines(Integer.MAX_VALUE);
                                holder.findViewById(R.id.tv_read_all).setVisibility(View.GONE);
                            } else {
                                holder.findTextViewById(R.id.content).setMaxLines(MAX_DATE_CONTENT_LENGTH);
                                holder.setText(R.id.tv_read_all, "全文");
                            }
                        }
                    });
                } else {
                    holder.findViewById(R.id.tv_read_all).setVisibility(View.GONE);
                }

                // cancelling is only offered until one day after the start time
                if (dateEntity.getTime() + 24 * 3600 * 1000 < System.currentTimeMillis())
                    holder.findViewById(R.id.ww_cannel).setVisibility(View.GONE);
                else {
                    // shown again, as a recycled holder may come from a past date
                    holder.findViewById(R.id.ww_cannel).setVisibility(View.VISIBLE);
                    // Set on each bind so the menu acts on this row's dateEntity. The one-day
                    // window above is 24 * 3600 * 1000 = 86,400,000 ms, so a date at 10:00 keeps
                    // this button until 10:00 the next day.
                    holder.findViewById(R.id.ww_cannel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.getInstance().showItemsMenu(DateHistoryNowFragment.this.getActivity(),
                                    new String[]{"取消本次赴约"}, new UIHelper.MenuListener() {
                                        @Override
                                        public void onSelected(int clickButtonNum) {
                                            // Only index 0, the single menu item, leads to the
                                            // confirm dialog; any other index does nothing.
                                            if (clickButtonNum == 0)
                                                UIHelper.getInstance().showConfirm(DateHistoryNowFragment.this.getActivity(), "", "确认要取消本次赴约吗？", new UIHelper.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // The progress dialog opens before attend is called;
                                                        // onAttendDate later calls dismissAlert.
                                                        UIHelper.getInstance().showProgress(DateHistoryNowFragment.this.getActivity(), "取消中...");
                                                        mViewModel.attend(dateEntity);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    });
                }

            }
        };
        mAdapter.setOnItemClickListener(new GenericRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the view model's list to look up the date ID passed to the
                // detail screen.
                Router.startDateDetail(DateHistoryNowFragment.this.getActivity(), mViewModel.getData().get(position).getID());
            }
        });
        mRvContent.setAdapter(mAdapter);
    }

    @Subscribe
    public void onAttendDate(AttendDateEvent event) {
        UIHelper.getInstance().dismissAlert();
        ToastMgr.getInstance().showShort(event.getMessage());
    }

    @Subscribe
    public void onDeleteDate(DeleteDateEvent event) {
        // handleDeleteDate returns the row index to remove, or -1 when the date is not in this
        // list, in which case the adapter is left alone.
        int index = mViewModel.handleDeleteDate(event.getDateID());
        if (index != -1)
            mAdapter.notifyItemRemoved(index);
    }
}
