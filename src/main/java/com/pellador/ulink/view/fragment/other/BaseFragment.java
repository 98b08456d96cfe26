/*
 * Base for the app's fragments. onCreateView inflates the subclass's layout, binds its views and
 * subscribes the fragment to EventBus. The first load waits until both onActivityCreated and a
 * visible user hint have happened, then fetches the view model and runs initData and initView
 * once. setLoading, setNormal and setEmpty show one of three views, each fetched on first use
 * through an overridable provide method and then cached. Resume and pause also start and end page
 * statistics and resume or pause image loading.
 */
package com.pellador.ulink.view.fragment.other;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.event.EmptyEvent;
import com.pellador.ulink.viewModel.IBaseViewModel;

import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends IBaseViewModel> extends Fragment {
    private   Unbinder mBind;
    protected String   TAG;
    protected boolean  mIsPrepared;
    /**
     * Cleared after the first lazy load, so later visibility changes don't set the view up again.
     */
    protected boolean  mIsFirst     = true;
    /**
     * Set only by setUserVisibleHint; if no host ever calls it with true, it stays false and
     * lazyLoad never runs.
     */
    protected boolean  mIsVisible;
    protected View     mView;
    /**
     * Null until lazyLoad; subclasses can use it from initData and initView onward.
     */
    protected T        mViewModel;
    protected View mLoadingView = null;
    protected View      mNormalView  = null;
    protected EmptyView mEmptyView   = null;

    protected abstract T provideViewModel();

    @NonNull
    protected abstract Integer provideContentViewID();

    protected void initViewArgument(Bundle arguments) {

    }

    protected abstract void initData();

    protected abstract void initView(View rootView);

    protected void resumeData() {
    }

    @Override
    public void onPause() {
        StatisticsUtils.onPageEnd(this);
        ImageLoader.getInstance().pause();
        super.onPause();
    }

    protected void setLoading() {
        if (getLoadingView() == null) {
            Log.e(TAG, "provideLoadingView不要返回null");
        } else {
            getLoadingView().setVisibility(View.VISIBLE);
        }
        if (getNormalView() != null) {
            getNormalView().setVisibility(View.GONE);
        }
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    protected View getLoadingView() {
        // Cached once it is non-null; a null result is asked for again on the next call. The
        // normal and empty getters below work the same way.
        if (mLoadingView == null) {
            mLoadingView = provideLoadingView();
        }
        return mLoadingView;
    }

    protected View getNormalView() {
        if (mNormalView == null) {
            mNormalView = provideNormalView();
        }
        return mNormalView;
    }

    protected EmptyView getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = provideEmptyView();
        }
        return mEmptyView;
    }

    protected void setNormal() {
        if (getNormalView() == null) {
            Log.e(TAG, "provideNormalView不要返回null");
        } else {
            getNormalView().setVisibility(View.VISIBLE);
        }
        if (getLoadingView() != null) {
            getLoadingView().setVisibility(View.GONE);
        }
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    protected void setEmpty() {
        if (getEmptyView() == null) {
            Log.e(TAG, "provideEmptyView不要返回null");
        } else {
            getEmptyView().setVisibility(View.VISIBLE);
        }
        if (getLoadingView() != null) {
            getLoadingView().setVisibility(View.GONE);
        }
        if (getNormalView() != null) {
            getNormalView().setVisibility(View.GONE);
        }
    }

    /**
     * Null by default, so setNormal logs an error unless a subclass supplies a view.
     */
    protected View provideNormalView(){
        return  null;
    }

    protected View provideLoadingView(){
        // Searches the inflated layout, so it must not run before onCreateView.
        return mView.findViewById(R.id.rl_loading);
    }
    protected EmptyView provideEmptyView(){
        return  (EmptyView) mView.findViewById(R.id.rl_empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBind is null when no view was ever created.
        if (mBind != null) mBind.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // TAG is set before lazyLoad runs, so its log lines carry the class name.
        TAG = getClass().getName();
        super.onActivityCreated(savedInstanceState);
        mIsPrepared = true;
        // Whichever comes second, this call or a true visible hint, triggers the load.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;

        }
    }

    protected void lazyLoad() {
        // All three must hold: the view is ready, the fragment is visible and it has not loaded
        // yet.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            Log.d(TAG, "initData");
            mViewModel = provideViewModel();
            initData();
            // initView receives mView, the layout inflated in onCreateView.
            initView(mView);
            mIsFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageLoader.getInstance().resume();
        StatisticsUtils.onPageStart(this);
        resumeData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(provideContentViewID(), container, false);
        mBind = ButterKnife.bind(this, mView);
        // The fragment stays subscribed from its first view until onDestroy; a view made again
        // (a pager's page coming back) finds it subscribed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        Bundle bun = getArguments();
        initViewArgument(bun);
        return mView;
    }

    protected App getApp(){
        Activity activity = getActivity();
              // Null once the fragment is detached from its activity.
              return activity==null?null:(App) activity.getApplication();

    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EmptyEvent event) {
    }
}
