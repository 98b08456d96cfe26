/*
 * Sets up the NIM messaging SDK and its UI kit and holds the current login info. init always
 * initializes the HTTP client and the SDK with the options from getSDKOption. It registers the UI
 * kit, message filters, session listener, status observer, attachment parser and view holders only
 * in the main process. The login info is cached in the singleton, rebuilt on demand from
 * UserManager's user, and cleared on logout.
 */
package com.pellador.ulink.util;

import a.does.not.Exists0;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import august1996.top.corelib.ui.DensityUtil;

import com.ali.fixHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.http.NimHttpClient;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.custom.message.CustomAttachParser;
import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttendAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateKnowMoreAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nim.uikit.custom.message.viewholder.DateAcceptViewHolder;
import com.netease.nim.uikit.custom.message.viewholder.DateAttendViewHolder;
import com.netease.nim.uikit.custom.message.viewholder.DateKnowMoreViewHolder;
import com.netease.nim.uikit.custom.message.viewholder.DateRejectViewHolder;
import com.netease.nim.uikit.custom.message.viewholder.TipViewHolder;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.custom.AMapLocationProvider;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.WelcomeActivity;

import net.pellador.common.util.CacheUtils;
import net.pellador.common.util.sys.SystemUtil;

/**
 * 即时通讯管理类,网易云信
 */
public class ChatManager {

    /**
     * Created eagerly when the class loads; all state lives in this one instance.
     */
    private static final ChatManager mInstance = new ChatManager();
    private static final String TAG = ChatManager.class.getName();

    /**
     * Null until setLoginInfo or getLoginInfo fills it, and reset to null by logout.
     */
    private LoginInfo mLoginInfo;

    public static ChatManager getInstance() {
        return mInstance;
    }

    public void init (Application app) {
        NimHttpClient.getInstance().init(app);
        NIMClient.init(app, null, getSDKOption());
        // Any other process returns after the SDK init, without the UI kit, filters, listeners or
        // custom attachment parsing.
        if (SystemUtil.inMainProcess(app)) {
            PinYin.init(app);
            PinYin.validate();
            NimUIKit.init(app);
            NimUIKit.setLocationProvider(AMapLocationProvider.getInstance());
            // Returning true marks a message for the revoke filter to ignore. Here that means any
            // message whose attachment is a DateAttachment.
            NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {

                static {
                    fixHelper.fixfunc(new int[]{4899, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public boolean shouldIgnore(IMMessage message) {
                    // A plain message has a null attachment, and instanceof is false for null, so
                    // it passes the filter.
                    return message.getAttachment() instanceof DateAttachment;
                }
            });
            // The same rule for forwarding: date attachment messages are marked to be ignored, and
            // all others pass.
            NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {

                static {
                    fixHelper.fixfunc(new int[]{4947, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public boolean shouldIgnore(IMMessage message) {
                    return message.getAttachment() instanceof DateAttachment;
                }
            });
            NimUIKit.setSessionListener(new SessionEventListener() {

                static {
                    fixHelper.fixfunc(new int[]{4969, 4970});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onAvatarClicked(Context context, IMMessage message) {
                    // Tapping a sender's avatar in a chat opens that sender's zone through Router,
                    // keyed by the account id on the message.
                    Router.startOtherZone(context, message.getFromAccount());
                }

                // Long presses on an avatar do nothing.
                @Override
                public void onAvatarLongClicked(Context context, IMMessage message) {
                }
            });
            //监听用户状态
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(((App)app).getUserStatusObserver(), true);
            // Lets incoming custom attachments be decoded by CustomAttachParser. The attachment
            // classes then match the view holders that initViewHolder registers next.
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(CustomAttachParser.getInstance());
            initViewHolder();
        }
    }

    /**
     * Maps each custom date attachment class to the view holder that draws it in a chat, and sets
     * the holder for tip messages. Called only from init in the main process.
     */
    private void initViewHolder () {
        NimUIKit.registerTipMsgViewHolder(TipViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DateAcceptAttachment.class, DateAcceptViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DateRejectAttachment.class, DateRejectViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DateAttendAttachment.class, DateAttendViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DateKnowMoreAttachment.class, DateKnowMoreViewHolder.class);
    }

    /**
     * Logs out of the SDK and drops the cached info. getLoginInfo rebuilds the info from
     * UserManager while a user is still stored there.
     */
    public void logout () {
        NIMClient.getService(AuthService.class).logout();
        mLoginInfo = null;
    }

    /**
     * Builds the SDK options. Status bar notifications open WelcomeActivity with the app icon and
     * a green LED, on for 1000 ms and off for 1500 ms. SDK files go under the IM cache directory,
     * and attachments are set to preload.
     */
    public SDKOptions getSDKOption() {
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = WelcomeActivity.class;
        config.notificationSmallIconId = R.mipmap.appicon;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;
        String sdkPath = CacheUtils.getInstance().getIMCacheDir().getAbsolutePath();
        options.sdkStorageRootPath = sdkPath;
        options.preloadAttach = true;
        // Thumbnails are half the screen width, truncated to int: a 1080 px wide screen gives 540.
        options.thumbnailSize = (int) (DensityUtil.getInstance().getScreenWidth() / 2.0F);
        return options;
    }

    /**
     * Refreshes every recent session, so the chat list shows the messages that came in.
     */
    public void updateAllSessionMessage() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Calls updateRecentAndNotify on each recent contact in turn. With no recent contacts the
        // loop does nothing.
        for (RecentContact recent : msgService.queryRecentContacts()) {
            msgService.updateRecentAndNotify(recent);
        }
    }

    public void setLoginInfo (LoginInfo info) {
        mLoginInfo = info;
    }

    public LoginInfo getLoginInfo () {
        // Built lazily, using the stored user's user_id as the account and im_token as the token.
        // It stays null when no user is stored. Once built it is not refreshed for a new user
        // until logout or setLoginInfo replaces it.
        if (mLoginInfo == null && UserManager.getInstance().getUser() != null) {
            mLoginInfo = new LoginInfo(UserManager.getInstance().getUser().getUser_id(), UserManager.getInstance().getUser().getIm_token());
        }
        return mLoginInfo;
    }
}
