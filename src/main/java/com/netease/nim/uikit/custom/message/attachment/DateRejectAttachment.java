/*
 * Attachment sent when a date request is rejected. Its display text wraps the date name in #
 * markers and colors only the name blue.
 */
package com.netease.nim.uikit.custom.message.attachment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.custom.message.CustomAttachmentType;

/**
 * 拒绝约会通知附件
 */
public class DateRejectAttachment extends DateAttachment implements IDateWithTipAttachment
{
    public DateRejectAttachment(String dateID, String dateName, String inviteeAccount, String inviterAccount) {
        super(CustomAttachmentType.DateReject, dateID, dateName, inviteeAccount, inviterAccount);
    }

    /**
     * No-argument form for attachments filled later through fromJson; fields stay null until then.
     */
    public DateRejectAttachment() {
        super(CustomAttachmentType.DateReject);
    }

    public final static String
        BASE_FRONT_TEXT = "我拒绝了你的#",
            BASE_BACK_TEXT = "#赴约";

    @Override
    public Spannable getDisplayText() {
        String text = BASE_FRONT_TEXT + getDateName() + BASE_BACK_TEXT;
        Spannable span = SpannableString.valueOf(text);
        // The front text is 7 chars, so a name "Hike" is colored from 7 to 11. The span ends
        // before "#赴约", and a null name would fail at length().
        span.setSpan(new ForegroundColorSpan(Color.BLUE), BASE_FRONT_TEXT.length(), BASE_FRONT_TEXT.length() + getDateName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
