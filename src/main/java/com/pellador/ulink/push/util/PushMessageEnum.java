/*
 * Push type codes, matched by PushMessageParser against the type entry of a message's extras.
 */
package com.pellador.ulink.push.util;

public interface PushMessageEnum {

    int DATE_COMMENT_COUNT = 1;
    int DATE_RECEIVE_ATTEND_COUNT = 2;
    int DATE_POST_ATTEND_COUNT = 3;
    int SYSTEM_COUNT = 4;
    int DATE_DELETED = 5;
}
