/*
 * Converts between the JSON of a custom message attachment and typed attachment objects. parse
 * reads the integer under type to choose one of four date attachment classes and gives the object
 * under data to its fromJson; packData writes the same two keys, so its output can be read back by
 * parse. One shared parser is kept in a static field.
 */
package com.netease.nim.uikit.custom.message;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.custom.message.attachment.CustomAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttendAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateKnowMoreAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息的附件解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    private static final CustomAttachParser instance = new CustomAttachParser();

    public static CustomAttachParser getInstance() {
        return instance;
    }

    /**
     * An unknown type or broken JSON gives null.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSONObject.parseObject(json);
            // A missing type reads as 0.
            int type = object.getIntValue(KEY_TYPE);
            if (type == CustomAttachmentType.DateKnowMore) {
                attachment = new DateKnowMoreAttachment();
            } else if (type == CustomAttachmentType.DateAttend) {
                attachment = new DateAttendAttachment();
            } else if (type == CustomAttachmentType.DateAccept) {
                attachment = new DateAcceptAttachment();
            } else if (type == CustomAttachmentType.DateReject) {
                attachment = new DateRejectAttachment();
            }
            if (attachment != null) {
                // A missing data key passes null to fromJson.
                attachment.fromJson(object.getJSONObject(KEY_DATA));
            }
        } catch (Exception e) {
            // If fromJson throws, the attachment created before it is still returned, holding
            // whatever fromJson had set.
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // Without data the key is left out, so parse later hands null to fromJson.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
