/*
 * Attachment asking to learn more about a date. Its display text embeds the date name between #
 * markers and colors the name blue.
 */
package com.netease.nim.uikit.custom.message.attachment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.custom.message.CustomAttachmentType;

/**
 * 了解更多通知附件
 */
public class DateKnowMoreAttachment extends DateAttachment implements IDateWithTipAttachment
{
    public DateKnowMoreAttachment(String dateID, String dateName, String inviteeAccount, String inviterAccount) {
        super(CustomAttachmentType.DateKnowMore, dateID, dateName, inviteeAccount, inviterAccount);
    }

    /**
     * No-argument form for attachments filled later through fromJson; the date name stays null
     * until parseData runs.
     */
    public DateKnowMoreAttachment() {
        super(CustomAttachmentType.DateKnowMore);
    }

    public static final String
        BASE_FRONT_TEXT = "我想了解下你发起的#",
            BASE_BACK_TEXT = "#";

    @Override
    public Spannable getDisplayText() {
        String text = BASE_FRONT_TEXT + getDateName() + BASE_BACK_TEXT;
        Spannable span = SpannableString.valueOf(text);
        // The front text is 10 chars, so a name "Hike" gets the blue span from 10 to 14. The
        // trailing # is outside it, and getDateName() must be non-null.
        span.setSpan(new ForegroundColorSpan(Color.BLUE), BASE_FRONT_TEXT.length(), BASE_FRONT_TEXT.length() + getDateName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
