/*
 * Static factories that wrap attachments or text into NIM IMMessage objects for one-to-one
 * sessions. Every date factory funnels into createDateMessage, so the push text always comes from
 * CustomAttachment.getDigestOfAttachment for the attachment's class. createTipMessage builds a
 * local tip instead of a custom message. None of these methods send anything; callers such as
 * DateMessageHelper pass the result to MsgService.
 */
package com.netease.nim.uikit.custom.message;

import com.netease.nim.uikit.custom.message.attachment.CustomAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttendAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateKnowMoreAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;

/**
 * 生成自定义消息
 */
public class CustomMessageBuilder {

    /**
     * 约会消息
     */
    public static IMMessage createDateMessage(String sessionID, DateAttachment attachment) {
        // Session type is fixed to P2P, so sessionID must be a peer account, not a team ID.
        IMMessage msg = MessageBuilder.createCustomMessage(sessionID, SessionTypeEnum.P2P, attachment);
        // The push text is only the bracketed label, e.g. a DateRejectAttachment gives "[约会拒绝通知]";
        // the date name is not included.
        msg.setPushContent(CustomAttachment.getDigestOfAttachment(attachment));
        return msg;
    }

    /**
     * 接受约会消息
     */
    public static IMMessage createDateAcceptMessage(String sessionID, DateAcceptAttachment acceptAttachment) {
        // The typed wrappers only narrow the parameter type and add nothing beyond
        // createDateMessage.
        return createDateMessage(sessionID, acceptAttachment);
    }

    /**
     * 拒绝约会消息
     */
    public static IMMessage createDateRejectMessage(String sessionID, DateRejectAttachment attachment) {
        return createDateMessage(sessionID, attachment);
    }

    /**
     * 了解更多消息
     */
    public static IMMessage createDateKnowMoreMessage(String sessionID, DateKnowMoreAttachment attachment) {
        return createDateMessage(sessionID, attachment);
    }

    /**
     * 赴约消息
     */
    public static IMMessage createDateAttendMessage(String sessionID, DateAttendAttachment attachment) {
        return createDateMessage(sessionID, attachment);
    }

    public static IMMessage createTipMessage(String account, String content) {
        IMMessage msg = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        // The tip text travels in the remote extension under the key "content", so code that shows
        // the tip must read it from there.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        msg.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        // Tips do not raise the unread count.
        config.enableUnreadCount = false;
        msg.setConfig(config);
        // Status is set to success up front so the tip is not left in a pending state.
        msg.setStatus(MsgStatusEnum.success);
        return msg;
    }
}
