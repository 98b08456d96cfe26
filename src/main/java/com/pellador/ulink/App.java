/*
 * Sets up the app's shared services when the process starts and tears down the signed-in user's
 * session on logout. onCreate runs its steps in a fixed order: initUtils (network, cache,
 * preferences, the user's database when a user is stored, the Retrofit base URL, density, toasts,
 * photo picker), then the image loader, then initOther (event listener, location, the college
 * database in the main process only, statistics page names, the static instance), then the chat
 * and push services. getInstance returns null until initOther has stored the weak reference. A
 * single Handler backs post, postDelay and removeCallbacks, and the status observer forwards chat
 * status codes onto the EventBus.
 */
package com.pellador.ulink;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import august1996.top.corelib.network.NetworkUtils;
import august1996.top.corelib.network.RetrofitFactory;
import august1996.top.corelib.store.SPUtil;
import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import com.bumptech.glide.request.target.ViewTarget;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.umeng.analytics.MobclickAgent;
import com.pellador.ulink.dal.database.core.CollegeDBManager;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.event.GlobalEventListener;
import com.pellador.ulink.event.LoginStatusChangeEvent;
import com.pellador.ulink.util.ADUtils;
import com.pellador.ulink.util.ChatManager;
import com.pellador.ulink.util.LocationManager;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.activity.DateCommentActivity;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.DateScoreActivity;
import com.pellador.ulink.view.activity.PostDateActivity;
import com.pellador.ulink.view.activity.ProfileActivity;
import com.pellador.ulink.view.activity.ReceiveRatingActivity;
import com.pellador.ulink.view.activity.SettingActivity;
import com.pellador.ulink.view.activity.ShowWallActivity;
import com.pellador.ulink.view.activity.TagSelectActivity;
import com.pellador.ulink.view.activity.UserListActivity;
import com.pellador.ulink.view.activity.ZoneActivity;
import com.pellador.ulink.view.fragment.chat.ChatFragment;
import com.pellador.ulink.view.fragment.date.DateFragment;
import com.pellador.ulink.view.fragment.date.DateHistoryNowFragment;
import com.pellador.ulink.view.fragment.date.DateHistoryPassFragment;
import com.pellador.ulink.view.fragment.date.DateInvitePostFragment;
import com.pellador.ulink.view.fragment.date.DateInviteReceiveFragment;
import com.pellador.ulink.view.fragment.home.HomeMeetFragment;
import com.pellador.ulink.view.fragment.home.HomeRandomFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;

import net.pellador.common.util.CacheUtils;
import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.util.URLConstant;
import net.pellador.common.util.gallery.PhotoPickerHelper;
import net.pellador.common.util.sys.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class App extends MultiDexApplication {

    public static boolean DEBUG = true;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the Application. It is shared by post, postDelay and removeCallbacks, and onTerminate sets
     * it to null.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this); //分包
        // initUtils runs before the image loader, initOther and initService, so network, cache,
        // preference and database helpers are set up before those later steps run.
        initUtils(); //初始化工具
        ImageLoader.getInstance().init(this);
        initOther(); //其他
        initService(); //初始化service
    }

    /**
     * 其他
     */
    private void initOther() {
        GlobalEventListener.getInstance().init(this);
        LocationManager.getInstance().init(this);
        // Application.onCreate runs once in every process of the app, so this check opens the
        // college database only in the main process. An IOException is printed and startup carries
        // on without that database.
        if (SystemUtil.inMainProcess(this)) {
            try {
                CollegeDBManager.getInstance().init(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        StatisticsUtils.init(this);
        // Maps each page class to the display name used in statistics. Registering the same class
        // again with the same name, as with ZoneActivity and ProfileActivity, repeats an earlier
        // entry.
        StatisticsUtils.registerPage(HomeRandomFragment.class, "随缘页");
        StatisticsUtils.registerPage(HomeMeetFragment.class, "遇见页");
        StatisticsUtils.registerPage(DateFragment.class, "活动页");
        StatisticsUtils.registerPage(ZoneActivity.class, "用户详情页");
        StatisticsUtils.registerPage(ZoneActivity.class, "用户详情页");
        StatisticsUtils.registerPage(UserListActivity.class, "用户列表页面");
        StatisticsUtils.registerPage(ProfileActivity.class, "编辑资料页");
        StatisticsUtils.registerPage(ShowWallActivity.class, "展示墙");
        StatisticsUtils.registerPage(TagSelectActivity.class, "标签选择页");
        StatisticsUtils.registerPage(ProfileActivity.class, "编辑资料页");
        StatisticsUtils.registerPage(DateHistoryNowFragment.class, "活动正在进行");
        StatisticsUtils.registerPage(DateHistoryPassFragment.class, "活动历史活动");
        StatisticsUtils.registerPage(ReceiveRatingActivity.class, "收到的点评");
        StatisticsUtils.registerPage(DateScoreActivity.class, "好感点评");
        StatisticsUtils.registerPage(SettingActivity.class, "设置页");
        StatisticsUtils.registerPage(PostDateActivity.class, "活动发布页");
        StatisticsUtils.registerPage(DateDetailActivity.class, "活动列表页");
        StatisticsUtils.registerPage(DateCommentActivity.class, "评论列表页");
        StatisticsUtils.registerPage(DateInviteReceiveFragment.class, "收到的赴约");
        StatisticsUtils.registerPage(DateInvitePostFragment.class, "发出的赴约");
        StatisticsUtils.registerPage(ChatFragment.class, "消息列表页");
        // Stored at the end of initOther, so getInstance still returns null during initUtils and
        // the earlier part of this method, and returns this App once initService runs.
        sInstance = new WeakReference<>(this);
    }

    private void initService() {
        ChatManager.getInstance().init(this);
        PushManager.getInstance().init(this);
    }


    /**
     * 初始化utils包
     */
    private void initUtils() {
        //全局tagid
        ViewTarget.setTagId(R.id.glide_tag);
        NetworkUtils.init(this); //网络
        CacheUtils.getInstance().init(this); //缓存
        SPUtil.init(this); //缓存工具
        // The per-user database is opened with the stored user's id only when a user is already
        // logged in. On a first launch with no stored user this step is skipped.
        if (UserManager.getInstance().getUser() != null) //已登录：打开该用户的数据库
            DataCore.getInstance().init(this, UserManager.getInstance().getUser().getUser_id());
        // Every Retrofit service is built against URLConstant.BASE_URL, which is set here once.
        RetrofitFactory.init(URLConstant.BASE_URL); //retrofit
        DensityUtil.getInstance().init(this); //dpsp
        ToastMgr.init(this); //toast
        PhotoPickerHelper.getInstance().init(this); //相册初始化
    }

    /**
     * 退出登录
     * @param restart 是否重新启动app
     */
    public void logout(boolean restart) {
        // Cleanup runs only if a user is stored. Otherwise logout goes straight to the restart or
        // notification step. The location upload info is released with the user id before
        // UserManager.logout, because the user is read from UserManager to get that id.
        if (UserManager.getInstance().getUser() != null) {
            LocationManager.getInstance().releaseUploadInfo(UserManager.getInstance().getUser().getUser_id());
            // Removing sticky events stops a stale event from the previous session from being
            // delivered to subscribers that register after the next login.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.clearCaches();
            //chat
            ChatManager.getInstance().logout();
            //清除推送
            PushManager.getInstance().logout(this);
            //清除缓存
            CacheUtils.getInstance().clearCache(null);
            //用户信息
            UserManager.getInstance().logout();
            //七牛缓存
            QiniuHelper.release();
            //ad
            ADUtils.clear();
        }
        //下面处理 Intent ：重新启动app、或者通知栏显示notify
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With restart false the user sees a notification that opens the launch activity when
        // tapped. With restart true the launch activity is started at once.
        if (!restart) {
            // 方式1： 通知栏notify 提示
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its
            // extras, and notify id 0 replaces the earlier notice. For example, two logouts in a
            // row leave one notification, not two.
            Notification notification = new Notification.Builder(this)
                    .setTicker("验证失效，请重新登录")
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("验证失效，请重新登录")
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setSmallIcon(R.mipmap.appicon)
                    .build();
            // Assigning rather than OR-ing the flag leaves FLAG_AUTO_CANCEL as the only flag, so
            // the notice is dismissed when tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            manager.notify(0, notification);
        } else {
            //方式2： 重新启动app
            startActivity(intent);
        }
    }

    @Override
    public void onTerminate() {
        LocationManager.getInstance().release();
        GlobalEventListener.getInstance().release();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.clearCaches();
        MobclickAgent.onProfileSignOff();
        mHandler = null;
        super.onTerminate();
    }

    /**
     * Wraps each StatusCode in a LoginStatusChangeEvent and posts it on the default EventBus, so
     * subscribers see status changes without holding this observer. The field keeps one instance,
     * and getUserStatusObserver returns that same object on every call.
     */
    private Observer<StatusCode> mUserStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            EventBus.getDefault().post(new LoginStatusChangeEvent(code));
        }
    };

    public Observer<StatusCode> getUserStatusObserver() {
        return mUserStatusObserver;
    }

    private static WeakReference<App> sInstance;

    /**
     * Returns null before initOther has run, or once the weak reference has been cleared.
     */
    public static App getInstance() {
        return sInstance != null ? sInstance.get() : null;
    }

    public void post(Runnable r) {
        mHandler.post(r);
    }

    /**
     * Handler.postDelayed takes the delay in milliseconds, so a delay of 500 runs r about half a
     * second later on the handler's thread.
     */
    public void postDelay(Runnable r, int delay) {
        mHandler.postDelayed(r, delay);
    }

    public void removeCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }

    @Override
    public void onTrimMemory(final int level) {
        // The memory level is passed to the image loader before the framework's own handling.
        ImageLoader.getInstance().onTrimMemory(level);
        super.onTrimMemory(level);
    }
}
