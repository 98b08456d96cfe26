/*
 * Shows the ratings other users left for one activity, identified by a long id passed in the
 * launching intent. initIntentData reads that id, and initViews shows the loading state, builds
 * the list and asks the view model to fetch. The result comes back through the
 * GetReceiveRatingEvent subscriber, which hands the rows to the view model whose list the adapter
 * was built on, then picks the empty or normal state. The rate button stays pink until the status
 * says rated, then turns grey and disabled; tapping it calls Router.startDateScore, and an
 * OnScoreEvent without error closes this screen. Pull-down refresh is enabled by setEmpty and
 * disabled by setNormal.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.RatingsEntity;
import com.pellador.ulink.event.GetReceiveRatingEvent;
import com.pellador.ulink.event.OnScoreEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.ReceiveRatingViewModel;

import java.util.List;

import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.widget.EmptyView;
import net.pellador.common.widget.RatingBar;

import org.greenrobot.eventbus.Subscribe;

/**
 * 查看被评论列表界面
 */
public class ReceiveRatingActivity extends ToolbarActivity<ReceiveRatingViewModel> {

    /**
     * Intent extra key for the activity id. Callers must put a long under it, since initIntentData
     * reads it with getLong.
     */
    public static final String ACTIVITYID = "activityId";
    @BindView(R.id.fl_rating_it)
    FrameLayout mFLRatingIt;
    @BindView(R.id.btn_rating_it)
    Button mBtnRatingIt;
    @BindView(R.id.date_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.date_ssrl_refresh)
    PullToRefreshLayout mSsrlRefresh;
    /**
     * Built in initRecycleView from the list mViewModel.getRatingList() returned at that moment.
     * The event handler only adds to the view model and calls notifyDataSetChanged, so new rows
     * show only if the adapter still sees that same list.
     */
    private GenericRecyclerAdapter<RatingsEntity.RatingItem> mAdapter;
    /**
     * Id of the activity whose ratings are shown. It is set once from the intent and reused for
     * every fetch and for the score route.
     */
    private long mActivityId;
    @Override
    protected String provideTitle() {
        return "收到的点评";
    }

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        // getExtras() is dereferenced directly, so a launch without any extras throws. A bundle
        // without this key yields 0 from getLong.
        mActivityId = intent.getExtras().getLong(ACTIVITYID);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The loading state comes first; onGetReceiveRatingEvent later replaces it with the empty
        // or normal state.
        setLoading();
        // initRecycleView runs before the fetch so that mAdapter is set by the time
        // onGetReceiveRatingEvent calls notifyDataSetChanged on it.
        initRecycleView();
        mViewModel.loadDataFromNet(mActivityId);
        // Sets the icon and title for the view returned by getEmptyView. setEmpty is reached both
        // on a fetch error and on a null or empty list.
        EmptyView emptyView = getEmptyView();
        emptyView.setIconRes(R.mipmap.bg_empty_comment);
        emptyView.setTitle("还没有用户对你评价");
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_receive_rating;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }


    @Subscribe
    public void onGetReceiveRatingEvent(GetReceiveRatingEvent event){
        // On error the message is toasted and setEmpty runs, which turns pull-down on so the user
        // can retry through onPullDownToRefresh.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            setEmpty();
            return;
        }

        // The cast assumes the button background is a GradientDrawable and fails otherwise. The
        // color is reset to pink on every event before the rated check, so the latest event
        // decides the final color.
        GradientDrawable background = (GradientDrawable) mBtnRatingIt.getBackground();
        background.setColor(getResources().getColor(R.color.pink1));
        // Only this branch changes the button's enabled state and text. Otherwise the button keeps
        // what the layout gave it, with the pink set just above.
        if (InfoHelper.isRated(event.getData().getRating_status())) {
            mBtnRatingIt.setEnabled(false);
            mBtnRatingIt.setText("已点评");
            background.setColor(getResources().getColor(R.color.black5));
        }
        // The rows go through the view model, not the adapter. notifyDataSetChanged then redraws
        // the whole list rather than a range.
        mViewModel.addAllData(event.getData().getRatings());
        mAdapter.notifyDataSetChanged();


        // Emptiness is judged on the view model's list after adding, so a null list and a size of
        // zero both lead to setEmpty. For example, an event with no ratings on an empty list shows
        // the placeholder.
        if (mViewModel.getRatingList() == null || mViewModel.getRatingList().size() == 0) {
            setEmpty();
        } else {
            setNormal();
        }
    }

    @Override
    protected void setNormal() {
        // Once rows are shown, both pull gestures are disabled, unlike setEmpty, which leaves
        // pull-down on for a retry.
        super.setNormal();
        //刷新加载更多控件
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        //禁用下拉加载
        mSsrlRefresh.setPullDownEnable(false);
        mSsrlRefresh.setPullUpEnable(false);
    }

    @Override
    protected void setEmpty() {
        // Pull-down stays enabled here so the user can run loadDataFromNet again after an error or
        // an empty result.
        super.setEmpty();
        //刷新加载更多控件
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        //启用下拉刷新，禁用上拉加载
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(false);
    }

    @Subscribe
    public void onScoreEvent(OnScoreEvent event){
        // Only a score result without error closes this screen; on failure the user stays here.
        if(event.getError() == null){
            finish();
        }
    }

    @Override
    protected ReceiveRatingViewModel provideViewModel() {
        // A fresh view model per activity instance; the rating list the adapter shows lives in it.
        return new ReceiveRatingViewModel();
    }
    public void initRecycleView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down repeats the same fetch for mActivityId, and its result still arrives through
        // onGetReceiveRatingEvent. Pull-up is turned off in both setNormal and setEmpty.
        mSsrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // 方法实现由 fixHelper 在运行时注册
            static {
                fixHelper.fixfunc(new int[]{2389, 2390});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            //刷新
            @Override
            public void onPullDownToRefresh() {
                mViewModel.loadDataFromNet(mActivityId);
            }

            //加载更多
            @Override
            public native void onPullUpToRefresh();
        });
        // Each bound row reads its evaluator for the avatar, the nick name and the click target,
        // so getEvaluator() must be non-null for every item.
        mAdapter = new GenericRecyclerAdapter<RatingsEntity.RatingItem>(mViewModel.getRatingList(), R.layout.item_receive_rating) {
            static {
                fixHelper.fixfunc(new int[]{2407, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void setData(ViewHolder holder, List<RatingsEntity.RatingItem> data, int position) {
                RatingsEntity.RatingItem item = data.get(position);
                ImageLoader.getInstance().displayImage(item.getEvaluator().getIcon(),
                        (ImageView) holder.getViewById(R.id.iv_user_avatar), R.drawable.nim_avatar_default);
                holder.setText(R.id.tv_name, item.getEvaluator().getNick_name());
                RatingBar ratingBar = holder.getView(R.id.item_date_rb_score);
                ratingBar.setRating(item.getRating_number());
                // The bar only displays the score; clicks on it are turned off.
                ratingBar.setClickable(false);
                // A new listener is set on every bind, replacing the one left on a recycled row. A
                // reused view therefore opens the evaluator at its current position.
                holder.getViewById(R.id.iv_user_avatar).setOnClickListener(
                        new ReceiveRatingActivity$2$1(ReceiveRatingActivity.this, item.getEvaluator()));
            }
        }; 
        mRvContent.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_rating_it)
    public void onClick() {
        // Passes the same activity id to the scoring route, then logs a statistics event. A
        // successful score reported through OnScoreEvent later finishes this activity.
        Router.startDateScore(this, mActivityId);
        StatisticsUtils.onEvent(App.getInstance(), "activity_score", "进入的前置页面", "历史活动页");
    }
}
