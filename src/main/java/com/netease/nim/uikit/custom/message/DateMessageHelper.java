/*
 * Turns a DateMessageEntity into the matching date attachment, wraps it with
 * CustomMessageBuilder.createDateMessage and sends it at once through the NIM MsgService. The
 * msgType code from CustomAttachmentType picks the subclass, and the entity's activity ID and name
 * become the attachment's date ID and name. The sent message is returned so the caller can show it
 * locally.
 */
package com.netease.nim.uikit.custom.message;

import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttendAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateKnowMoreAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class DateMessageHelper {
    /**
     * 按类型构造约会消息并发送
     */
    public static IMMessage sendDateMessage(DateMessageEntity entity, int msgType) {
        DateAttachment dateAttachment = null;
        // Every branch passes the same four entity fields in the order ID, name, invitee, inviter.
        // A code outside 1 to 4 leaves dateAttachment null, and that null is still handed to
        // createDateMessage.
        if (msgType == CustomAttachmentType.DateAccept)
            dateAttachment = new DateAcceptAttachment(entity.getActivityID(), entity.getActivityName(), entity.getInvitee(), entity.getInviter());
        else if (msgType == CustomAttachmentType.DateAttend)
            dateAttachment = new DateAttendAttachment(entity.getActivityID(), entity.getActivityName(), entity.getInvitee(), entity.getInviter());
        else if (msgType == CustomAttachmentType.DateReject)
            dateAttachment = new DateRejectAttachment(entity.getActivityID(), entity.getActivityName(), entity.getInvitee(), entity.getInviter());
        else if (msgType == CustomAttachmentType.DateKnowMore)
            dateAttachment = new DateKnowMoreAttachment(entity.getActivityID(), entity.getActivityName(), entity.getInvitee(), entity.getInviter());

        IMMessage msg = CustomMessageBuilder.createDateMessage(entity.getSessionID(), dateAttachment);
        // The false argument marks this as a first send rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        return msg;
    }
}
