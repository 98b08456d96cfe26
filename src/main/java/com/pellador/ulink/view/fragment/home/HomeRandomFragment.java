/*
 * Shows user cards in a vertical list that snaps one card at a time, kept in step with the view
 * model through EventBus events. initView builds the RecyclerView, adapter and PagerSnapHelper,
 * then asks the view model to load; onGetRandomUser either puts results at the head (refresh or
 * cache) or appends them (load more). Scrolling records the snapped card in selectedPosition and
 * requests more at the last one. The like button commits a request, and onLikeIt writes the answer
 * into the entity and the database. Each display state also sets which pull gestures are allowed.
 */
package com.pellador.ulink.view.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.event.FilterEvent;
import com.pellador.ulink.event.GetRandomUserEvent;
import com.pellador.ulink.event.LikeItEvent;
import com.pellador.ulink.event.SendRequestLikeEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.RequestManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.HomeRandomViewModel;

import java.util.List;

import net.pellador.common.util.DateTimeUtils;
import net.pellador.common.widget.CenterAnimateButton;
import net.pellador.common.widget.recyclerview.PagerSnapHelper;

import org.greenrobot.eventbus.Subscribe;

public class HomeRandomFragment extends BaseFragment<HomeRandomViewModel> implements IHomeFragment {
    /**
     * Created in initRecyclerView; the scroll listener asks it for the snapped card to work out
     * selectedPosition.
     */
    private              PagerSnapHelper         mSnapHelper;
    @BindView(R.id.home_ptrl)
    PullToRefreshLayout                          mSsrl;
    @BindView(R.id.home_rv)
    RecyclerView                                 mRvContent;
    private GenericRecyclerAdapter<RandomUserEntity> mAdapter;
    /**
     * Adapter index of the snapped card, starting at 0 and changed only when the scroll listener
     * sees a different snap position.
     */
    private int                                      selectedPosition;// 选中位置
    /**
     * Card height for every row: 78% of the screen width in pixels, truncated, so a 1080 px wide
     * screen gives 842.
     */
    private int mCardSize = (int) (DensityUtil.getInstance().getScreenWidth() * 0.78);
    /**
     * True until onResume and again after each onPause; onLikeIt reads it to decide whether to
     * flip the snapped card's like state.
     */
    private boolean                                  isBackground = true;
    private int                                      mFirstItemMarginTop = 0;

    @Override
    protected HomeRandomViewModel provideViewModel() {
        return HomeRandomViewModel.getInstance();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_home_random;
    }

    @Override
    protected void initView(View rootView) {
        // With no logged-in user nothing is set up and no load starts, so mAdapter stays null;
        // scrollToTop checks for that.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        initRecyclerView();
        // 关闭item动画
        mRvContent.post(new Runnable() {
            @Override
            public void run() {
                // With change animations off, notifyItemChanged from onLikeIt rebinds the card in
                // place rather than cross-fading an old and a new copy.
                RecyclerView.ItemAnimator itemAnimator = mRvContent.getItemAnimator();
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
            }
        });

        // Starts in the loading state, which blocks both pull gestures until the first result
        // arrives.
        setLoading();
        mViewModel.loadData();
    }


    @Override
    protected void setLoading() {
        super.setLoading();
        // Loading: no indicator is shown and neither pull gesture is allowed.
        mSsrl.setRefreshing(false);
        mSsrl.setLoadMore(false);
        mSsrl.setPullDownEnable(false);
        mSsrl.setPullUpEnable(false);
    }

    @Override
    protected void setEmpty() {
        super.setEmpty();
        mSsrl.setRefreshing(false);
        mSsrl.setLoadMore(false);
        // Empty: only pull-down is allowed, since there is nothing to load more after.
        mSsrl.setPullDownEnable(true);
        mSsrl.setPullUpEnable(false);
    }

    @Override
    protected void setNormal() {
        super.setNormal();
        mSsrl.setRefreshing(false);
        mSsrl.setLoadMore(false);
        // Normal: both pull-down refresh and pull-up load-more are allowed.
        mSsrl.setPullDownEnable(true);
        mSsrl.setPullUpEnable(true);
    }


    @Override
    protected void initData() {

    }

    private void refreshData() {
        mViewModel.refreshData();
    }

    @Subscribe
    public void onGetRandomUser(GetRandomUserEvent event) {
        // Clears any refreshing or loading-more indicator first, whatever the outcome; the
        // branches below may still move on to the empty state.
        setNormal();
        // A network error shows a toast and stops here; an error on a cache result shows nothing
        // and the cached list is still used below.
        if (event.getError() != null && !event.isFromCache()) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            if (mViewModel.getData().size() == 0) {
                setEmpty();
            }
            return;
        }
        List<RandomUserEntity> userList = event.getUserList();
        if (event.isRefresh() || event.isFromCache()) {// 刷新
            // A refresh with fewer than 3 users leaves the stored cache as it was; for example, a
            // refresh returning 2 users is shown but not saved.
            if (event.isRefresh() && userList.size() >= 3) {// 仅更新对缓存内容，来自缓存的不需要更新
                mViewModel.saveToCache(userList);
            }
            mViewModel.loadToHead(userList);
            mAdapter.notifyDataSetChanged();
            if (mViewModel.getData().size() == 0) {
                setEmpty();
            } else {
                setNormal();
            }
        } else {// 加载
            // The size taken before appending is the first new index: with 10 cards and 5 new
            // users, rows 10 to 14 are reported as inserted.
            int start = mViewModel.getData().size();
            int count = userList.size();
            // An empty page changes nothing and saves nothing.
            if (count == 0) {
                return;
            }
            mViewModel.loadMoreList(userList);
            mAdapter.notifyItemRangeInserted(start, count);
            //将新加载的数据保存到数据库
            mViewModel.saveToCache(userList);
        }

    }

    @Subscribe
    public void onFliter(FilterEvent event) {
        // Jumps to the first card, shows the refresh indicator and asks for fresh data; the
        // setNormal in onGetRandomUser clears the indicator again.
        if (event != null) {
            mRvContent.scrollToPosition(0);
            mSsrl.autoRefresh();
            mViewModel.refreshData();
        }
    }

    // 喜欢请求返回
    @Subscribe
    public void onLikeIt(LikeItEvent event) {
        // On error the button and the entity keep their state; only a toast is shown.
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            return;
        }
        if (event.getButton() != null) {// 是点击进来的
            CenterAnimateButton button = event.getButton();
            button.toggle(true);
            // The tag is the adapter position stored at bind time, so the entity updated is the
            // one that card was showing.
            int position = (int) button.getTag();
            mViewModel.getData().get(position).setAlreadyLikeIt(InfoHelper.like2int(button.getSelected()));
            mViewModel.updateDB(position);
        }
        // While paused, the snapped card's flag is flipped: a value of 1 becomes like2int(false)
        // and anything else like2int(true); it is then saved and the row rebound.
        if (isBackground && selectedPosition < mViewModel.getData().size()) {
            RandomUserEntity randomUserEntity = mViewModel.getData().get(selectedPosition);
            if (randomUserEntity.getAlreadyLikeIt() == 1) {
                randomUserEntity.setAlreadyLikeIt(InfoHelper.like2int(false));
            } else {
                randomUserEntity.setAlreadyLikeIt(InfoHelper.like2int(true));
            }
            mViewModel.updateDB(selectedPosition);
            mAdapter.notifyItemChanged(selectedPosition);
        }
    }

    private void loadMoreData() {
        mViewModel.loadMoreData();
    }

    private void initRecyclerView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 利用SnapHelper得到当前被选择的item位置
                View snapItem = mSnapHelper.findSnapView(mRvContent.getLayoutManager());
                // No snap view, as with an empty list, counts as position 0.
                int snapPosition = snapItem == null ? 0 : mRvContent.getLayoutManager().getPosition(snapItem);
                if (snapPosition != selectedPosition) {
                    selectedPosition = snapPosition;
                    // Reaching the last card asks for the next page: with 10 cards, snapping to
                    // index 9 calls loadMoreData. This runs once per change of snapped position,
                    // not on every scroll step.
                    if (selectedPosition >= mViewModel.getData().size() - 1) {
                        loadMoreData();
                    }
                }
            }
        });
        mAdapter = new GenericRecyclerAdapter<RandomUserEntity>(mViewModel.getData(), R.layout
                .item_random_people) {
            @Override
            public void setData(ViewHolder holder, final List<RandomUserEntity> mData, final int position) {
                CardView cardView = holder.getView(R.id.card_view);
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                // Set on each bind of position 0: 20 dp plus the status bar height. It narrows
                // that card and adds side margins. Example: density 3 gives 60 px; with a 72 px
                // status bar the margin is 132, so the width is 842 - 132 = 710. A holder recycled
                // for another row gets the layout's width and margins back.
                if (position == 0) {
                    mFirstItemMarginTop = DensityUtil.getInstance().dp2px(20) + DensityUtil
                            .getInstance().getStatusHeight(getContext());
                    layoutParams.width = mCardSize - mFirstItemMarginTop;
                    ((FrameLayout.LayoutParams) cardView.getLayoutParams()).setMargins
                            (mFirstItemMarginTop,
                                    0, mFirstItemMarginTop, 0);
                } else {
                    // Other rows fill the width, with an 8 dp margin on every side, for example 24
                    // px at density 3.
                    int margin = DensityUtil.getInstance().dp2px(8);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((FrameLayout.LayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
                }
                //设置size
                layoutParams.height = mCardSize;
                cardView.setLayoutParams(layoutParams);
                RandomUserEntity randomUserEntity = mData.get(position);
                // The card's click reads the user id back from this tag.
                holder.itemView.setTag(R.id.view_id, randomUserEntity.getUser_id());
                ImageLoader.getInstance().displayImage(randomUserEntity.getIcon().getBigimage(), holder
                        .getImageView(R.id.iv_avatar));

                holder.getTextView(R.id.tv_name).setText(randomUserEntity.getNick_name());
                //显示年龄
                final TextView tvAge = holder.getTextView(R.id.tv_age);
                int age = DateTimeUtils.getInstance().calculateAge(randomUserEntity.getBirthday());
                tvAge.setText(age + "岁");
                tvAge.setCompoundDrawablesWithIntrinsicBounds(InfoHelper
                        .getSexDrawableId(randomUserEntity.isMan()), 0, 0, 0);
                //显示位置、距离
                String text = "火星" +
                        "";
                holder.getTextView(R.id.tv_position).setText(text);
                //爱心
                final CenterAnimateButton cabLove = holder.getAnimateButton(R.id.card_cab_love);
                cabLove.setSelected(InfoHelper.isUserSetSelected(randomUserEntity), false);
                // Read back in onLikeIt to find which entity the answer belongs to.
                cabLove.setTag(position);
                cabLove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, so the entity is looked up again
                        // in the list when the click happens.
                        RandomUserEntity userEntity = mData.get(position);
                        // Sends -1 to undo a like already shown as selected, and 1 to like
                        // otherwise.
                        int like = InfoHelper.isUserSetSelected(userEntity) ? -1 : 1;
                        SendRequestLikeEvent sendRequestLikeEvent = new SendRequestLikeEvent(userEntity.getUser_id(), like);
                        sendRequestLikeEvent.setButton(cabLove);
                        RequestManager.getInstance().commit(sendRequestLikeEvent);
                    }
                });

                // 普通资料
                //显示职业
                final TextView tvJob = holder.getTextView(R.id.tv_job);
                if (randomUserEntity.getCareer() != null) {
                    // A non-empty trade name picks the first background and text, an empty one the
                    // second; with no career the tag is hidden.
                    String trade = randomUserEntity.getCareer().getTrade().getName();
                    if (!TextUtils.isEmpty(trade)) {
                        tvJob.setBackgroundResource(R.drawable.randompeople_jobsearching_blue);
                        tvJob.setText("求职");
                    } else {
                        tvJob.setBackgroundResource(R.drawable.randompeople_distinfo_blue);
                        tvJob.setText("工作");
                    }
                    tvJob.setVisibility(View.VISIBLE);
                } else {
                    tvJob.setVisibility(View.GONE);
                }
                //显示身高、学历
                String heightText = InfoHelper.formatHeight(randomUserEntity.getBase_info().getHeight());
                String eduStr = InfoHelper.formateEducationText(randomUserEntity.getEducation());
                String massage = heightText + ", " + eduStr;
                holder.getTextView(R.id.tv_height).setText(massage);
                // province
                holder.getTextView(R.id.card_tv_province).setText(randomUserEntity.getBase_info()
                        .getProvince()
                );

                // 行业
                holder.getTextView(R.id.card_tv_trade).setText(randomUserEntity.getCareer() == null ? null
                        : randomUserEntity.getCareer().getTrade().getName());
                // 标签
                LinearLayout header = holder.getView(R.id.random_people_header);
                // Hidden first so that a recycled holder never keeps the previous user's labels;
                // the early return below relies on this.
                header.setVisibility(View.GONE);
                List<String> labelList = randomUserEntity.getLabels();
                // A null or empty label list leaves the header hidden.
                if (labelList == null || labelList.size() < 1) {
                    return;
                }
                header.setVisibility(View.VISIBLE);
                TextView firstHeader = holder.getTextView(R.id.detail_tv_header1);
                TextView secondHeader = holder.getTextView(R.id.detail_tv_header2);
                firstHeader.setVisibility(View.VISIBLE);
                InfoHelper.setLabelBgColor(firstHeader, labelList.get(0));
                if (labelList.size() > 1) {
                    secondHeader.setVisibility(View.VISIBLE);
                    InfoHelper.setLabelBgColor(secondHeader, labelList.get(1));
                } else {
                    // INVISIBLE, not GONE, keeps the second slot's space in the layout.
                    secondHeader.setVisibility(View.INVISIBLE);
                }
            }
        };
        mRvContent.setAdapter(mAdapter);
        mSnapHelper = new PagerSnapHelper();
        // Makes each fling stop on a single card, which the scroll listener then reads back as the
        // selected position.
        mSnapHelper.attachToRecyclerView(mRvContent);
        mAdapter.setOnItemClickListener(new GenericRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CardView cardView = (CardView) v;
                Object tag = cardView.getTag(R.id.view_id);
                if (tag == null) {// 如果id没有更新，点击无效
                    return;
                }
                // Opens the zone of the user id stored on the card at bind time, passed as a
                // string.
                Router.startOtherZone(getActivity(), String.valueOf(tag));
            }
        });
        // 下拉刷新、上拉加载
        mSsrl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh() {
                loadMoreData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isBackground = true;

    }

    /**
     * 返回顶部
     */
    public void scrollToTop() {
        // mAdapter is null when initView returned early because no user was logged in.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {//没有数据,不处理
            return;
        }
        mRvContent.smoothScrollToPosition(0);
    }

    public static class HomeRandomScrollToTopEvent {
    }
}
