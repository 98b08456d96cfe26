/*
 * Singleton around Xiaomi push. It registers the device, turns arriving messages into unread
 * counters or alert events, and turns notification taps into screen launches. Four unread counters
 * are cached in memory, use -1 to mean not loaded yet, and are lazily read from SPUtil with 0 as
 * the default. Each setter updates the cache, persists the value and posts a matching EventBus
 * event, so the screens that show these counts stay in step. initEvents posts all four current
 * counts at once so subscribers can sync without waiting for a push.
 */
package com.pellador.ulink.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import august1996.top.corelib.store.SPUtil;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.pellador.ulink.event.DateDeletedAlertEvent;
import com.pellador.ulink.push.event.CommentCountEvent;
import com.pellador.ulink.push.event.DatePostAttendCountEvent;
import com.pellador.ulink.push.event.DateReceiveAttendCountEvent;
import com.pellador.ulink.push.event.SystemCountEvent;
import com.pellador.ulink.push.message.PushBaseMessage;
import com.pellador.ulink.push.message.PushNumberMessage;
import com.pellador.ulink.push.message.PushTextMessage;
import com.pellador.ulink.push.util.PushMessageEnum;
import com.pellador.ulink.push.util.PushMessageParser;
import com.pellador.ulink.view.Router;

import net.pellador.common.util.MainActivityUtil;
import net.pellador.common.util.sys.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    private static final String KEY_UNREAD_COMMENT = "unread_comment";
    private static final String KEY_UNREAD_SYSTEM = "unread_system";
    private static final String KEY_UNREAD_POST_ATTEND_DATE = "unread_post_attend_date";
    private static final String KEY_UNREAD_RECEIVE_ATTEND_DATE = "unread_receive_attend_date";
    /**
     * -1 marks a counter not yet read from storage. For example, if 5 is stored, the first
     * getCommentCount returns 5, and after setCommentCount(0) the cache holds 0 and storage is not
     * read again.
     */
    private int mCommentCount = -1;
    private int mSystemCount = -1;
    private int mPostAttendDateCount = -1;
    private int mReceiveAttendDateCount = -1;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        // Application setup runs once in each process of the app, so this check keeps other
        // processes from registering with push again.
        if (SystemUtil.inMainProcess(application)) {
            MiPushClient.registerPush(application, APP_ID, APP_KEY);
            Log.i("TAG", "init push");
        }
    }

    public void logout(Context context) {
        // Needs a logged-in user, because the current user's id is read to unset the push alias
        // before unregistering.
        MiPushClient.unsetAlias(context, UserManager.getInstance().getUser().getUser_id(), null);
        MiPushClient.unregisterPush(context);
    }

    /**
     * Handles messages that reach the app directly. Results that fail to parse or carry no extra
     * are ignored. A number message replaces the matching counter with its count, and does not add
     * to it, through the setter, so the value is stored and broadcast. Unknown types do nothing.
     */
    public void handleArrivePushMessage(MiPushMessage miPushMessage) {
        PushBaseMessage pushBaseMessage = PushMessageParser.parsePushMessage(miPushMessage);
        if (pushBaseMessage == null || pushBaseMessage.getExtra() == null) return;
        if (pushBaseMessage instanceof PushNumberMessage) {

            int count = ((PushNumberMessage) pushBaseMessage).getExtra().getCount();
            switch (pushBaseMessage.getType()) {
                case PushMessageEnum.DATE_COMMENT_COUNT:
                    setCommentCount(count);
                    break;
                case PushMessageEnum.DATE_RECEIVE_ATTEND_COUNT:
                    setReceiveAttendDateCount(count);
                    break;
                case PushMessageEnum.DATE_POST_ATTEND_COUNT:
                    setPostAttendDateCount(count);
                    break;
                case PushMessageEnum.SYSTEM_COUNT:
                    setSystemCount(count);
                    break;
            }
        } else if (pushBaseMessage instanceof PushTextMessage) {
            switch (pushBaseMessage.getType()) {
                case PushMessageEnum.DATE_DELETED:
                    // The deleted-date alert is posted only while the main activity exists to show
                    // it. When it doesn't, handleNotificationMessage shows the text by opening the
                    // main screen instead.
                    if (MainActivityUtil.getMainActivity() != null)
                        EventBus.getDefault().post(new DateDeletedAlertEvent(((PushTextMessage) pushBaseMessage).getExtra().getContent()));
                    break;
            }
        }
    }

    /**
     * The four getters follow the same pattern, reading storage only while the cache still holds
     * -1.
     */
    public int getCommentCount() {
        if (mCommentCount == -1)
            mCommentCount = SPUtil.getInt(KEY_UNREAD_COMMENT, 0);
        return mCommentCount;
    }

    public int getSystemCount() {
        if (mSystemCount == -1)
            mSystemCount = SPUtil.getInt(KEY_UNREAD_SYSTEM, 0);
        return mSystemCount;
    }

    public int getPostAttendDateCount() {
        if (mPostAttendDateCount == -1)
            mPostAttendDateCount = SPUtil.getInt(KEY_UNREAD_POST_ATTEND_DATE, 0);
        return mPostAttendDateCount;
    }

    public int getReceiveAttendDateCount() {
        if (mReceiveAttendDateCount == -1)
            mReceiveAttendDateCount = SPUtil.getInt(KEY_UNREAD_RECEIVE_ATTEND_DATE, 0);
        return mReceiveAttendDateCount;
    }

    /**
     * The four setters share the same order: cache, then persist, then broadcast, so a subscriber
     * reading the getter during the event sees the new value.
     */
    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
        SPUtil.putInt(KEY_UNREAD_COMMENT, commentCount);
        EventBus.getDefault().post(new CommentCountEvent(commentCount));
    }

    public void setSystemCount(int systemCount) {
        this.mSystemCount = systemCount;
        SPUtil.putInt(KEY_UNREAD_SYSTEM, systemCount);
        EventBus.getDefault().post(new SystemCountEvent(systemCount));
    }

    public void setPostAttendDateCount(int postAttendDateCount) {
        this.mPostAttendDateCount = postAttendDateCount;
        SPUtil.putInt(KEY_UNREAD_POST_ATTEND_DATE, postAttendDateCount);
        EventBus.getDefault().post(new DatePostAttendCountEvent(postAttendDateCount));
    }

    public void setReceiveAttendDateCount(int receiveAttendDateCount) {
        this.mReceiveAttendDateCount = receiveAttendDateCount;
        SPUtil.putInt(KEY_UNREAD_RECEIVE_ATTEND_DATE, receiveAttendDateCount);
        EventBus.getDefault().post(new DateReceiveAttendCountEvent(receiveAttendDateCount));
    }

    /**
     * Posts the current value of every counter, loading any that are not yet cached from storage
     * first.
     */
    public void initEvents() {
        EventBus.getDefault().post(new DateReceiveAttendCountEvent(getReceiveAttendDateCount()));
        EventBus.getDefault().post(new DatePostAttendCountEvent(getPostAttendDateCount()));
        EventBus.getDefault().post(new SystemCountEvent(getSystemCount()));
        EventBus.getDefault().post(new CommentCountEvent(getCommentCount()));
    }

    /**
     * Handles taps on push notifications. Screens open in a new task because the context here may
     * not be an activity. Unlike handleArrivePushMessage, a message without an extra is still
     * handled, and the type alone chooses the screen. Unknown types do nothing.
     */
    public void handleNotificationMessage(Context context, MiPushMessage miPushMessage) {
        PushBaseMessage pushMessage = PushMessageParser.parsePushMessage(miPushMessage);
        if (pushMessage == null) return;
        if (pushMessage instanceof PushNumberMessage) {
            switch (pushMessage.getType()) {
                case PushMessageEnum.DATE_COMMENT_COUNT:
                    Router.startDateCommentActivityNewTask(context);
                    break;
                case PushMessageEnum.DATE_RECEIVE_ATTEND_COUNT:
                    Router.startDateInviteReceiveWithNewTask(context);
                    break;
                case PushMessageEnum.DATE_POST_ATTEND_COUNT:
                    Router.startDateInvitePostWithNewTask(context);
                    break;
                case PushMessageEnum.SYSTEM_COUNT:
                    Router.startSystemMessageNewTask(context);
                    break;
            }
        } else if (pushMessage instanceof PushTextMessage) {
            switch (pushMessage.getType()) {
                case PushMessageEnum.DATE_DELETED:
                    // The counterpart of the arrive-time check: the main screen is opened with the
                    // message text only when no main activity is running. A missing extra passes
                    // null as the text.
                    if (MainActivityUtil.getMainActivity() == null)
                        Router.startMainDateWithText(context, pushMessage.getExtra() == null ? null : ((PushTextMessage) pushMessage).getExtra().getContent());
                    break;
            }
        }
    }


}
