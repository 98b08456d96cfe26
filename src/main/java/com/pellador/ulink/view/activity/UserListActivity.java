/*
 * Shows one of four user lists (fans, favorite people, who viewed me, blacklist), chosen by the
 * "type" intent extra. It loads rows from cache first, except for the viewer list, and then from
 * the network. Each load arrives as a GetUserListEvent on the main thread and is merged into a
 * list owned by UserListViewModel; the adapter is notified and setViewVisibility picks the list or
 * the empty-state view. The viewer list has its own recycler view and adapter, and its paging
 * moves from network pages to cached history and then to the user's own zone. For favorites and
 * the blacklist, the tapped row's position is kept, like and black events toggle a flag, and
 * onResume removes that row when the flag says it should go. initViews relies on the type, title,
 * item layout and fresh list that initIntentData sets.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.View;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;
import com.pellador.ulink.event.GetUserListEvent;
import com.pellador.ulink.event.LikeItEvent;
import com.pellador.ulink.event.UpdateUserBlackEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.BlackListAdapter;
import com.pellador.ulink.view.adapter.FavoritePeopleAdapter;
import com.pellador.ulink.view.adapter.MoreHistoryHolder;
import com.pellador.ulink.view.adapter.MyFansAdapter;
import com.pellador.ulink.view.adapter.WhoSeeMeAdapter;
import com.pellador.ulink.view.widget.NoDataView;
import com.pellador.ulink.view.widget.WhoSeeMeRecyclerView;
import com.pellador.ulink.viewModel.UserListViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;
import net.pellador.common.widget.recyclerview.ElasticRecyclerView;
import net.pellador.common.widget.recyclerview.LoadingFooter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限定在onResume的时候进行删数据
 * 收藏逻辑:
 * 刚进入的时候点心的时候将position设为当前的,yes,删除这个item
 * 再次点心的时候再设为当前的,此时另外的一个yes,所以喜欢设为true,所以就是存在,所以不删除
 * 点不喜欢,此时为false,删除这个item
 * 黑名单逻辑:
 * 刚进入的时候拉入黑名单,position设为当前的,isBlack为true,不删除任何东西
 * 再次拉入,此事isBlack为false,此时拉黑是不删除这个item的,所以在onResume后将这个item删除
 */
public class UserListActivity extends ToolbarActivity<UserListViewModel> {
    /**
     * These values travel in the "type" extra; MY_FANS is 0, so it is also what getIntExtra
     * returns when the extra is missing.
     */
    public static final int BLACK_LIST = 3;//黑名单列表
    public static final int MY_FANS = 0;//我的粉丝
    public static final int FAVORITE_PEOPLE = 1;//心仪的人
    public static final int WHO_SEE_ME = 2;//谁看过我
    /**
     * Adapter for the fans, favorites and blacklist types; it stays null for WHO_SEE_ME, which
     * uses mWhoSeeMeAdapter instead.
     */
    private ElasticRecyclerAdapter mUserListAdapter;
    private WhoSeeMeAdapter mWhoSeeMeAdapter;
    /**
     * Read once from the intent; every branch below (views, adapter, event handler, onResume
     * removal) switches on it.
     */
    private int type;
    private String title;
    /**
     * Row layout handed to whichever adapter is built; it is 0 if the type matched none of the
     * constants.
     */
    private int itemLayoutID;
    @BindView(R.id.erv_user_list)
    ElasticRecyclerView mErvUserList;
    @BindView(R.id.rv_who_see_me_list)
    WhoSeeMeRecyclerView mRvWhoSeeMe;
    @BindView(R.id.ndV_no_data)
    NoDataView mNdvNoData;
    /**
     * Reset to true on each favorites row click and flipped by each successful LikeItEvent;
     * onResume drops the clicked row only while it is false.
     */
    private boolean isFavoritePeople = true;
    /**
     * Same toggle for the blacklist: reset to true on click, flipped by each successful
     * UpdateUserBlackEvent, and checked in onResume.
     */
    private boolean isBlack = true;
    /**
     * -1 means no removal is pending; a favorites or blacklist click sets it to the row index, and
     * onResume resets it after removing that row.
     */
    private int clickPosition = -1;

    @Nullable
    @Override
    protected UserListViewModel provideViewModel() {
        return new UserListViewModel();
    }

    @Override
    protected String provideTitle() {
        return title;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Adapters are built here, before any load starts, because every result handler calls
        // notify methods on them.
        initRecyclerView();
        //设置无数据时展示的界面
        initNoDataView();

        // The viewer list skips the first cache read; its cache is only read later, as load-more
        // history through clickBtnMoreHistory.
        if (type != WHO_SEE_ME)
            mViewModel.loadDataFromCache(type, false);
        // First network page (loadMore false); its event clears the list before filling it.
        mViewModel.loadDateFromNetWork(type, false);
    }

    private void initNoDataView() {
        // Starts with both lists hidden and only the empty-state view showing; setViewVisibility
        // swaps them once a result arrives.
        mErvUserList.setVisibility(View.GONE);
        mRvWhoSeeMe.setVisibility(View.GONE);
        mNdvNoData.setVisibility(View.VISIBLE);
        if (type == WHO_SEE_ME) {
            mNdvNoData.getmIvNoData().setImageResource(R.mipmap.bg_empty_myzone);
            mNdvNoData.getmTvNoDataFirstTip().setText("还没有小伙伴光顾你的个人空间");
            mNdvNoData.getmTvNoDataSecondTip().setText("也许你可以把它打扮的更好看些");
        } else if (type == MY_FANS) {
            mNdvNoData.getmIvNoData().setImageResource(R.mipmap.bg_empty_favorite);
            mNdvNoData.getmTvNoDataFirstTip().setText("你还没有小粉丝哦");
            mNdvNoData.getmTvNoDataSecondTip().setText("你可能需要活跃一些");
        } else if (type == FAVORITE_PEOPLE) {
            mNdvNoData.getmIvNoData().setImageResource(R.mipmap.bg_empty_favorite);
            mNdvNoData.getmTvNoDataFirstTip().setText("为你心仪的小伙伴点");
            Drawable drawable= getResources().getDrawable(R.drawable.heart_pink);
            // setCompoundDrawables draws with the drawable's own bounds, so they are fixed here at
            // 50 by 50 pixels; without bounds the heart would not appear.
            drawable.setBounds(0, 0, 50, 50);
            mNdvNoData.getmTvNoDataFirstTip().setCompoundDrawablePadding(10);
            mNdvNoData.getmTvNoDataFirstTip().setCompoundDrawables(null, null, drawable, null);
            mNdvNoData.getmTvNoDataSecondTip().setText("就能把TA设为你的心仪对象哦");
        } else {
            // The blacklist has no empty-state view, so until data arrives all three views are
            // hidden.
            mNdvNoData.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // One layout manager goes to whichever recycler view this type uses; the other view never
        // gets one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        if (type == WHO_SEE_ME) {
            mRvWhoSeeMe.setLayoutManager(linearLayoutManager);
            mRvWhoSeeMe.setOnNextPageLoadListener(new WhoSeeMeRecyclerView.OnNextPageLoadListener() {
                @Override
                public void onNextPageLoad(View view) {
                    // At first, reaching the end of the list leaves for the user's own zone.
                    // clickBtnMoreHistory replaces this listener, and a last network page removes
                    // it.
                    Router.startMyZone(UserListActivity.this);
                    finish();
                }
            });
        } else {
            mErvUserList.setLayoutManager(linearLayoutManager);
            mErvUserList.setOnNextPageLoadListener(new ElasticRecyclerView.OnNextPageLoadListener() {
                @Override
                public void onNextPageLoad(View view) {
                    // Next page for the three ordinary lists comes from the network with loadMore
                    // true, so the handler appends instead of clearing.
                    mViewModel.loadDateFromNetWork(type, true);
                }
            });
        }

        // Stays null when the type is WHO_SEE_ME or unknown.
        mUserListAdapter = null;
        if (type == MY_FANS) {
            // The adapter shares the view model's list object, so the handlers change that list in
            // place and then call notify.
            mUserListAdapter = new MyFansAdapter(mViewModel.getMyFansList(), itemLayoutID);
            mUserListAdapter.setOnItemClickListener(new ElasticRecyclerAdapter.OnItemClickListener<MyFansEntity>() {
                @Override
                public void onItemClick(View view, List<MyFansEntity> items, int position) {
                    MyFansEntity myFansEntity = items.get(position);
                    Router.startOtherZone(UserListActivity.this, myFansEntity.getMemberId());
                }
            });
        } else if (type == FAVORITE_PEOPLE) {
            mUserListAdapter = new FavoritePeopleAdapter(mViewModel.getFavoritePeopleList(), itemLayoutID);
            mUserListAdapter.setOnItemClickListener(new ElasticRecyclerAdapter.OnItemClickListener<FavoritePeopleEntity>() {
                @Override
                public void onItemClick(View view, List<FavoritePeopleEntity> items, int position) {
                    // Remembers which row was opened and assumes it is still liked; a like toggle
                    // on the other zone flips the flag before onResume runs.
                    clickPosition = position;
                    isFavoritePeople = true;
                    FavoritePeopleEntity favoritePeopleEntity = items.get(position);
                    Router.startOtherZone(UserListActivity.this, favoritePeopleEntity.getMemberId());
                }
            });
        } else if (type == WHO_SEE_ME) {
            // The third argument receives the more-history tap from the footer holder and switches
            // the list to cached history.
            mWhoSeeMeAdapter = new WhoSeeMeAdapter(mViewModel.getWhoSeeMeList(), itemLayoutID, new MoreHistoryHolder.clickMoreHistoryListener() {
                @Override
                public void clickMoreHistory() {
                    clickBtnMoreHistory();
                }
            });
            mWhoSeeMeAdapter.setOnItemClickListener(new WhoSeeMeAdapter.OnItemClickListener<WhoSeeMeEntity>() {
                @Override
                public void onItemClick(View view, List<WhoSeeMeEntity> items, int position) {
                    WhoSeeMeEntity whoSeeMeEntity = items.get(position);
                    // Viewer rows open the viewer's zone, read through getViewerMemberId;
                    // blacklist rows use getTargetMemberId instead.
                    Router.startOtherZone(UserListActivity.this, whoSeeMeEntity.getViewerMemberId());
                }
            });
        } else if (type == BLACK_LIST) {
            mUserListAdapter = new BlackListAdapter(mViewModel.getBlackListList(), itemLayoutID);
            mUserListAdapter.setOnItemClickListener(new ElasticRecyclerAdapter.OnItemClickListener<BlackListEntity>() {
                @Override
                public void onItemClick(View view, List<BlackListEntity> items, int position) {
                    // Same bookkeeping as favorites: position kept and isBlack reset before
                    // leaving for the other zone.
                    clickPosition = position;
                    isBlack = true;
                    BlackListEntity blackListEntity = items.get(position);
                    Router.startOtherZone(UserListActivity.this, blackListEntity.getTargetMemberId());
                }
            });
        }

        // Only the recycler view for this type gets an adapter; the other stays hidden and empty.
        if(type == WHO_SEE_ME){
            mRvWhoSeeMe.setAdapter(mWhoSeeMeAdapter);
        }else
            mErvUserList.setAdapter(mUserListAdapter);
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDateList(GetUserListEvent event) {
        switch (type) {
            case MY_FANS:
                handleMyFans(event);
                break;
            case FAVORITE_PEOPLE:
                handleFavoritePeople(event);
                break;
            case WHO_SEE_ME:
                handleWhoSeeMe(event);
                break;
            case BLACK_LIST:
                handleBlackList(event);
                break;
            default:
                break;
        }
    }

    //处理心仪对象,如果点击喜欢的话,没做删除操作
    private void handleFavoritePeople(GetUserListEvent event) {
        // Cache results with an error are dropped silently, and so is a first cache page that
        // comes after the network's. Network errors only show a toast and keep the current rows.
        // A first page clears the list before adding, and an empty load-more page marks the footer
        // as the end.
        if (event.isFromCache()) {
            // A cached first page is taken only while the list is still empty. For example, if 20
            // network rows are already shown, the cached first page is ignored and the network
            // rows stay.
            if (event.getError() == null && (event.isLoadMore() || mViewModel.getFavoritePeopleList().isEmpty())) {
                if (!event.isLoadMore())
                    mViewModel.getFavoritePeopleList().clear();
                if (event.getFavoritePeopleList() != null && event.getFavoritePeopleList().size() > 0) {
                    mViewModel.getFavoritePeopleList().addAll(event.getFavoritePeopleList());
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                ArrayList<FavoritePeopleEntity> favoritePeopleListNWData = event.getFavoritePeopleList();
                if (!event.isLoadMore())
                    mViewModel.getFavoritePeopleList().clear();

                if (favoritePeopleListNWData != null
                        && favoritePeopleListNWData.size() > 0) {
                    mViewModel.getFavoritePeopleList().addAll(favoritePeopleListNWData);
                    // Only the page just received is passed to cacheData, not the whole list.
                    mViewModel.cacheData(type, favoritePeopleListNWData);
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        // Visibility is worked out again after every event, errors included, from the size of the
        // list.
        if (mViewModel.getFavoritePeopleList().size() > 0)
            setViewVisibility(true);
        else
            setViewVisibility(false);
    }

    /**
     * Same merge rules as handleFavoritePeople: cache pages fill only an empty list or append on
     * load-more, network errors toast, and new network pages are cached.
     */
    private void handleMyFans(GetUserListEvent event) {
        if (event.isFromCache()) {
            // Load-more cache pages always append, while a first cache page is dropped if network
            // rows already filled the list.
            if (event.getError() == null && (event.isLoadMore() || mViewModel.getMyFansList().isEmpty())) {
                if (!event.isLoadMore())
                    mViewModel.getMyFansList().clear();
                if (event.getMyFansList() != null && event.getMyFansList().size() > 0) {
                    mViewModel.getMyFansList().addAll(event.getMyFansList());
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                ArrayList<MyFansEntity> myFansListNWData = event.getMyFansList();
                if (!event.isLoadMore())
                    mViewModel.getMyFansList().clear();

                if (myFansListNWData != null && myFansListNWData.size() > 0) {
                    mViewModel.getMyFansList().addAll(myFansListNWData);
                    // Network rows are written back to the cache page by page as they arrive.
                    mViewModel.cacheData(type, myFansListNWData);
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        if (mViewModel.getMyFansList().size() > 0)
            setViewVisibility(true);
        else
            setViewVisibility(false);
    }

    //处理黑名单
    private void handleBlackList(GetUserListEvent event) {
        // Cache and network pages are merged exactly as in handleMyFans, using the blacklist
        // fields of the event.
        if (event.isFromCache()) {
            if (event.getError() == null && (event.isLoadMore() || mViewModel.getBlackListList().isEmpty())) {
                if (!event.isLoadMore())
                    mViewModel.getBlackListList().clear();
                if (event.getBlackListList() != null && event.getBlackListList().size() > 0) {
                    mViewModel.getBlackListList().addAll(event.getBlackListList());
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                ArrayList<BlackListEntity> blackListListNWData = event.getBlackListList();
                if (!event.isLoadMore())
                    mViewModel.getBlackListList().clear();

                if (blackListListNWData != null
                        && blackListListNWData.size() > 0) {
                    mViewModel.getBlackListList().addAll(blackListListNWData);
                    // Caches only this page; rows removed in onResume are not written back here.
                    mViewModel.cacheData(type, blackListListNWData);
                } else {
                    if (event.isLoadMore())
                        mErvUserList.setState(LoadingFooter.FooterState.TheEnd);
                }
                mUserListAdapter.notifyDataSetChanged();
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        // When empty, setViewVisibility hides everything for this type rather than showing the
        // empty-state view.
        if (mViewModel.getBlackListList().size() > 0)
            setViewVisibility(true);
        else
            setViewVisibility(false);
    }

    //处理谁看过我的列表
    private void handleWhoSeeMe(GetUserListEvent event) {
        // Cache rows are always appended and never clear the list, because for this type the cache
        // is only read as history after the network pages.
        if (event.isFromCache()) {
            if (event.getError() == null) {
                if (event.getWhoSeeMeNWData().getList() != null && event.getWhoSeeMeNWData().getList().size() > 0) {
                    mViewModel.getWhoSeeMeList().addAll(event.getWhoSeeMeNWData().getList());
                } else {
                    // An empty history page shows a toast, puts the footer back to Normal and
                    // turns off the scroll listener, so scrolling no longer asks for more.
                    if (event.isLoadMore()) {
                        ToastMgr.getInstance().showShort("没有更多了");
                        mRvWhoSeeMe.setState(LoadingFooter.FooterState.Normal);
                        mRvWhoSeeMe.setRecycleViewScrollListener(false);
                    }
                }
                mWhoSeeMeAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                ArrayList<WhoSeeMeEntity> whoSeeMeNWData = event.getWhoSeeMeNWData().getList();

                // Unlike the other handlers, the list is cleared only when the first network page
                // actually has rows.
                if (whoSeeMeNWData != null && whoSeeMeNWData.size() > 0) {
                    if (!event.isLoadMore()) {
                        mViewModel.getWhoSeeMeList().clear();
                    }
                    mViewModel.getWhoSeeMeList().addAll(whoSeeMeNWData);
                    // A remaining count of 0 means no more network pages: scrolling stops loading,
                    // the next-page listener is removed and the footer is set to TheEnd.
                    if (event.getWhoSeeMeNWData().getRemaining() == 0) {
                        mRvWhoSeeMe.setRecycleViewScrollListener(false);
                        mRvWhoSeeMe.setOnNextPageLoadListener(null);
                        mWhoSeeMeAdapter.setState(LoadingFooter.FooterState.TheEnd);
                    } else
                        mWhoSeeMeAdapter.setState(LoadingFooter.FooterState.Normal);

                    mWhoSeeMeAdapter.notifyDataSetChanged();
                    // Runs after the notify, and caches only this page, which becomes history for
                    // a later cache read.
                    mViewModel.cacheData(type, whoSeeMeNWData);
                } else {
                    if (event.isLoadMore()) {
                        ToastMgr.getInstance().showShort("没有更多了");
                        mRvWhoSeeMe.setState(LoadingFooter.FooterState.Normal);
                        mRvWhoSeeMe.setRecycleViewScrollListener(false);
                    } else if (event.getWhoSeeMeNWData().getRemaining() == 0) {
                        clickBtnMoreHistory();
                    }
                }
            } else {
                // On error the footer goes back to Normal and the current rows stay.
                mRvWhoSeeMe.setState(LoadingFooter.FooterState.Normal);
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        if (mViewModel.getWhoSeeMeList().size() > 0)
            setViewVisibility(true);
        else
            setViewVisibility(false);
    }

    /**
     * Appends cached rows with a load-more cache read, then swaps the next-page action. That
     * action empties the list, passes the empty list to cacheData and leaves for the user's own zone.
     */
    void clickBtnMoreHistory() {
        // The footer is reset before the cache read, whose result arrives as a load-more cache
        // event in handleWhoSeeMe.
        mRvWhoSeeMe.setState(LoadingFooter.FooterState.Normal);
        mViewModel.loadDataFromCache(type, true);
        mRvWhoSeeMe.setOnNextPageLoadListener(new WhoSeeMeRecyclerView.OnNextPageLoadListener() {
            @Override
            public void onNextPageLoad(View view) {
                mViewModel.getWhoSeeMeList().clear();
                mViewModel.cacheData(type, mViewModel.getWhoSeeMeList());
                Router.startMyZone(UserListActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void initIntentData(Bundle savedInstanceState, Intent intent) {
        // The base handling runs first; after that this sets type and everything that depends on
        // it.
        super.initIntentData(savedInstanceState, intent);
        // A missing extra gives 0, which is MY_FANS.
        type = intent.getIntExtra("type", 0);
        if (type == MY_FANS) {
            title = "我的粉丝";
            itemLayoutID = R.layout.item_my_fans;
            // Only this type's list is replaced with a new empty one; the adapter built in
            // initRecyclerView wraps this same object.
            mViewModel.setMyFansList(new ArrayList<MyFansEntity>());
        } else if (type == FAVORITE_PEOPLE) {
            title = "心仪对象";
            itemLayoutID = R.layout.item_favorite_people;
            mViewModel.setFavoritePeopleList(new ArrayList<FavoritePeopleEntity>());
        } else if (type == WHO_SEE_ME) {
            title = "谁看过我";
            itemLayoutID = R.layout.item_who_see_me;
            mViewModel.setWhoSeeMeList(new ArrayList<WhoSeeMeEntity>());
        } else if (type == BLACK_LIST) {
            title = "黑名单";
            itemLayoutID = R.layout.item_black_list;
            mViewModel.setBlackListList(new ArrayList<BlackListEntity>());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Starts this activity with the list type in the "type" extra; pass one of the four constants
     * above.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, UserListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * With data, only this type's recycler view is shown; without data, both lists are hidden and
     * the empty-state view is shown except for BLACK_LIST.
     */
    public void setViewVisibility(boolean hasData) {
        if (hasData) {
            if (type == WHO_SEE_ME) {
                mRvWhoSeeMe.setVisibility(View.VISIBLE);
                mErvUserList.setVisibility(View.GONE);
            } else {
                mRvWhoSeeMe.setVisibility(View.GONE);
                mErvUserList.setVisibility(View.VISIBLE);
            }
            mNdvNoData.setVisibility(View.GONE);
        } else {
            if (type == BLACK_LIST)
                mNdvNoData.setVisibility(View.GONE);
            else
                mNdvNoData.setVisibility(View.VISIBLE);
            mErvUserList.setVisibility(View.GONE);
            mRvWhoSeeMe.setVisibility(View.GONE);
        }
    }

    /**
     * 拉入黑名单
     */
    @Subscribe
    public void onUpdateBlack(UpdateUserBlackEvent event) {
        if (type == BLACK_LIST && event.getError() == null)
            isBlack = !isBlack;
    }

    /**
     * 喜欢
     */
    @Subscribe
    public void onUpdateLike(LikeItEvent event) {
        if (type == FAVORITE_PEOPLE && event.getError() == null)
            isFavoritePeople = !isFavoritePeople;

    }

    @Override
    protected void onResume() {
        // Removal happens here, not in the event handlers, so the list changes only once the user
        // is back on this screen.
        if (type == BLACK_LIST) {
            if (!isBlack && clickPosition != -1) {
                mViewModel.getBlackListList().remove(clickPosition);
                mUserListAdapter.notifyItemRemoved(clickPosition);
                // Rebinds from the removed index to the end so the later rows get their new
                // positions. With 5 rows and clickPosition 1: the row is removed, size becomes 4,
                // and the range is (1, 3).
                mUserListAdapter.notifyItemRangeChanged(clickPosition, mViewModel.getBlackListList().size() - clickPosition);
                clickPosition = -1;
            }
        } else if (type == FAVORITE_PEOPLE) {
            if (clickPosition != -1 && !isFavoritePeople) {
                mViewModel.getFavoritePeopleList().remove(clickPosition);
                mUserListAdapter.notifyItemRemoved(clickPosition);
                mUserListAdapter.notifyItemRangeChanged(clickPosition, mViewModel.getFavoritePeopleList().size() - clickPosition);
                clickPosition = -1;
            }
        }
        super.onResume();
    }
}
