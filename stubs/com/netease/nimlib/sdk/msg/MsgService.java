package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Stand-in for the IM SDK's message service (see NIMClient).
 */
public interface MsgService {
    /**
     * Sends as the signed-in account; without one the message fails and is not stored.
     */
    void sendMessage(IMMessage message, boolean resend);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /**
     * The signed-in account's sessions, newest first.
     */
    List<RecentContact> queryRecentContacts();

    /**
     * The signed-in account's messages with the given account, oldest first.
     */
    List<IMMessage> queryMessageList(String account);

    /**
     * Takes one's own message back from both accounts' sessions.
     */
    void revokeMessage(IMMessage message);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /**
     * Tells the signed-in account's recent-contact observers of the session again.
     */
    void updateRecentAndNotify(RecentContact recent);
}
