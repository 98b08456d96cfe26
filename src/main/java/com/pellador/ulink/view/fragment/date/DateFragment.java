/*
 * Activities tab: a pull-to-refresh list of dates backed by DateMainViewModel, with a daily
 * banner, a comment-notice bar and an interest animation. initView runs only for a logged-in user;
 * it wires the top bar and the list, asks the view model to refresh the dates and load a banner,
 * and shows the stored banner. Results arrive as event-bus events: list pages, posts, deletions,
 * attendance and interest replies update the view model's list and then notify the adapter.
 * setNormal and setEmpty also reset the refresh layout, and banner visibility is worked out anew
 * from ADUtils each time.
 */
package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.BannerEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.AttendDateEvent;
import com.pellador.ulink.event.DeleteDateEvent;
import com.pellador.ulink.event.GetBannerEvent;
import com.pellador.ulink.event.GetDateMainListEvent;
import com.pellador.ulink.event.InterestDateEvent;
import com.pellador.ulink.event.PostDateEvent;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.util.ADUtils;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.DateActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.adapter.DateMainAdapter;
import com.pellador.ulink.view.fragment.IMainFragment;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.DateMainViewModel;

import java.util.List;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.EmptyView;
import net.pellador.common.widget.MainTopbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateFragment extends BaseFragment<DateMainViewModel> implements IMainFragment{
    @BindView(R.id.date_topbar)
    MainTopbar mTopbar;
    @BindView(R.id.date_rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.date_fl_comment)
    FrameLayout mFlComment;
    @BindView(R.id.date_btn_comment)
    Button mBtnComment;
    @BindView(R.id.date_ssrl_refresh)
    PullToRefreshLayout mSsrlRefresh;
    @BindView(R.id.banner_image)
    ImageView mBannerImage;
    @BindView(R.id.v_interest)
    View mVInterest;
    @BindView(R.id.banner_container)
    View mBannerContainer;

    private DateMainAdapter mAdapter;

    /**
     * The interest view tapped most recently, kept until the next tap replaces it; while it is
     * null, no notice is shown.
     */
    View mCurrentInterestView;

    // Accessor for the confirm listener of this package
    static DateMainViewModel access$000(DateFragment fragment) {
        // Gives DateConfirmListener this fragment's view model, which its confirm handler uses to
        // send the attend request.
        return fragment.mViewModel;
    }

    @Override
    protected DateMainViewModel provideViewModel() {
        return new DateMainViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_date;
    }

    @Override
    protected void initView(View rootView) {
        // Nothing below runs without a logged-in user, so the adapter, the refresh listeners and
        // the banner stay unset in that case.
        if (UserManager.getInstance().getUser() != null) {
            initTopbar();
            setLoading();
            // Pull-down stays off during the first load; setNormal or setEmpty turns it back on
            // once onGetDateList handles a result.
            mSsrlRefresh.setPullDownEnable(false);
            initRecyclerView();
            ImageLoader.getInstance().displayImage(UserManager.getInstance().getUser().getIcon().getThumbnail(), mTopbar.getAvatarView());
            // The loading state set above ends in onGetDateList, which always calls either
            // setEmpty or setNormal.
            mViewModel.refreshDate();
            mViewModel.loadBanner();
            EmptyView emptyView = getEmptyView();
            emptyView.setIconRes(R.mipmap.bg_empty_acting);
            emptyView.setTitle("最近没有人发活动哦");
            emptyView.setContent("赶快去发起你感兴趣的活动吧！");
            // Posting runs the banner check on a later main-thread pass, after this setup has
            // returned.
            mBannerContainer.post(new Runnable() {
                // Binds the native method bodies of this class
                static {
                    fixHelper.fixfunc(new int[]{5517, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void run() {
                    // shows the banner saved before, until a new one arrives
                    updateBanner();
                }
            });

        }
    }

    private void initRecyclerView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mSsrlRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Binds the native method bodies of this class
            static {
                fixHelper.fixfunc(new int[]{5478, 5479});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onPullDownToRefresh() {
                // Pull-down reloads from the start, and pull-up asks for the next page.
                mViewModel.refreshDate();
            }

            @Override
            public void onPullUpToRefresh() {
                mViewModel.loadMoreDate();
            }
        });
        mAdapter = new DateMainAdapter();
        mAdapter.setOnButtonClickedListener(new DateMainAdapter.OnClickedListener() {
            // Binds the native method bodies of this class
            static {
                fixHelper.fixfunc(new int[]{5452, 5453, 5454, 5455, 5456});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onInvokeClicked(DateEntity dateEntity) {
                // The dialog's DateConfirmListener holds the entity; confirming shows a progress
                // dialog and asks the view model to attend, and onAttendDate later dismisses it.
                UIHelper.getInstance().showConfirm(getContext(), "赴约", "确定要参加“" + dateEntity.getTitle() + "”吗？", new DateConfirmListener(DateFragment.this, dateEntity));
            }

            @Override
            public void onCommentClicked(DateEntity dateEntity) {
                Router.startCommentReply(getContext(), dateEntity.getID(), null, null);
            }

            @Override
            public void onItemClicked(DateEntity dateEntity) {
                Router.startDateDetail(getContext(), dateEntity.getID());
            }

            @Override
            public void onInterestClicked(View view, DateEntity dateEntity) {
                // the notice rises from the tapped heart
                mCurrentInterestView = view;
                // The progress dialog stays up until onInterestDate dismisses it, whether or not
                // the request failed.
                UIHelper.getInstance().showProgress(getContext(), "请求中");
                mViewModel.interestDate(dateEntity.getID());
            }

            @Override
            public void onAvatarClicked(DateEntity dateEntity) {
                Router.startOtherZone(getContext(), dateEntity.getPublisher_id());
            }
        });
        mRvContent.setAdapter(mAdapter);
    }


    @Subscribe
    public void onGetDateList(GetDateMainListEvent event) {
        List<DateEntity> list = event.getDateEntityList();
        // An event marked as from cache is applied even when an error is attached.
        if (event.getError() == null || event.isFromCache()) {
            // A refresh replaces the list and gives the whole new list to the adapter; a page load
            // appends instead.
            if (event.isRefresh()) {
                mViewModel.refreshList(list);
                mAdapter.setList(mViewModel.getDateList());
            } else {
                // start is read before loadMoreList grows the list, so it is the index of the
                // first new entry: with 10 entries and 5 new ones, notifyItemRangeInserted gets
                // start 10 and count 5.
                int start = mViewModel.getDateList().size();
                int count = list.size();
                mViewModel.loadMoreList(list);
                mAdapter.updateFirstHistoryPos();
                mAdapter.notifyItemRangeInserted(start, count);

            }
            // Only data not taken from the cache is saved with cacheAll.
            if (!event.isFromCache()) {
                mViewModel.cacheAll();
            }
        } else {
            // A failed refresh falls back to refreshDateFromDB; a failed page load changes
            // nothing.
            if (event.isRefresh()) {
                mViewModel.refreshDateFromDB();
            }
        }
        // This check is separate from the branch above, so the error toast also shows when cached
        // data was applied.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        }
        // The choice depends on the list after all the changes above, so a failed page load on a
        // non-empty list still returns to normal, which stops the load-more indicator.
        if (mViewModel.getDateList().size() == 0) {
            setEmpty();
        } else if (mViewModel.getDateList().size() != 0) {
            setNormal();
        }
    }

    @Override
    protected void setNormal() {
        // Clears both refresh indicators and allows pulling in both directions once there are
        // rows.
        super.setNormal();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(true);
    }

    @Override
    protected void setEmpty() {
        // Pull-up is disabled because there is nothing to page past, while pull-down stays on so
        // the user can retry.
        super.setEmpty();
        mSsrlRefresh.setRefreshing(false);
        mSsrlRefresh.setLoadMore(false);
        mSsrlRefresh.setPullDownEnable(true);
        mSsrlRefresh.setPullUpEnable(false);
    }

    @Subscribe
    public void onAttendDate(AttendDateEvent event) {
        // Closes the progress dialog opened by DateConfirmListener and shows the event's message,
        // whatever the outcome.
        UIHelper.getInstance().dismissAlert();
        ToastMgr.getInstance().showShort(event.getMessage());
    }

    private void initTopbar() {
        mTopbar.setTitle("活动");
        mTopbar.setRightOneBtnDrawableRes(R.mipmap.button_mailbox);
        mTopbar.setRightOneBtnVisibility(View.VISIBLE);
        mTopbar.setOnButtonClickListener(new MainTopbar.OnButtonClickListener() {
            // Binds the native method bodies of this class
            static {
                fixHelper.fixfunc(new int[]{5472, 5473});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onAvatarClick(View view) {
                ((MainActivity) getActivity()).openDrawer();
            }

            @Override
            public void onRightOneBtnClick(View view) {
                Router.start(getContext(), DateActivity.class);
            }
        });
        PushManager.getInstance().setPostAttendDateCount(PushManager.getInstance().getPostAttendDateCount());
    }

    @Override
    protected void initData() {

    }

    /**
     * Both the notice bar and its button open the same comment screen.
     */
    @OnClick({R.id.date_btn_comment, R.id.date_fl_comment})
    public void clickCommentCount() {
        Router.startDateCommentActivity(getContext(), false);
    }

    @Subscribe
    public void onPostDate(PostDateEvent event) {
        if (event.getError() == null) {
            // A newly posted date goes to the top of the list, so only row 0 is announced;
            // setNormal handles the case where the list was empty before.
            mViewModel.insertNewDate(event.getDateEntity());
            mAdapter.updateFirstHistoryPos();
            mAdapter.notifyItemInserted(0);
            setNormal();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        if (event.getError() == null && event.getImageEntity() != null) {
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mTopbar.getAvatarView());
        }
    }

    @Override
    public void setTabBadgeValue(String string) {
        // Both views are bound with the layout, so a value pushed before that is dropped.
        if (mFlComment != null && mBtnComment != null) {
            // A null or empty value hides the comment-notice bar; any other value shows the bar
            // with the value after a fixed prefix.
            if (TextUtils.isEmpty(string)) {
                mFlComment.setVisibility(View.GONE);
            } else {
                mFlComment.setVisibility(View.VISIBLE);
                mBtnComment.setText("新消息/"+string);
            }
        }
    }

    /**
     * Unlike setTabBadgeValue, this sets the badge on the top bar's right button instead of the
     * comment-notice bar.
     */
    public void setAttendBadgeValue(String string) {
        if (mTopbar != null) {
            mTopbar.setBadgeOneValue(string);
        }
    }

    @Subscribe
    public void onDeleteDate(DeleteDateEvent event) {
        // A result of -1 means there is no row to remove, so the adapter is left alone.
        int position = mViewModel.handleDeleteDate(event.getDateID());
        if (position != -1) {
            mAdapter.updateFirstHistoryPos();
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Subscribe
    public void onInterestDate(InterestDateEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() == null) {
            // handleInterest returns a list index; the rows after the history header are one
            // further on, so every row is rebound.
            int position = mViewModel.handleInterest(event);
            if (position != -1) {
                mAdapter.notifyDataSetChanged();
                // The notice plays only when the updated entry's interest flag is true.
                if (mViewModel.getDateList().get(position).getInterest()) {
                    showInterestNotice();
                }
            }
        }
    }

    @OnClick(R.id.banner_delete)
    public void clickBannerDelete() {
        // Records the close in ADUtils, then works out visibility again at once instead of waiting
        // for the next banner event.
        ADUtils.setBannerCloseNow();
        updateBanner();
    }


    private void updateBanner() {
        BannerEntity banner = ADUtils.getBanner();
        // The container is hidden when ADUtils says not to show a banner today, when no banner is
        // stored, or when the stored banner has no image.
        if (!ADUtils.isTodayShouldShowBanner() || banner == null || banner.getImage() == null) {
            mBannerContainer.setVisibility(View.GONE);
        } else {
            mBannerContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(banner.getImage(), mBannerImage);
        }
    }

    @OnClick(R.id.banner_image)
    public void clickBannerImage() {
        BannerEntity banner = ADUtils.getBanner();
        Router.startWebView(getContext(), banner.getUrl());
    }

    @Subscribe
    public void onGetBanner(GetBannerEvent event) {
        // Only a successful reply replaces the stored banner; on error, whatever is shown now
        // stays.
        if (event.getError() == null) {
            ADUtils.saveBanner(event.getBannerEntity());
            updateBanner();
        }
    }

    private void showInterestNotice() {
        // With no interest view tapped yet there is nothing to anchor the notice to, so nothing
        // plays.
        if (mCurrentInterestView != null) {
            // Alpha and translation are reset so that every replay starts from the same state as
            // the first run.
            mVInterest.setAlpha(0);
            mVInterest.setTranslationY(0);
            mVInterest.setVisibility(View.VISIBLE);
            int[] loc = new int[2];
            mCurrentInterestView.getLocationInWindow(loc);
            // Centres the notice over the anchor, in window coordinates as the top below. Anchor x
            // 100, anchor width 60 and notice width 40 give 100 + 30 - 20 = 110.
            int left = loc[0] + mCurrentInterestView.getMeasuredWidth() / 2 - mVInterest.getMeasuredWidth() / 2;
            // Puts the notice's bottom edge on the anchor's top: anchor y 500 and notice height 40
            // give top 460.
            int top = loc[1] - mVInterest.getMeasuredHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mVInterest.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;

            // The fade in and fade out run one after the other while the rise plays alongside; the
            // duration set below is applied to the child animations.
            AnimatorSet animatorSet = new AnimatorSet();
            Animator showA = ObjectAnimator.ofFloat(mVInterest, "alpha", 0, 1);
            Animator hideA = ObjectAnimator.ofFloat(mVInterest, "alpha", 1, 0);
            AnimatorSet alphaS = new AnimatorSet();
            alphaS.playSequentially(showA, hideA);
            // Rises by the notice's own measured height from where it starts.
            Animator moveA = ObjectAnimator.ofFloat(mVInterest, "translationY", -mVInterest.getMeasuredHeight());
            animatorSet.playTogether(alphaS, moveA);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(250);
            animatorSet.addListener(new Animator.AnimatorListener() {
                // Binds the native method bodies of this class
                static {
                    fixHelper.fixfunc(new int[]{5430, 5431, 5432, 5433});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // INVISIBLE hides the notice but keeps its space in the layout for the next
                    // run.
                    mVInterest.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animatorSet.start();
        }
    }
}
