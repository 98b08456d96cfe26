/*
 * Shared base for the app's activities. onCreate either ends the process, when a login is needed
 * but there is no stored user or the NIM status is PWD_ERROR, or runs a fixed chain of hooks
 * around setContentView and view binding. It registers with EventBus so login-status events reach
 * every registered instance. It pauses and resumes image loading and page statistics with the
 * lifecycle, and on destroy unbinds views, unregisters and clears InputMethodManager references to
 * itself. Subclasses switch between loading, normal and empty views through setLoading, setNormal
 * and setEmpty, which fetch their views lazily from overridable provide methods.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.umeng.analytics.MobclickAgent;
import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.event.EmptyEvent;
import com.pellador.ulink.event.LoginStatusChangeEvent;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.lang.reflect.Field;

import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends IBaseViewModel> extends AppCompatActivity
{
    /**
     * Full class name, assigned in onCreate once the login check passes; null before that.
     */
    protected String TAG;
    /**
     * Filled from provideViewModel in onCreate; stays null for subclasses that keep the default.
     */
    protected T       mViewModel;  // viewModel
    protected Unbinder mBind;
    /**
     * Becomes true at the start of onDestroy and is never reset.
     */
    protected boolean  mIsDestroy;

    /**
     * onDestroy unregisters only when this is true, that is when onCreate got past the login
     * check.
     */
    private boolean isRegBus = false;

    @NonNull
    protected abstract Integer provideContentViewID();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    @Nullable
    protected T provideViewModel()
    {
        return null;
    }

    /**
     * 是否需要登陆才能使用
     *
     * @return 默认需要
     */
    protected boolean isNeedLogin()
    {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Example: a subclass that keeps isNeedLogin true and is opened with no stored user ends
        // the process here, before any hook or setContentView runs.
        if (isNeedLogin() && (UserManager.getInstance().getUser() == null || NIMClient.getStatus() == StatusCode.PWD_ERROR))
        {
            // 未登录或密码错误时直接结束进程
            System.gc();
            System.exit(-1);
        } else
        {
            TAG = getClass().getName();
            // Registration comes before the hooks, so login-status events posted while they run
            // are already delivered to this activity.
            EventBus.getDefault().register(this);
            isRegBus = true;
            mViewModel = provideViewModel();
            // initIntentData and initData run before setContentView and must not touch views.
            // ButterKnife.bind needs the layout set to find the annotated views, and initView runs
            // last, when both data and views are ready.
            initIntentData(savedInstanceState, getIntent());
            beforeSetContentView(savedInstanceState);
            initData(savedInstanceState);
            setContentView(provideContentViewID());
            mBind = ButterKnife.bind(this);
            initStatusBar();
            initView(savedInstanceState);
        }
    }

    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent)
    {
    }

    protected void beforeSetContentView(@Nullable Bundle savedInstanceState)
    {
    }

    /**
     * Runs after bind and before initView. From API 21 on the status bar is colored black; older
     * versions keep the theme's color.
     */
    protected void initStatusBar()
    {
        //设置状态栏背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * Hook run on every resume, the first one included, before super.onResume; empty here.
     */
    protected void resumeData()
    {
    }

    @Override
    protected void onDestroy()
    {
        Log.i(TAG, "onDestroy");
        mIsDestroy = true;
        // mBind is null if onCreate never reached the bind call.
        if (mBind != null) mBind.unbind();
        if (isRegBus) EventBus.getDefault().unregister(this);
        // Clears InputMethodManager fields still pointing at this activity's views, which would
        // otherwise keep the destroyed activity reachable.
        fixInputMethodManagerLeak(this);
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        ImageLoader.getInstance().pause();
        MobclickAgent.onPause(this);
        StatisticsUtils.onPageEnd(this);
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        ImageLoader.getInstance().resume();
        MobclickAgent.onResume(this);
        StatisticsUtils.onPageStart(this);
        resumeData();
        super.onResume();
    }

    @Subscribe
    public void onEvent(EmptyEvent event)
    {
    }

    /**
     * EventBus hands the same event object to each registered activity. For FORBIDDEN,
     * KICK_BY_OTHER_CLIENT and KICKOUT, the handled flag lets only the first receiver show the
     * dialog: with three activities open, one dialog appears and the other two skip. A null status
     * finishes every receiver, and other statuses are ignored.
     */
    @Subscribe
    public void onLogout(LoginStatusChangeEvent event)
    {
        if (event.getStatusCode() == null)
        {
            finish();
        } else
        {
            if (!event.isHandled() && (event.getStatusCode() == StatusCode.FORBIDDEN || event.getStatusCode() == StatusCode.KICK_BY_OTHER_CLIENT || event.getStatusCode() == StatusCode.KICKOUT))
            {
                event.setHandled(true);
                UIHelper.getInstance().showMessage(this, "验证失效，请重新登录", false, "重新登录", new UIHelper.MessageDialogCallback()
                {
                    @Override
                    public void onConfirm()
                    {
                        // Confirming ends the whole process rather than finishing activities one
                        // by one.
                        System.exit(0);
                    }
                });
            }
        }
    }

    protected App getApp()
    {
        // Throws ClassCastException if the application object is not an App.
        return (App) getApplication();
    }

    protected View mLoadingView = null;
    protected View mNormalView  = null;

    protected EmptyView mEmptyView = null;


    /**
     * Shows the loading view and hides the other two. A missing loading view is only logged, and
     * missing others are skipped.
     */
    protected void setLoading()
    {
        if (getLoadingView() == null)
        {
            Log.e(TAG, "provideLoadingView不要返回null");
        } else
        {
            getLoadingView().setVisibility(View.VISIBLE);
        }
        if (getNormalView() != null)
        {
            getNormalView().setVisibility(View.GONE);
        }
        if (getEmptyView() != null)
        {
            getEmptyView().setVisibility(View.GONE);
        }

    }

    /**
     * The provider is asked again on each call until it returns a view, which is then cached for
     * the activity's life. A null from a call made before the layout existed is therefore not
     * kept.
     */
    protected View getLoadingView()
    {
        if (mLoadingView == null)
        {
            mLoadingView = provideLoadingView();
        }
        return mLoadingView;
    }

    protected View getNormalView()
    {
        if (mNormalView == null)
        {
            mNormalView = provideNormalView();
        }
        return mNormalView;
    }

    protected EmptyView getEmptyView()
    {
        if (mEmptyView == null)
        {
            mEmptyView = provideEmptyView();
        }
        return mEmptyView;
    }


    /**
     * Mirror of setLoading with the normal view shown; provideNormalView returns null unless
     * overridden, and then only the log line and the hiding happen.
     */
    protected void setNormal()
    {
        if (getNormalView() == null)
        {
            Log.e(TAG, "provideNormalView不要返回null");
        } else
        {
            getNormalView().setVisibility(View.VISIBLE);
        }
        if (getLoadingView() != null)
        {
            getLoadingView().setVisibility(View.GONE);
        }
        if (getEmptyView() != null)
        {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    protected void setEmpty()
    {
        if (getEmptyView() == null)
        {
            Log.e(TAG, "provideEmptyView不要返回null");
        } else
        {
            getEmptyView().setVisibility(View.VISIBLE);
        }

        if (getLoadingView() != null)
        {
            getLoadingView().setVisibility(View.GONE);
        }
        if (getNormalView() != null)
        {
            getNormalView().setVisibility(View.GONE);
        }
    }

    protected View provideNormalView()
    {
        return null;
    }

    protected View provideLoadingView()
    {
        // Null when the current layout has no rl_loading view.
        return findViewById(R.id.rl_loading);
    }

    protected EmptyView provideEmptyView()
    {
        // Throws ClassCastException if rl_empty exists but is not an EmptyView.
        return (EmptyView) findViewById(R.id.rl_empty);
    }


    /**
     * Reads the three named fields of the InputMethodManager by reflection and nulls each one
     * holding a View whose context is destContext. getDeclaredField looks only at the runtime
     * class, and each field has its own try, so an absent or inaccessible field is printed and
     * skipped without stopping the others.
     */
    public static void fixInputMethodManagerLeak(Context destContext)
    {
        if (destContext == null)
        {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
        {
            return;
        }

        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++)
        {
            String param = arr[i];
            try
            {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false)
                {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View)
                {
                    View v_get = (View) obj_get;
                    // Identity comparison: views belonging to any other context are left in place.
                    if (v_get.getContext() == destContext)
                    { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Throwable t)
            {
                t.printStackTrace();
            }
        } // end for
    }

    @Override
    public void onTrimMemory(int level)
    {
        // Lets the image loader shed memory for the reported level before the default handling
        // runs.
        ImageLoader.getInstance().onTrimMemory(level);
        super.onTrimMemory(level);
    }
}
