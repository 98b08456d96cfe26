/*
 * Date attachments that render themselves as styled chat text.
 */
package com.netease.nim.uikit.custom.message.attachment;

import android.text.Spannable;

// 带显示文字的“Date消息”附件
public interface IDateWithTipAttachment
{
    Spannable getDisplayText();
}
