/*
 * Attachment sent when a date request is accepted; it renders a sentence with the date name
 * highlighted in blue.
 */
package com.netease.nim.uikit.custom.message.attachment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.custom.message.CustomAttachmentType;

/**
 * 接受约会通知附件
 */
public class DateAcceptAttachment extends DateAttachment implements IDateWithTipAttachment
{
    public DateAcceptAttachment(String dateID, String dateName, String inviteeAccount, String inviterAccount) {
        super(CustomAttachmentType.DateAccept, dateID, dateName, inviteeAccount, inviterAccount);
    }

    /**
     * Empty form for attachments filled later through fromJson; fields stay null until then.
     */
    public DateAcceptAttachment() {
        super(CustomAttachmentType.DateAccept);
    }

    public final static String
            BASE_FRONT_TEXT = "我接受了你#",
            BASE_BACK_TEXT = "#的赴约";

    @Override
    public Spannable getDisplayText() {
        String text = BASE_FRONT_TEXT + getDateName() + BASE_BACK_TEXT;
        Spannable span = SpannableString.valueOf(text);
        // Only the name between the # markers is colored. The front text is 6 chars, so a name
        // "Hike" is colored from index 6 to 10. getDateName() must not be null here.
        span.setSpan(new ForegroundColorSpan(Color.BLUE), BASE_FRONT_TEXT.length(), BASE_FRONT_TEXT.length() + getDateName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
