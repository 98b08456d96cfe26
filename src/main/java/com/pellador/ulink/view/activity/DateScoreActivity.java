/*
 * Shows the users of one activity, picked by the activityId intent extra, as rows with an avatar,
 * a nickname and a rating bar, and sends all the ratings in one request. initViews puts the screen
 * in its loading state and asks DateScoreViewModel to fetch the users. The result arrives as a
 * GetDateUserEvent, and its data is appended to the view model's list, which the adapter renders
 * directly. Each bound row records its RatingBar in mRatingBars by position. The finish button
 * checks those bars, pairs them with user ids as JSON and passes that to the view model's score
 * call, whose OnScoreEvent result either shows the error or closes the screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.DateUserEntity;
import com.pellador.ulink.event.GetDateUserEvent;
import com.pellador.ulink.event.OnScoreEvent;
import com.pellador.ulink.viewModel.DateScoreViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.EmptyView;
import net.pellador.common.widget.RatingBar;

import org.greenrobot.eventbus.Subscribe;

public class DateScoreActivity extends ToolbarActivity<DateScoreViewModel> {
    @BindView(R.id.date_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.btn_rating_finish)
    Button mBtnRatingFinish;
    @BindView(R.id.date_ssrl_refresh)
    PullToRefreshLayout mSsrlRefresh;

    /**
     * Holds the RatingBar of each row, indexed by adapter position, so index i pairs with the i-th
     * user in mViewModel.getData(); it fills up only as rows are bound.
     */
    private List<RatingBar> mRatingBars;
    private GenericRecyclerAdapter<DateUserEntity> mAdapter;

    /**
     * Identifies the activity whose users are rated; it is read once from the intent and sent with
     * both the load request and the score request.
     */
    private long mActivityId;

    @Override
    protected String provideTitle() {
        return "好感点评";
    }

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        // getExtras() must not be null here; a Bundle without the activityId key yields 0.
        mActivityId = intent.getExtras().getLong("activityId");
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The request starts before the adapter exists; its result comes back later as a
        // GetDateUserEvent.
        setLoading();
        mViewModel.loadDataFromNet(mActivityId);
        initRecycleView();
        // setData in the adapter built just above reads this list, so it must be non-null by the
        // time any row is bound.
        mRatingBars = new ArrayList<>();
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_comment);
        emptyView.setTitle("没有需要点评的用户哦");
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected DateScoreViewModel provideViewModel() {
        return new DateScoreViewModel();
    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_date_score;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Appends the loaded users to the view model's list, which is the same list the adapter holds,
     * then refreshes the adapter and switches to the empty or the normal state. On error only a
     * toast is shown and the view state is left as it was.
     */
    @Subscribe
    public void onGetDateUserEvent(GetDateUserEvent event) {
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            mViewModel.addData(event.getData());
            mAdapter.notifyDataSetChanged();
            if (mViewModel.getData() == null || mViewModel.getData().size() == 0) {
                setEmpty();
            } else {
                setNormal();
            }
        }
    }

    /**
     * With data present, both pull gestures are turned off and any running refresh or load-more
     * indicator is stopped.
     */
    @Override
    protected void setNormal() {
        super.setNormal();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(false);
        mSsrlRefresh.setPullUpEnable(false);
    }

    /**
     * Same as setNormal, except that pulling down stays enabled on the empty screen.
     */
    @Override
    protected void setEmpty() {
        super.setEmpty();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(false);
    }

    /**
     * Result of the score request: the error message is toasted, or a success toast is shown and
     * the screen closes.
     */
    @Subscribe
    public void onScoreEvent(OnScoreEvent event) {

        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            ToastMgr.getInstance().showShort("点评成功");
            finish();
        }

    }

    private void initRecycleView() {
        mSsrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {

            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model's list itself, so addData in onGetDateUserEvent
        // followed by notifyDataSetChanged is enough to show new users.
        mAdapter = new GenericRecyclerAdapter<DateUserEntity>(mViewModel.getData(), R.layout.item_date_score) {
            @Override
            public void setData(ViewHolder holder, final List<DateUserEntity> mDatas, final int position) {
                Glide.with(DateScoreActivity.this).load(mDatas.get(position).getIcon())
                        .into((ImageView) holder.getViewById(R.id.item_date_score_civ_avatar));

                ((TextView) holder.getViewById(R.id.tv_name)).setText(mDatas.get(position).getNick_name());

                // the rating bar of each user stands at the user's position, however often it is bound
                RatingBar ratingBar = (RatingBar) holder.getViewById(R.id.item_date_rb_score);
                // When positions 0, 1 and 2 are first bound, each bar is appended; a later rebind
                // of position 1 overwrites index 1 instead of adding a fourth entry.
                if (position < mRatingBars.size()) {
                    mRatingBars.set(position, ratingBar);
                } else {
                    mRatingBars.add(ratingBar);
                }

                // Clicking the comment view only shows a toast with that row's user id.
                holder.getViewById(R.id.item_date_tv_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastMgr.getInstance().showShort("收到点击事件,该用户的id为" + mDatas.get(position).getUser_id());
                    }
                });
            }
        };

        mRvContent.setAdapter(mAdapter);
    }

    /**
     * Every registered bar must be non-zero, because a rating of 0 counts as not yet rated. With
     * no bars registered the loop never runs and the result is true.
     */
    private boolean isScoreFinish() {
        for (RatingBar ratingBar : mRatingBars) {
            if (ratingBar.getRating() == 0) return false;
        }
        return true;
    }

    /**
     * Gson serializes these private fields by their names, so each entry becomes an object with
     * the keys user_id and rating_number.
     */
    private static class RatingContent {
        private String user_id;
        private int rating_number;

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRating_number(int rating_number) {
            this.rating_number = rating_number;
        }
    }

    /**
     * Builds a JSON array that pairs the i-th user's id with the i-th bar's rating, and it expects
     * a registered bar for every user index. For example, users a and b rated 4 and 2 give
     * [{"user_id":"a","rating_number":4},{"user_id":"b","rating_number":2}]. Returns null when
     * there are no users.
     */
    private String getRatingContent() {
        if (mViewModel.getData().size() == 0) return null;
        List<RatingContent> contents = new ArrayList<>();

        for (int i = 0, size = mViewModel.getData().size(); i < size; i++) {
            RatingContent ratingContent = new RatingContent();
            ratingContent.setRating_number(mRatingBars.get(i).getRating());
            ratingContent.setUser_id(mViewModel.getData().get(i).getUser_id());
            contents.add(ratingContent);
        }
        Gson gson = new Gson();
        return gson.toJson(contents);
    }

    /**
     * Submits only when isScoreFinish passes; otherwise a toast asks the user to rate the
     * remaining users.
     */
    @OnClick(R.id.btn_rating_finish)
    public void onClick() {
        if (!isScoreFinish()){
            ToastMgr.getInstance().showShort("还有用户未点评哦");
        }else{
            mViewModel.score(mActivityId,getRatingContent());
        }
    }
}
