package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's entry point. The IM service can't be had here, so one service in this
 * process stands in for it: sign-in accepts any account and token, and a sent message is kept in
 * memory for both accounts of its session. Every account that signed in and did not sign out counts
 * as online; the last one to sign in is the one the services act for.
 */
public class NIMClient {
    private static final Service service = new Service();

    /**
     * With a sign-in pair, signs in at once.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            service.login(info, null);
        }
    }

    /**
     * The services are AuthService, AuthServiceObserver, MsgService and MsgServiceObserve.
     */
    public static <T> T getService(Class<T> clazz) {
        // Any service other than those four fails here with ClassCastException, where the SDK
        // serves each of its service interfaces.
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return service.status;
    }

    /**
     * Signs the current account out as the IM service does when the same account signs in on
     * another phone: the status observers hear KICKOUT (the start command's kick step).
     */
    public static void kick() {
        service.signOut(StatusCode.KICKOUT);
    }

    private static final class Service implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve {
        /**
         * Per account, its sessions by the other account.
         */
        private final Map<String, Map<String, Session>> sessions = new HashMap<>();
        private final Set<String> online = new HashSet<>();
        private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
        private final Map<String, List<Observer<List<IMMessage>>>> receiveObservers = new HashMap<>();
        private final Map<String, List<Observer<List<RecentContact>>>> recentObservers = new HashMap<>();
        private MsgAttachmentParser parser;
        private String account;
        private StatusCode status = StatusCode.UNLOGIN;

        /**
         * The status goes straight to LOGINED and the callback runs before login returns, where
         * the SDK reports the result later, once the server answers.
         */
        @Override
        public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
            account = info.getAccount();
            online.add(account);
            setStatus(StatusCode.LOGINED);
            if (callback != null) {
                callback.onSuccess(info);
            }
        }

        @Override
        public void logout() {
            signOut(StatusCode.UNLOGIN);
        }

        private void signOut(StatusCode code) {
            if (account != null) {
                online.remove(account);
                account = null;
                setStatus(code);
            }
        }

        private void setStatus(StatusCode code) {
            status = code;
            for (Observer<StatusCode> observer : statusObservers) {
                observer.onEvent(code);
            }
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(recentObservers, observer, register);
        }

        /**
         * Registers for the signed-in account; unregisters from every account.
         */
        private <T> void observe(Map<String, List<Observer<T>>> map, Observer<T> observer, boolean register) {
            // An observer registered while no one is signed in is filed under a null account,
            // which no event ever goes to, while the SDK's observers don't depend on who is signed
            // in.
            if (register) {
                if (!map.containsKey(account)) {
                    map.put(account, new CopyOnWriteArrayList<Observer<T>>());
                }
                observe(map.get(account), observer, true);
            } else {
                for (List<Observer<T>> list : map.values()) {
                    list.remove(observer);
                }
            }
        }

        private <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
            list.remove(observer);
            if (register) {
                list.add(observer);
            }
        }

        private <T> void tell(Map<String, List<Observer<T>>> map, String owner, T event) {
            List<Observer<T>> list = map.get(owner);
            if (list != null) {
                for (Observer<T> observer : list) {
                    observer.onEvent(event);
                }
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            this.parser = parser;
        }

        /**
         * The receiver gets a copy whose custom attachment is written to JSON and read back by the
         * registered parser, as it would arrive over the wire.
         */
        @Override
        public void sendMessage(IMMessage message, boolean resend) {
            if (account == null) {
                message.setStatus(MsgStatusEnum.fail);
                return;
            }
            String to = message.getSessionId();
            message.setFromAccount(account);
            message.setStatus(MsgStatusEnum.success);
            store(account, to, message, false);
            tell(recentObservers, account, Collections.singletonList(recent(account, to)));
            if (to.equals(account)) {
                return;
            }
            MsgAttachment attachment = message.getAttachment();
            IMMessage received = new IMMessage(account, message.getSessionType(), message.getMsgType(), MsgDirectionEnum.In, account,
                    message.getMsgType() != MsgTypeEnum.custom || parser == null ? attachment : parser.parse(attachment.toJson(true)));
            received.setUuid(message.getUuid());
            received.setStatus(MsgStatusEnum.success);
            received.setPushContent(message.getPushContent());
            received.setRemoteExtension(message.getRemoteExtension());
            received.setConfig(message.getConfig());
            store(to, account, received, message.getConfig() == null || message.getConfig().enableUnreadCount);
            if (online.contains(to)) {
                tell(receiveObservers, to, Collections.singletonList(received));
                tell(recentObservers, to, Collections.singletonList(recent(to, account)));
            }
        }

        private void store(String owner, String other, IMMessage message, boolean unread) {
            if (!sessions.containsKey(owner)) {
                sessions.put(owner, new LinkedHashMap<String, Session>());
            }
            // Put back last, so the map keeps the sessions from the oldest message to the newest.
            Session session = sessions.get(owner).remove(other);
            if (session == null) {
                session = new Session();
            }
            sessions.get(owner).put(other, session);
            session.messages.add(message);
            if (unread) {
                session.unread++;
            }
        }

        private RecentContact recent(String owner, String other) {
            Session session = sessions.get(owner).get(other);
            return new RecentContact(session.messages.get(session.messages.size() - 1), session.unread);
        }

        @Override
        public List<RecentContact> queryRecentContacts() {
            // Gives the list straight back, where the SDK's query answers through a future.
            List<RecentContact> list = new ArrayList<>();
            if (account != null && sessions.containsKey(account)) {
                for (String other : sessions.get(account).keySet()) {
                    list.add(0, recent(account, other));
                }
            }
            return list;
        }

        @Override
        public List<IMMessage> queryMessageList(String other) {
            Map<String, Session> map = sessions.get(account);
            return map == null || !map.containsKey(other) ? new ArrayList<IMMessage>() : new ArrayList<>(map.get(other).messages);
        }

        @Override
        public void updateRecentAndNotify(RecentContact recent) {
            // Only tells the observers and stores nothing, so later queries don't reflect the
            // change, where the SDK saves the recent contact as well.
            tell(recentObservers, account, Collections.singletonList(recent));
        }

        @Override
        public void revokeMessage(IMMessage message) {
            // Removes the message from both sides at once, with no time limit, unlike the SDK.
            String to = message.getSessionId();
            for (String[] pair : new String[][]{{account, to}, {to, account}}) {
                Map<String, Session> map = sessions.get(pair[0]);
                Session session = map == null ? null : map.get(pair[1]);
                if (session == null) {
                    continue;
                }
                for (int i = session.messages.size() - 1; i >= 0; i--) {
                    if (session.messages.get(i).getUuid().equals(message.getUuid())) {
                        session.messages.remove(i);
                    }
                }
                if (session.messages.isEmpty()) {
                    map.remove(pair[1]);
                }
                tell(recentObservers, pair[0], map.containsKey(pair[1])
                        ? Collections.singletonList(recent(pair[0], pair[1])) : Collections.<RecentContact>emptyList());
            }
        }

        @Override
        public void clearUnreadCount(String other, SessionTypeEnum sessionType) {
            Map<String, Session> map = sessions.get(account);
            if (map != null && map.containsKey(other)) {
                map.get(other).unread = 0;
            }
        }
    }

    private static final class Session {
        final List<IMMessage> messages = new ArrayList<>();
        int unread;
    }
}
