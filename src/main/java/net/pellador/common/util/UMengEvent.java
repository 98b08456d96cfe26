/*
 * Holds the event ID strings that the app sends to its analytics reporting. The constants are
 * plain keys, and nothing in this class sends events.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;

public class UMengEvent {
    /**
     * The values are the event IDs themselves and differ from the constant names; for example,
     * ATTEND_ACTIVITY_EVENT is "click_attend_count". Search by value when matching reports.
     */
    public static final String EXPIRE_ACTIVITY_TIME_EVENT = "activity_post_time";
    public static final String ATTEND_ACTIVITY_EVENT = "click_attend_count";
    public static final String CLICK_ATTEND_NOTIFICATION_BUTTON = "click_attend_notify_count";
    public static final String FILTER_EVENT = "click_filter";

    public static final String USER_DETAIL_EVENT = "user_detail";

    public static final String LEFT_MENU_EVENT = "left_menu_open";

    public static final String POST_ACTIVITY_EVENT = "post_activity";

    public static final String LIKE_EVENT = "click_like";

    public static final String ACTIVITY_SCORE = "activity_score";

    public static final String ATTEND_REPLY = "attend_reply";

    public static final String ACTIVITY_DETAIL = "activity_detail";

    public static final String ACTIVITY_DETAIL_ING = "activity_detail_ing";

    public UMengEvent() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
