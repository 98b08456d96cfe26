/*
 * Builds the meet tab: a horizontal row of ranked users and a two-column grid of nearby users,
 * both filled from view-model results delivered as EventBus events. initData sets up the adapters
 * and shows the loading view. It then asks for ranked users and, only if location permission is
 * held, asks for one location fix, uploads it and requests nearby users for that position.
 * onGetNearUser and onGetRankUser refill lists the adapters already hold and toggle the empty
 * panel. Whichever path applies then calls showNormal to swap the loading view for the
 * pull-to-refresh root.
 */
package com.pellador.ulink.view.fragment.home;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;
import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.netease.nim.uikit.common.ui.ptr2.LoadingView;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.entity.db.RankUserEntity;
import com.pellador.ulink.event.GetNearUserEvent;
import com.pellador.ulink.event.GetRankUserEvent;
import com.pellador.ulink.util.LocationManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.adapter.NearUserAdapter;
import com.pellador.ulink.view.adapter.RankUserAdapter;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.HomeMeetViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.RequirePermission;

import org.greenrobot.eventbus.Subscribe;

public class HomeMeetFragment extends BaseFragment<HomeMeetViewModel> implements IHomeFragment {
    @BindView(R.id.rv_near_people)
    RecyclerView mRvNearPeople;
    @BindView(R.id.rv_popular_people)
    RecyclerView mRvPopularPeople;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.ptrl_root)
    PullToRefreshLayout mPtrlRoot;
    @BindView(R.id.rl_loading)
    LoadingView mRlLoading;
    @BindView(R.id.ll_no_location)
    LinearLayout mLlNoLocation;
    @BindView(R.id.ll_change)
    LinearLayout mLlChange;
    @BindView(R.id.tv_no_near_people_data)
    TextView mTvNoNearPeopelData;
    /**
     * Backing list of mRankUserAdapter; it is never reassigned, only cleared and refilled in
     * place, so the adapter keeps seeing the same instance.
     */
    private List<RankUserEntity> mRankUserEntityList;
    /**
     * Backing list of mNearUserAdapter; the view model's setNearUserData writes into it from
     * mNearUserEntity.
     */
    private ArrayList<NearUserEntity.NearUserInfoEntity> mNearUserInfoEntityList;
    private RankUserAdapter mRankUserAdapter;
    private NearUserAdapter mNearUserAdapter;
    /**
     * Latest near-user result; it starts as an empty entity so a tap on the change button before
     * any result still passes a non-null entity.
     */
    private NearUserEntity mNearUserEntity;
    /**
     * Decides who ends the loading state: without permission onGetRankUser calls showNormal, with
     * it the near-user path does.
     */
    private boolean isHaveLocationPermission=false;

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_home_meet;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        initRecyclerView();
        // Both pulls stay off while the loading view covers the page; showNormal later turns
        // pull-down back on.
        mPtrlRoot.setPullUpEnable(false);
        mPtrlRoot.setPullDownEnable(false);

        // The root stays invisible under the loading view until showNormal, which also clears the
        // refreshing state that autoRefresh starts.
        mRlLoading.setVisibility(View.VISIBLE);
        mPtrlRoot.setVisibility(View.INVISIBLE);
        mPtrlRoot.autoRefresh();


        // Ranked users are requested whether or not location is allowed; the answer arrives in
        // onGetRankUser.
        mViewModel.loadRankUserFromNetWork();

        // Without permission no fix is requested and no near-user event comes, which is why
        // onGetRankUser ends the loading state in that case.
        if (!EasyPermissions.hasPermissions(getContext(), RequirePermission.LOCATION)) {
            setIsHaveLocationView(false);
        }else{
            setIsHaveLocationView(true);
            //获取附近用户
            LocationManager.getInstance().requestNewLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            // Stopping after the first good fix makes this listener handle one
                            // position only.
                            LocationManager.getInstance().stopLocation();
                            LocationManager.getInstance().uploadLocation(UserManager.getInstance().getUser().getUser_id());
                            // Longitude is passed before latitude, each as its decimal string.
                            mViewModel.loadNearUserFromNetWork(String.valueOf(amapLocation.getLongitude()), String.valueOf(amapLocation.getLatitude()), 0);
                        } else {
                            // A failed fix brings no near-user event (the fix is asked for once),
                            // so the page shows with no one near.
                            setIsHavaNearPeople(false);
                            showNormal();
                        }
                    }
                }
            }, true);
        }

    }

    /**
     * Records the permission flag and switches between the grid with its change button and the
     * shared empty panel. setIsHavaNearPeople reuses that panel and text view with another
     * message, so whichever of the two runs last decides the text shown.
     */
    private void setIsHaveLocationView(boolean isHaveLocationPermission) {
        if (isHaveLocationPermission){
            this.isHaveLocationPermission = true;
            mLlNoLocation.setVisibility(View.GONE);
            mRvNearPeople.setVisibility(View.VISIBLE);
            mLlChange.setVisibility(View.VISIBLE);
        }else{
            this.isHaveLocationPermission = false;
            mLlNoLocation.setVisibility(View.VISIBLE);
            mTvNoNearPeopelData.setText("诶呀，没有获取到位置权限");
            mRvNearPeople.setVisibility(View.GONE);
            mLlChange.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        mNearUserEntity = new NearUserEntity();
        mNearUserInfoEntityList = new ArrayList<>();
        mNearUserAdapter = new NearUserAdapter(mNearUserInfoEntityList, R.layout.item_near_people);
        mNearUserAdapter.setOnItemClickListener(new GenericRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Two columns matter to SpacesItemDecoration, which treats adapter positions 0 and 1 as
        // the first row.
        mRvNearPeople.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvNearPeople.addItemDecoration(new SpacesItemDecoration(DensityUtil.getInstance().dp2px(16)));
        mRvNearPeople.setAdapter(mNearUserAdapter);

        mRankUserEntityList = new ArrayList<>();
        mRankUserAdapter = new RankUserAdapter(mRankUserEntityList, R.layout.item_popular_people);
        mRankUserAdapter.setOnItemClickListener(new GenericRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPopularPeople.setLayoutManager(linearLayoutManager);
        mRvPopularPeople.setAdapter(mRankUserAdapter);

        mPtrlRoot.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {

            }
        });
    }

    @OnClick(R.id.ll_change)
    public void onClick() {
        changeNearPeople();
    }

    /**
     * Re-runs the view model's fill of mNearUserInfoEntityList from the held entity, passing true
     * as cache events do, then redraws the grid. The returned boolean is ignored, so the empty
     * panel is left as it is.
     */
    private void changeNearPeople() {
        mViewModel.setNearUserData(true, mNearUserEntity, mNearUserInfoEntityList);
        mNearUserAdapter.notifyDataSetChanged();
    }

    /**
     * Cached results only refill the grid, and a cache error is dropped. Network results also
     * update the empty panel, toast any error and store the entity back to the cache. Every event
     * ends in showNormal, so whichever of cache or network answers first ends the loading view.
     */
    @Subscribe
    public void onGetNearUser(GetNearUserEvent event) {
        if (event.isFromCache()) {
            if (event.getError() == null) {
                mNearUserEntity = event.getNearUserEntity();
                mViewModel.setNearUserData(event.isFromCache(), mNearUserEntity, mNearUserInfoEntityList);
                mNearUserAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                mNearUserEntity = event.getNearUserEntity();
                boolean isHavaNearPeople = mViewModel.setNearUserData(event.isFromCache(), mNearUserEntity, mNearUserInfoEntityList);
                setIsHavaNearPeople(isHavaNearPeople);
                mNearUserAdapter.notifyDataSetChanged();
                // What gets cached is the fresh network entity, after it has been shown.
                mViewModel.cacheNearUser(mNearUserEntity);
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
                setIsHavaNearPeople(false);
            }

        }
        showNormal();
    }

    /**
     * Shows the grid and change button when someone is near, otherwise the shared empty panel with
     * the no-one-near message.
     */
    private void setIsHavaNearPeople(boolean isHavaNearPeople) {
        if (isHavaNearPeople) {
            mLlNoLocation.setVisibility(View.GONE);
            mRvNearPeople.setVisibility(View.VISIBLE);
            mLlChange.setVisibility(View.VISIBLE);
        } else {
            mLlNoLocation.setVisibility(View.VISIBLE);
            mTvNoNearPeopelData.setText("附近的小伙伴好像跑丢了");
            mRvNearPeople.setVisibility(View.GONE);
            mLlChange.setVisibility(View.GONE);
        }

    }

    /**
     * Ends loading: hides the loading view, shows the root, stops both refresh indicators and
     * enables pull-down only. Several paths call it, and a repeat call leaves the same state.
     */
    protected void showNormal() {
        mRlLoading.setVisibility(View.GONE);
        mPtrlRoot.setVisibility(View.VISIBLE);
        mPtrlRoot.setRefreshing(false);
        mPtrlRoot.setLoadMore(false);
        mPtrlRoot.setPullDownEnable(true);
        mPtrlRoot.setPullUpEnable(false);
    }

    /**
     * A cache event replaces the row with the cached list. A network event clears the row, refills
     * it only from a non-empty list and then caches the adapter's own list. A null or empty
     * network result therefore empties the row and caches an empty list. A network error leaves
     * the row untouched and shows a toast.
     */
    @Subscribe
    public void onGetRankUser(GetRankUserEvent event) {
        if (event.isFromCache()) {
            if (event.getError() == null) {
                mRankUserEntityList.clear();
                mRankUserEntityList.addAll(event.getRankUserEntityList());
                mRankUserAdapter.notifyDataSetChanged();
            }
        } else {
            if (event.getError() == null) {
                mRankUserEntityList.clear();
                List<RankUserEntity> rankUserEntityList = event.getRankUserEntityList();
                if (rankUserEntityList != null && rankUserEntityList.size() > 0) {
                    mRankUserEntityList.addAll(rankUserEntityList);
                }
                mRankUserAdapter.notifyDataSetChanged();
                mViewModel.cacheRankUser(mRankUserEntityList);
            } else {
                ToastMgr.getInstance().showShort(event.getError().getMessage());
            }
        }
        if (!isHaveLocationPermission)
            showNormal();
    }

    /**
     * Pads every grid item by the same amount on the left and right, and on top except for the
     * first row. If dp2px turns 16 dp into 32 px, neighbours in a row sit 64 px apart, because
     * each adds its own side.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            //第0，1个（第一行）没有上边
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = 0;
            } else {
                outRect.top = space;
            }
        }
    }

    @Override
    protected HomeMeetViewModel provideViewModel() {
        return new HomeMeetViewModel();
    }

}
