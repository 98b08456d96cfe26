/*
 * Shows the list of system notices, alert rows and comment rows, loaded first from the network and
 * then in pages from a local cache as the user pulls up. Loads are started through the view model,
 * and their results come back as events to onGetSystemMessage, which adds the rows to the view
 * model's list and tells the adapter which range grew. Each row's holder binds a timeline marker,
 * the time, the text, a grid of users and an action button. Tapping a rating action records the
 * activity id in selectedActivity, and the later score event uses it to redraw that one row.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.event.GetSystemMessageEvent;
import com.pellador.ulink.event.OnScoreEvent;
import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateHistoryPassUsersAdapter;
import com.pellador.ulink.viewModel.SystemMessageViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.MainActivityUtil;
import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.Subscribe;

public class SystemMessageActivity extends ToolbarActivity<SystemMessageViewModel> {

    @BindView(R.id.system_message_content)
    RecyclerView mRvContent;
    /**
     * Built over the view model's message list in initRecyclerView; every insert or change
     * notification below refers to positions in that list.
     */
    SystemMessageAdapter mAdapter;
    @BindView(R.id.system_message_ssrl)
    PullToRefreshLayout mSsrl;

    /**
     * Activity id of the rating message last opened from a row, set by the row's click listener
     * and -1 until one is opened. It is static so the listener can set it without a reference to
     * this activity, and onScoreEvent reads it back.
     */
    public static long selectedActivity = -1;

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected String provideTitle() {
        return "系统通知";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemMessageActivity.this.onBackPressed();
            }
        });
        initRecyclerView();
        // Starts the first load; the result arrives later through onGetSystemMessage, which
        // replaces this loading state with the normal or empty state.
        mViewModel.loadFromNetwork();
        setLoading();

        // Configures what setEmpty shows when no rows are left after a merged event.
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_acting);
        emptyView.setTitle("暂无系统通知");
        emptyView.setContent("当有活动即将开始和未完成的活动评价时将在这里提醒你");
    }

    private void initRecyclerView() {
        // Only pull-up is enabled: each pull asks the view model for the next block from the
        // cache, and the pull-down callback stays empty.
        mSsrl.setPullUpEnable(true);
        mSsrl.setPullDownEnable(false);
        mSsrl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
            }

            @Override
            public void onPullUpToRefresh() {
                mViewModel.loadMoreFromCache();
            }
        });
        mAdapter = new SystemMessageAdapter(mViewModel.getSystemMessageList());
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    protected SystemMessageViewModel provideViewModel() {
        return new SystemMessageViewModel();
    }

    /**
     * Merges one load result into the list. Cached rows go in front, a non-empty network result is
     * appended, and an empty network result falls back to the cache.
     */
    @Subscribe
    public void onGetSystemMessage(GetSystemMessageEvent event) {
        // A failed network load merges nothing and shows no toast here; the cache load started in
        // its place produces its own event.
        if (event.getError() != null && !event.isFromCache()) {
            mViewModel.loadMoreFromCache();
            return;
        }
        if (event.isFromCache()) {
            mViewModel.onLoadBefore(event.getSystemMessageEntityList());
            // Cached rows are prepended, so the inserted range starts at 0 and spans the batch
            // size.
            mAdapter.notifyItemRangeInserted(0, event.getSystemMessageEntityList().size());
        } else if (event.getSystemMessageEntityList().size() == 0) {
            mViewModel.loadMoreFromCache();
        } else {
            // start is read before onLoadAfter grows the list, so it is the index of the first new
            // row: with 10 rows and 4 arriving, rows 10 to 13 are reported as inserted.
            int start = mViewModel.getSystemMessageList().size();
            int len = event.getSystemMessageEntityList().size();
            mViewModel.onLoadAfter(event.getSystemMessageEntityList());
            mAdapter.notifyItemRangeInserted(start, len);
        }
        if (event.getError() == null && !event.isFromCache()) {
            // Only a successful network result resets PushManager's system count to zero; cached
            // rows leave it unchanged.
            PushManager.getInstance().setSystemCount(0);
        }
        // The second test is the complement of the first, so exactly one of the empty and normal
        // states is set after every merged event.
        if (mViewModel.getSystemMessageList().size() == 0) {
            setEmpty();
        } else if (mViewModel.getSystemMessageList().size() != 0) {
            setNormal();
        }

        // An error on a cached event still reaches this point, and its message is shown after the
        // rows and the state are updated.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        }
    }

    /**
     * Adapter with two row types chosen from each entity's type, each with its own layout. Binding
     * is shared in BaseHolder, and the subclasses only adjust the action button afterwards.
     */
    public static class SystemMessageAdapter extends RecyclerView.Adapter {
        List<SystemMessageEntity> mData;
        public static final int ALERT_HOLDER = 1;
        public static final int COMMENT_HOLDER = 2;

        public SystemMessageAdapter(List<SystemMessageEntity> list) {
            mData = list;
        }

        @Override
        public int getItemViewType(int position) {
            // The constant is the receiver of equals, so a null entity type simply fails both
            // tests.
            if (InfoHelper.SYSTEM_MESSAGE_TYPE_ALERT.equals(mData.get(position).getType())) {
                return ALERT_HOLDER;
            } else if (InfoHelper.SYSTEM_MESSAGE_TYPE_COMMENT.equals(mData.get(position).getType())) {
                return COMMENT_HOLDER;
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Inflates the layout for the view type without attaching it to the parent, as
         * RecyclerView requires, and wraps it in the matching holder with the parent's context.
         */
        public BaseHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
            View view = null;
            BaseHolder holder = null;
            switch (viewType) {
                case ALERT_HOLDER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message_start, parent, false);
                    holder = new AlertHolder(view, parent.getContext());
                    break;
                case COMMENT_HOLDER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message_end, parent, false);
                    holder = new CommentHolder(view, parent.getContext());
                    break;
            }
            return holder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder_2(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder this adapter builds is a BaseHolder subclass; the call then goes to the
            // typed overload below.
            BaseHolder baseHolder = (BaseHolder) holder;
            onBindViewHolder(baseHolder, position);
        }

        public void onBindViewHolder(BaseHolder baseHolder, int position) {
            baseHolder.bindBaseData(mData, position);
        }

        /**
         * Common row holder: it looks up child views by id and caches them, and it offers chained
         * setters so that bindBaseData can fill a row in one expression.
         */
        public static abstract class BaseHolder extends RecyclerView.ViewHolder {
            private SparseArray<View> mViews;
            protected Context mContext;

            public BaseHolder(View itemView, Context context) {
                super(itemView);
                mViews = new SparseArray<>();
                mContext = context;
            }

            /**
             * Draws the timeline edge, then fills the time, content, users and action click, and
             * calls the subclass's bindData last so that it can override the action button's text
             * and enabled state.
             */
            public void bindBaseData(List<SystemMessageEntity> data, int position) {
                SystemMessageEntity entity = data.get(position);
                View leftSpaceWhite = getView(R.id.view_left_space_white);
                View leftSpaceLine = getView(R.id.view_left_space_line);
                // The last row, a lone row included, shows the white spacer and hides the line;
                // every other row shows the line. With three rows, positions 0 and 1 get the line
                // and position 2 gets the spacer.
                if (data.size() == 1) {
                    leftSpaceWhite.setVisibility(View.VISIBLE);
                    leftSpaceLine.setVisibility(View.INVISIBLE);
                } else if (position == data.size() - 1) {
                    leftSpaceWhite.setVisibility(View.VISIBLE);
                    leftSpaceLine.setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    leftSpaceWhite.setVisibility(View.INVISIBLE);
                    leftSpaceLine.setVisibility(View.VISIBLE);
                } else {
                    leftSpaceWhite.setVisibility(View.INVISIBLE);
                    leftSpaceLine.setVisibility(View.VISIBLE);
                }
                // A new click listener is attached on every bind, so the action button acts on the
                // entity now shown in this recycled row.
                text(R.id.tv_time, HandleDateTimeUtils.getDateOfHistoryDate(entity.getTime()))
                        .text(R.id.tv_content, entity.getContent())
                        .users(mContext, (ArrayList<MyDatePassEntity.User>) entity.getUsers())
                        .click(R.id.tv_action, new BaseHolderClickListener(this, entity))
                        .bindData(entity);
            }

            public abstract void bindData(SystemMessageEntity entity);

            /**
             * The first lookup uses findViewById and stores the result in mViews; a stored null
             * reads as missing, so lookups for an absent id repeat each time.
             */
            public View getView(int id) {
                View view = mViews.get(id);
                if (view == null) {
                    view = itemView.findViewById(id);
                    mViews.put(id, view);
                }
                return view;
            }

            /**
             * The cast requires the id to name a TextView in the row layout.
             */
            public BaseHolder text(int id, String content) {
                ((TextView) getView(id)).setText(content);
                return this;
            }

            public BaseHolder enable(int id, boolean enable) {
                getView(id).setEnabled(enable);
                return this;
            }

            public BaseHolder click(int id, View.OnClickListener cl) {
                getView(id).setOnClickListener(cl);
                return this;
            }

            /**
             * The nested 7-column grid is built once per holder. Each bind gives it an adapter of
             * this entity's users, whose click listener refers to this holder.
             */
            public BaseHolder users(Context context, ArrayList<MyDatePassEntity.User> users) {
                DateHistoryPassUsersAdapter adapter = new DateHistoryPassUsersAdapter(users, R.layout.item_date_pass_user);
                RecyclerView rvUsers = (RecyclerView) getView(R.id.rv_users);
                if (rvUsers.getAdapter() == null) {
                    rvUsers.setLayoutManager(new GridLayoutManager(context, 7));
                }
                rvUsers.setAdapter(adapter);
                adapter.setListener(new BaseHolderUserClickListener(this, adapter, context));
                return this;
            }
        }

        /**
         * Alert rows keep the base binding as it is; their action opens the date detail through
         * BaseHolderClickListener.
         */
        public static class AlertHolder extends BaseHolder {

            public AlertHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void bindData(SystemMessageEntity entity) {

            }
        }


        public static class CommentHolder extends BaseHolder {

            public CommentHolder(View itemView, Context context) {
                super(itemView, context);
            }

            @Override
            public void bindData(SystemMessageEntity entity) {
                // Once the entity is marked as commented, the action shows the done label and is
                // disabled so it cannot be tapped again; otherwise it shows the rating prompt and
                // stays enabled.
                text(R.id.tv_action, entity.isComment() ? "已评价" : "去评价")
                        .enable(R.id.tv_action, !entity.isComment());
            }
        }
    }


    @Subscribe
    public void onScoreEvent(OnScoreEvent event) {
        // A failed score only shows its message; the row stays unchanged.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            // The view model maps selectedActivity to a row position, or to -1 when no row
            // matches, so only that one row is rebound.
            int pos = mViewModel.handleScoreMessage(selectedActivity);
            if (pos != -1) {
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Every merge that leaves rows calls this, so the load-more state is cleared after each loaded
     * block, cache pages from a pull-up included.
     */
    @Override
    protected void setNormal() {
        super.setNormal();
        mSsrl.setLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When getMainActivity() returns null, the main screen is started on its chat tab before
        // this screen finishes.
        if (MainActivityUtil.getMainActivity() == null) {
            Router.startMainWithPosition(this, MainActivity.POSITION_CHAT);
        }
        super.onBackPressed();
    }
}
