/*
 * Integer codes tagging the four date attachment kinds; each attachment constructor passes one.
 */
package com.netease.nim.uikit.custom.message;

public interface CustomAttachmentType {

    // 1为了解更多，2为赴约。
    // 几种自定义消息
    public static int DateKnowMore = 1;
    public static int DateAttend = 2;
    public static int DateAccept = 3;
    public static int DateReject = 4;
}
