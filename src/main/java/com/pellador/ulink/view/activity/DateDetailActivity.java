/*
 * Shows one date with its comment list and a bottom comment bar, and takes the date from the
 * intent as either a parcelled DateEntity or an id. initIntentData fills the view model first.
 * initViews then builds the list and asks the view model for the comments and the date. Results
 * arrive as EventBus events in the @Subscribe methods, and most of these first drop events whose
 * date id differs from the view model's. The attend, interest and delete progress dialogs opened
 * from the bar are dismissed by their matching handlers.
 */
package com.pellador.ulink.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.AttendDateEvent;
import com.pellador.ulink.event.DeleteDateEvent;
import com.pellador.ulink.event.GetDateCommentEvent;
import com.pellador.ulink.event.GetDateEvent;
import com.pellador.ulink.event.InterestDateEvent;
import com.pellador.ulink.event.NewCommentArriveEvent;
import com.pellador.ulink.util.SessionHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.DateDetailAdapter;
import com.pellador.ulink.view.widget.DateCommentBar;
import com.pellador.ulink.viewModel.DateDetailViewModel;

import java.util.List;

import net.pellador.common.util.UIHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：动态 & 活动详情界面 </p>
 * 1. 动态 & 活动 详情界面 <br>
 * 2. 评论列表 <br>
 */
public class DateDetailActivity extends ToolbarActivity<DateDetailViewModel> {

    // ====================================================== 常量
    public static final String COL_DATE_ID = "date_id";
    /**
     * Intent extra keys: COL_DATE carries a parcelled DateEntity, COL_DATE_ID a long id,
     * COL_SHOW_COMMENT_ET a flag to open the input at start, and the two @ keys carry the name
     * shown in the hint and the id given to the view model.
     */
    public static final String COL_DATE = "date";
    public static final String COL_SHOW_COMMENT_ET = "show_comment_et";
    public static final String COL_AT_USERNAME = "username";
    public static final String COL_AT_USERID = "user_id";

    // ====================================================== 控件
    @BindView(R.id.date_detail_ssrl) PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.date_detail_rv_content) RecyclerView mRvContent;
    @BindView(R.id.date_dcb_bottom) DateCommentBar mDcbBottom;
    @BindView(R.id.v_interest) View mVInterest;

    // ====================================================== 变量
    private boolean mIsShowIME = false;
    /**
     * Created in initRecyclerView, so every handler that touches the adapter relies on initViews
     * having run first.
     */
    DateDetailAdapter mAdapter;

    @Override protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        DateEntity dateEntity = intent.getParcelableExtra(COL_DATE);
        // -1 means no id was passed and is the value tested below.
        long dateID = intent.getLongExtra(COL_DATE_ID, -1);
        // 是否显示键盘
        mIsShowIME = intent.getBooleanExtra(COL_SHOW_COMMENT_ET, false);

        // 都不存在时, 关闭界面
        if (dateEntity == null && dateID == -1) {
            // With neither extra there is nothing to load, so the screen reports it and closes.
            ToastMgr.getInstance().showShort("请传入Date或者DateID参数");
            finish();
        }
        // @的用户id
        mViewModel.setAtUserID(getIntent().getStringExtra(COL_AT_USERID));
        // The id and entity are stored as given, -1 and null included, and later handlers compare
        // event ids against getDateID().
        mViewModel.setDateID(dateID);
        mViewModel.setDate(dateEntity);
    }

    /**
     * Left empty, so the toolbar keeps what the base class sets up.
     */
    @Override protected void initToolbar(@Nullable Bundle savedInstanceState) {}

    @Override protected String provideTitle() {
        return "活动详情";
    }

    /**
     * Order matters here: initRecyclerView must create mAdapter before the two loads below,
     * because their results arrive in handlers that call the adapter.
     */
    @Override protected void initViews(@Nullable Bundle savedInstanceState) {
        initRecyclerView();

        // Opens the comment input at start when the caller set COL_SHOW_COMMENT_ET.
        if (mIsShowIME) {
            mDcbBottom.toggleComment();
        }

        // When a user name to reply to was passed, the hint shows the @ text built by the adapter.
        // The matching id was already given to the view model in initIntentData.
        if (getIntent().getStringExtra(COL_AT_USERNAME) != null) {
            mDcbBottom.setHint(DateDetailAdapter.getAtText(getIntent().getStringExtra(COL_AT_USERNAME)));
        }

        // 加载评论列表
        mViewModel.refreshComment();
        // 加载动态
        mViewModel.loadDate();

        // 设置底部评论栏监听
        mDcbBottom.setOnItemClickListener(new DateCommentBar.OnItemClickListener() {
            @Override public void onChatClick(View v) {
                // Opens a one-to-one chat with the date's publisher, so getDate() must be
                // non-null, whether it came from the intent or from onGetDate.
                SessionHelper.startSession(DateDetailActivity.this, SessionTypeEnum.P2P, mViewModel.getDate().getPublisher_id());
            }

            @Override public void onInterestClick(View v) {
                UIHelper.getInstance().showProgress(DateDetailActivity.this, "请求中");
                // The server toggles interest. The local flag is only flipped in onInterestDate
                // after success.
                mViewModel.interestDate();
            }

            @Override public void onInvokeClick(View v) {
                UIHelper.getInstance().showProgress(DateDetailActivity.this, "请求中");
                // Attends the date; onAttendDate dismisses the alert.
                mViewModel.attend(mViewModel.getDate());
            }

            @Override public void onRepostClick(View v) {
                // Only asks for confirmation here; mRepostMessageDialogCallback opens the repost
                // screen on confirm.
                UIHelper.getInstance().showMessage(DateDetailActivity.this, "重新发布", true, "您确定要重新发布此活动吗？", mRepostMessageDialogCallback);
            }

            @Override public void onSendClick(View v, String content) {
                // Whitespace-only input counts as empty and is not sent: for example "  " trims to
                // "" and shows the prompt instead.
                if (content.trim().isEmpty()) {
                    ToastMgr.getInstance().showShort("请输入内容");
                    return;
                }

                UIHelper.getInstance().showProgress(DateDetailActivity.this, "发送评论中");

                // The view model adds the @ user when one is set.
                mViewModel.postComment(content);
            }
        });
    }

    // ====================================================== 事件回调
    @Subscribe public void onGetDate(GetDateEvent event) {
        // Returns early when the date could not be read, from the network or the cache.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            Log.i("TAG", event.getError().getMessage());
            return;
        }
        DateEntity dateEntity = event.getDateEntity();
        // a date opened over this one (from its chat) loads its own
        if (dateEntity.getID() != mViewModel.getDateID()) return;

        // 加载活动
        mViewModel.setDate(dateEntity);
        // The view model and the adapter get the same entity, so the header and the bottom bar
        // read one state.
        mAdapter.setDate(dateEntity);
        // 更新底部bar的显示
        updateBottomBar();

        // 如果是远程获取的, 则缓存
        if (!event.isFromCache())
            mViewModel.cacheDate();
    }

    /**
     * isRefresh: true 刷新 false 加载更多 <br>
     * fromCache: true: 从缓存获取 false: 联网获取 <br>
     */
    @Subscribe public void onGetCommentList(GetDateCommentEvent event) {
        // Both spinners stop before any early return, so a stale or failed response still ends the
        // pull gesture.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);

        List<DateCommentEntity> list = event.getCommentEntityList();
        // Drops a page of comments meant for another date, judged by its first item only. A null
        // or empty list passes this check, as does any error event.
        if (list != null && !list.isEmpty() && list.get(0).getActivity_id() != mViewModel.getDateID()) return;

        // 刷新失败，从本地恢复数据
        if (event.getError() != null) {
            // A failed network refresh falls back to the local database. A failed cache read or a
            // failed load-more gets no retry.
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            // 刷新失败：从本地数据库获取
            if (event.isRefresh() && !event.isFromCache())
                mViewModel.refreshCommentFromDB();

            ToastMgr.getInstance().showShort(event.getError().getMessage());
            Log.i("TAG", event.getError().getMessage());
        } else {
            // 刷新操作
            if (event.isRefresh()) {
                // A refresh replaces the whole list, and the adapter is then handed the view
                // model's list.
                mViewModel.refreshList(list);
                mAdapter.setList(mViewModel.getCommentList());
                Log.i("TAG", "刷新数据");
            } else {
                // Worked example: with 10 comments held, the header sits at 0 and the comments at
                // 1 to 10, so new items start at 11. The size is read before loadMoreList adds to
                // the list, which is why these lines must stay in this order.
                int start = mViewModel.getCommentList().size() + 1;  // 1是headerView占的位置, 不能少
                int count = list.size();
                mViewModel.loadMoreList(list);
                mAdapter.notifyItemRangeInserted(start, count);
                Log.i("TAG", "加载更多");
            }

            // 如果不是从本地获取的, 则缓存数据
            if (!event.isFromCache()) {
                // Only network results are cached, so data read from the cache is never written
                // back.
                mViewModel.cacheCommentList();
                Log.i("TAG", "缓存数据");
            }
        }
    }

    @Subscribe public void onNewCommentArrive(NewCommentArriveEvent event) {
        Log.i("TAG", "新评论得到结果");
        // A null comment, or one on another date, leaves the panel, hint and @ target unchanged.
        if (event.getCommentEntity() != null && event.getCommentEntity().getActivity_id() == mViewModel.getDateID()) {
            // 开关软键盘
            mDcbBottom.togglePanel();

            // Clears the @ target and restores the hint, so the next comment is a plain reply.
            mViewModel.setAtUserID(null);
            mDcbBottom.setHint(getString(R.string.enter_reply_text));
            // Empties the input, so the sent text is not sent again.
            mDcbBottom.setText("");

            // Adds the new comment locally instead of reloading the list.
            insertComment(event.getCommentEntity());
        }
    }

    @Subscribe public void onAttendDate(AttendDateEvent event) {
        // Closes the progress dialog from onInvokeClick. There is no date id check here, so any
        // attend result closes the dialog and shows its message.
        UIHelper.getInstance().dismissAlert();
        ToastMgr.getInstance().showShort(event.getMessage());
    }

    @Subscribe public void onDeleteDate(DeleteDateEvent event) {
        // Results for other dates return before the dialog is touched, so this screen's alert is
        // left as it is.
        if (event.getDateID() != mViewModel.getDateID()) return;
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            ToastMgr.getInstance().showShort(event.getMessage());
            mViewModel.handleDeleteDate(event.getDateID()); // 将数据库数据置为无效
            // The screen closes only on success; on error it stays open with the date intact.
            finish();
        }
    }

    @Subscribe public void onInterestDate(InterestDateEvent event) {
        if (event.getDateID() != mViewModel.getDateID()) return;
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            // On failure the bar shows the view model's unchanged flag again.
            mDcbBottom.setInterest(mViewModel.getInterest());
        } else {
            // On success the flag is flipped locally, for example false becomes true, and the
            // count comes from the server result. updateBottomBar then redraws the bar and plays
            // the notice when the user is now interested.
            mViewModel.getDate().setInterest(!mViewModel.getInterest());
            mViewModel.getDate().setInterest_count(event.getResult()); // 当前是否感兴趣和兴趣人数

            // 更新
            updateBottomBar();
        }
    }

    // ====================================================== 自定义方法
    /**
     * 初始化评论列表
     */
    private void initRecyclerView() {
        // Pulling down reloads comments from the start, and pulling up fetches the next page
        // through loadMoreDate. Both answer through onGetCommentList.
        mRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override public void onPullDownToRefresh() {
                mViewModel.refreshComment(); // 刷新评论列表
            }

            @Override public void onPullUpToRefresh() {
                mViewModel.loadMoreDate(); // 加载更多评论
            }
        });

        // 设置recyclerview样式
        mRvContent.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new DateDetailAdapter();

        // 添加适配器
        mAdapter.setOnItemClickListener(new DateDetailAdapter.OnItemClickListener() {
            // Tapping a comment opens the keyboard and sends the next reply to that comment's
            // author. The target is cleared by onBackPressed or when the sent comment arrives.
            @Override public void onItemClick(View view, DateCommentEntity entity, int position) {
                // 点击评论后: 设置@谁 => a，输入框中添加规定的@文字：@a， 打开键盘并保持这一状态
                mDcbBottom.setFocusToIME();
                mDcbBottom.setHint(DateDetailAdapter.getAtText(entity.getUsername())); // 设置文字
                mViewModel.setAtUserID(entity.getUser_id()); // 设置@用户
            }
        });
        mAdapter.setOnDateClickListener(new DateDetailAdapter.OnDateClickListener() {
            @Override public void onAvatarClick(View view, DateEntity dateEntity) {

            }

            @Override public void onTimeClick(View view, DateEntity dateEntity) {
            }

            @Override public void onLocationClick(View view, DateEntity dateEntity) {

            }

            // Only asks for confirmation. mDeleteMessageDialogCallback starts the delete on
            // confirm, and onDeleteDate closes the screen on success.
            @Override public void onDeleteClick(View view, DateEntity dateEntity) {
                UIHelper.getInstance().showMessage(DateDetailActivity.this, "删除", true, "您确定要删除此活动吗？", mDeleteMessageDialogCallback);
            }
        });

        mAdapter.setOnCommentClickListener(new DateDetailAdapter.OnCommentClickListener() {
            @Override public void onAvatarClick(View view, DateCommentEntity commentEntity) {
            }
        });
        mRvContent.setAdapter(mAdapter);

        mRvContent.setOnTouchListener(new View.OnTouchListener() {
            // Returns false, so touches still reach the list's own scrolling.
            @Override public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * 插入新评论
     */
    private void insertComment(DateCommentEntity commentEntity) {
        Log.i("TAG", "插入新评论");
        // notifyDataSetChanged is used because the view model picks the insert position, which is
        // not known here.
        mViewModel.insertNewComment(commentEntity);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 更新底部Bar
     */
    private void updateBottomBar() {
        // Picks one of four layouts from the two flags. For example, someone else's unexpired date
        // gets showCommentInvokeChatBtn, and the user's own expired date gets
        // showCommentInterestRepost.
        if (!mViewModel.belongsMe() && !mViewModel.isExpire()) {
            mDcbBottom.showCommentInvokeChatBtn();
        } else if (!mViewModel.belongsMe() && mViewModel.isExpire()) {
            mDcbBottom.showCommentInterestChatBtn();
        } else if (mViewModel.belongsMe() && !mViewModel.isExpire()) {
            mDcbBottom.showCommentBtn();
        } else if (mViewModel.belongsMe() && mViewModel.isExpire()) {
            mDcbBottom.showCommentInterestRepost();
        }
        mDcbBottom.setInterestCount(mViewModel.getInterestCount());
        mDcbBottom.setInterest(mViewModel.getInterest());

        // The notice plays each time the bar updates while interested, including the first load of
        // a date the user already marked.
        if (mViewModel.getInterest())
            showInterestNotice();
    }

    /**
     * 显示感兴趣提醒
     */
    private void showInterestNotice() {
        mVInterest.setVisibility(View.VISIBLE);

        // 设置感兴趣 x
        int left = (int) (DensityUtil.getInstance().getScreenWidth() / 2f) - mVInterest.getMeasuredWidth() / 2;
        int top = mDcbBottom.getTop();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mVInterest.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;

        // 设置动画（向上）
        AnimatorSet animatorSet = new AnimatorSet();
        Animator showA = ObjectAnimator.ofFloat(mVInterest, "alpha", 0f, 1f);
        Animator hideA = ObjectAnimator.ofFloat(mVInterest, "alpha", 1f, 0f);

        AnimatorSet alphaS = new AnimatorSet();
        alphaS.playSequentially(showA, hideA);
        // Moves the view up by its own height while it fades in and then out.
        Animator moveA = ObjectAnimator.ofFloat(mVInterest, "translationY", -mVInterest.getMeasuredHeight());

        animatorSet.playTogether(alphaS, moveA);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(250).addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                // Hidden at the end as INVISIBLE, so it keeps its layout space.
                mVInterest.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private UIHelper.MessageDialogCallback mRepostMessageDialogCallback = new UIHelper.MessageDialogCallback() {
        @Override public void onConfirm() {
            // Passes the title and id to the repost screen, so getDate() must be non-null by now.
            Router.startRepostDate(DateDetailActivity.this, mViewModel.getDate().getTitle(), mViewModel.getDateID());
        }
    };
    private UIHelper.MessageDialogCallback mDeleteMessageDialogCallback = new UIHelper.MessageDialogCallback() {
        @Override public void onConfirm() {
            // This progress dialog is closed in onDeleteDate, which also finishes the screen on
            // success.
            UIHelper.getInstance().showProgress(DateDetailActivity.this, "正在删除");
            mViewModel.deleteDate();
        }
    };

    // ====================================================== 共有方法
    @NonNull @Override protected Integer provideContentViewID() {
        return R.layout.activity_date_detail;
    }

    @Override protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Nullable @Override protected DateDetailViewModel provideViewModel() {
        return new DateDetailViewModel();
    }

    @Override public void onBackPressed() {
        // Back first leaves comment mode, clearing the @ target and hint and closing the panel.
        // Only a second press leaves the screen.
        if (mDcbBottom.isCommentMode()) {
            mViewModel.setAtUserID(null);
            mDcbBottom.setHint(getString(R.string.enter_reply_text));
            mDcbBottom.togglePanel();
        } else {
            super.onBackPressed();
        }
    }
}
