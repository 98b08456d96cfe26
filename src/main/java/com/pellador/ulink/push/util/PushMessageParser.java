/*
 * Turns a MiPush message into a typed push message. The type entry of the extras map chooses the
 * class, and Gson reads the extra entry, a JSON string, into the matching content. Count types 1
 * to 4 give a PushNumberMessage and DATE_DELETED gives a PushTextMessage.
 */
package com.pellador.ulink.push.util;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.pellador.ulink.push.content.PushNumberContent;
import com.pellador.ulink.push.content.PushTextContent;
import com.pellador.ulink.push.message.PushBaseMessage;
import com.pellador.ulink.push.message.PushNumberMessage;
import com.pellador.ulink.push.message.PushTextMessage;

import java.util.Map;

public class PushMessageParser {

    public PushMessageParser() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns null for a null message, a message without extras, or any type code outside 1 to 5.
     */
    public static final PushBaseMessage parsePushMessage(MiPushMessage message) {
        if (message == null || message.getExtra() == null)
            return null;
        PushBaseMessage pushMessage = null;
        Map<String, String> extra = message.getExtra();
        int type = 0;
        try {
            // A missing or non-numeric type throws here, is printed and leaves type at 0. No case
            // matches 0, so the result is null. A type of "3", for example, becomes
            // DATE_POST_ATTEND_COUNT.
            type = Integer.valueOf(extra.get("type"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            case PushMessageEnum.DATE_COMMENT_COUNT :
            case PushMessageEnum.DATE_RECEIVE_ATTEND_COUNT :
            case PushMessageEnum.DATE_POST_ATTEND_COUNT :
            case PushMessageEnum.SYSTEM_COUNT :
                if (extra != null) {
                    // If the extras lack an extra entry, Gson's fromJson on a null string returns
                    // null, so the message keeps its type but carries a null payload.
                    pushMessage = new PushNumberMessage();
                    ((PushNumberMessage)pushMessage).setExtra(new Gson().fromJson(extra.get("extra"), PushNumberContent.class));
                    pushMessage.setType(type);
                }
                break;
            case PushMessageEnum.DATE_DELETED :
                // The same Gson read as above, but into PushTextContent, whose content comes from
                // the JSON field of that name.
                pushMessage = new PushTextMessage();
                ((PushTextMessage)pushMessage).setExtra(new Gson().fromJson(extra.get("extra"), PushTextContent.class));
                pushMessage.setType(type);
                break;
        }

        return pushMessage;
    }
}
