package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the IM SDK's message factory. The sender is set when the message is sent.
 */
public class MessageBuilder {
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.custom, MsgDirectionEnum.Out, null, attachment);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip, MsgDirectionEnum.Out, null, null);
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.location, MsgDirectionEnum.Out, null, new LocationAttachment(latitude, longitude, address));
    }

    /**
     * A copy of the message, with its attachment and remote extension, for another session.
     */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        IMMessage forward = new IMMessage(sessionId, sessionType, message.getMsgType(), MsgDirectionEnum.Out, null, message.getAttachment());
        forward.setRemoteExtension(message.getRemoteExtension());
        return forward;
    }
}
