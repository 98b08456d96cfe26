/*
 * Base for custom message attachments: it holds the integer type code and splits serialization
 * into a shared wrapper and subclass hooks. toJson hands the type and the subclass's packData
 * result to CustomAttachParser.packData, while incoming JSON reaches the subclass through fromJson
 * and then parseData. getDigestOfAttachment maps any attachment to a short bracketed label used as
 * push text.
 */
package com.netease.nim.uikit.custom.message.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.custom.message.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * 自定义消息的附件基类
 */
public abstract class CustomAttachment implements MsgAttachment {

	protected int type;

	public CustomAttachment(int type) {
		this.type = type;
	}

	/**
	 * 解析附件
	 *
     * @param data  被解析的数据{@link JSONObject}
     */
	public void fromJson(JSONObject data){
		// Null input leaves all fields as they are, so parseData never receives null.
		if (data != null) {
			parseData(data);
		}
	}

	/**
	 * The send flag is not consulted; the same JSON is produced either way.
	 */
	@Override
	public String toJson(boolean send) {
		return CustomAttachParser.packData(type, packData());
	}

	/**
     * 解析数据
     * @param data
     */
	protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

	public int getType() {
		return type;
	}

	public static String getDigestOfAttachment(MsgAttachment attachment) {
		if (attachment instanceof ImageAttachment) {
			return "[图片]";
		}

		if (attachment instanceof LocationAttachment) {
			return "[位置]";
		}

		if (attachment instanceof VideoAttachment) {
			return "[视频]";
		}

		if (attachment instanceof AudioAttachment) {
			return "[语音]";
		}
		// 约会通知
		if (attachment instanceof DateAcceptAttachment)
			return "[约会接受通知]";
		if (attachment instanceof DateRejectAttachment)
			return "[约会拒绝通知]";
		if (attachment instanceof DateAttendAttachment)
			return "[赴约通知]";
		if (attachment instanceof DateKnowMoreAttachment)
			return "[聊聊看通知]";

		// Any other attachment, including custom types not listed above, falls through to this
		// generic label.
		return "[未知消息]";
	}
}
