/*
 * Attachment sent when someone attends a date. It renders the date name between # markers and
 * colors only the name blue.
 */
package com.netease.nim.uikit.custom.message.attachment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.custom.message.CustomAttachmentType;

/**
 * 赴约通知附件
 */
public class DateAttendAttachment extends DateAttachment implements IDateWithTipAttachment
{
    public final static String
        BASE_FRONT_TEXT = "我赴约了你发起的#",
        BASE_BACK_TEXT = "#";

    public DateAttendAttachment(String dateID, String dateName, String inviteeAccount, String inviterAccount) {
        super(CustomAttachmentType.DateAttend, dateID, dateName, inviteeAccount, inviterAccount);
    }

    /**
     * No-argument form for attachments filled later through fromJson; the name is null until then.
     */
    public DateAttendAttachment() {
        super(CustomAttachmentType.DateAttend);
    }

    @Override
    public Spannable getDisplayText() {
        String text = BASE_FRONT_TEXT + getDateName() + BASE_BACK_TEXT;
        Spannable span = SpannableString.valueOf(text);
        // The front text is 9 chars, so with a name "Hike" the blue span runs from 9 to 13. The
        // span stops before the closing #, and a null name would fail at length().
        span.setSpan(new ForegroundColorSpan(Color.BLUE), BASE_FRONT_TEXT.length(), BASE_FRONT_TEXT.length() + getDateName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
