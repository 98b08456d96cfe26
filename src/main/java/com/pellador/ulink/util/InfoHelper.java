/*
 * Stateless helpers that turn the server's int and string codes into display text, drawables and
 * booleans. Sex is coded as 1 for boy and 0 for girl, and the like and rated flags count as set
 * only at 1. Date-invite states 1 to 3 map to status text, and unread counts map to badge text.
 * Tag keys and their Chinese labels are translated both ways through two maps that are built on
 * first use. Those maps are the only shared state, and isMe reads the logged-in user from
 * UserManager.
 */
package com.pellador.ulink.util;

import android.widget.TextView;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.HashMap;
import java.util.Map;

public class InfoHelper {
    /**
     * Helpers that compare against BOY_VALUE treat every other int, not just 0, as girl.
     */
    public static final int BOY_VALUE = 1;
    public static final int GIRL_VALUE = 0;

    public static final int LIKE_IT = 1;

    public static final int RATED = 1;

    public static final String SYSTEM_MESSAGE_TYPE_COMMENT = "0";
    public static final String SYSTEM_MESSAGE_TYPE_ALERT = "1";

    // tag value
    public static final String CONSTELLATION_STRING = "星座";
    public static final String SPORTS_STRING = "喜欢的运动";
    public static final String GAMES_STRING = "玩过的游戏";
    public static final String PLACES_STRING = "去过的地方";
    public static final String MOVIES_STRING = "爱看的电影";
    public static final String BOOKS_STRING = "喜欢的书";

    public static final String CONSTELLATION_VALUE = "constellation";
    public static final String SPORTS_VALUE = "sports";
    public static final String GAMES_VALUE = "games";
    public static final String PLACES_VALUE = "places";
    public static final String MOVIES_VALUE = "movies";
    public static final String BOOKS_VALUE = "books";
    /**
     * Both maps stay null until the first getTagString or getTagValue call fills them.
     */
    public static Map<String, String> tagValue2StringMap;
    public static Map<String, String> tagString2ValueMap;


    /**
     * True only when the flag is exactly 1, and every other value means false.
     */
    public static boolean isNeedCompleteData(int isCompleteInfo) {
        return isCompleteInfo == 1;
    }

    public static String getSexString(int isBoy) {
        return isBoy == BOY_VALUE ? "男" : "女";
    }

    /**
     * Anything other than the exact male label, including null, maps to GIRL_VALUE. Calling equals
     * on the literal keeps null input from throwing.
     */
    public static int getSexInt(String isBoy) {
        return "男".equals(isBoy) ? BOY_VALUE : GIRL_VALUE;
    }

    public static boolean isBoy(int isBoy) {
        return isBoy == BOY_VALUE;
    }

    public static boolean isLike(int isLike) {
        return isLike == LIKE_IT;
    }

    public static int like2int(boolean isLike) {
        return isLike ? LIKE_IT : 0;
    }

    public static boolean isRated(int isRated) {
        return isRated == RATED;
    }

    /**
     * True only when a user is logged in, userID is non-null and it equals the current user's id.
     * If no user is logged in, every id compares as not me.
     */
    public static boolean isMe(String userID) {
        return UserManager.getInstance().getUser() != null && userID != null && userID.equals(UserManager.getInstance().getUser().getUser_id());
    }

    /**
     * Truncates to exactly maxCount characters, ending in the ellipsis. For example, a
     * 12-character text with maxCount 10 keeps its first 7 characters plus "...". Texts at or
     * under maxCount come back unchanged. text must be non-null, and maxCount must be at least 3
     * when truncation happens, or the substring end goes negative and throws.
     */
    public static String cutText(String text, int maxCount) {
        if (text.length() > maxCount) {
            return text.substring(0, maxCount - "...".length()) + "...";
        }
        return text;
    }

    public static int getSexImgResID(int isBoy) {
        return isBoy(isBoy) ? R.mipmap.boy_sel : R.mipmap.girl_sel;
    }

    /**
     * Maps an English tag key to its Chinese label and returns null for an unknown key.
     */
    public static String getTagString(String tagValue) {
        if (tagValue2StringMap == null) {
            tagValue2StringMap = new HashMap<>();
            tagValue2StringMap.put(CONSTELLATION_VALUE, CONSTELLATION_STRING);
            tagValue2StringMap.put(SPORTS_VALUE, SPORTS_STRING);
            tagValue2StringMap.put(GAMES_VALUE, GAMES_STRING);
            tagValue2StringMap.put(PLACES_VALUE, PLACES_STRING);
            tagValue2StringMap.put(MOVIES_VALUE, MOVIES_STRING);
            tagValue2StringMap.put(BOOKS_VALUE, BOOKS_STRING);
        }
        return tagValue2StringMap.get(tagValue);

    }

    /**
     * The reverse of getTagString: a Chinese label back to its key, or null if unknown.
     */
    public static String getTagValue(String tagString) {
        if (tagString2ValueMap == null) {
            tagString2ValueMap = new HashMap<>();
            tagString2ValueMap.put(CONSTELLATION_STRING, CONSTELLATION_VALUE);
            tagString2ValueMap.put(SPORTS_STRING, SPORTS_VALUE);
            tagString2ValueMap.put(GAMES_STRING, GAMES_VALUE);
            tagString2ValueMap.put(PLACES_STRING, PLACES_VALUE);
            tagString2ValueMap.put(MOVIES_STRING, MOVIES_VALUE);
            tagString2ValueMap.put(BOOKS_STRING, BOOKS_VALUE);
        }
        return tagString2ValueMap.get(tagString);
    }

    /**
     * 0 gives null so the caller can hide the badge. 1 to 99 give the digits, and 100 or more give
     * "99+". Negative counts are not clamped, so -1 gives "-1".
     */
    public static String formatUnreadCount(int count) {
        if (count == 0) return null;
        if (count < 100) {
            return String.valueOf(count);
        }
        return "99+";
    }

    /**
     * Sentence-style text about how the other side answered your attendance. State 1 means
     * accepted, 2 refused and 3 considering, and any other state gives an empty string.
     */
    public static String getDateInvitePostString(int state) {
        String stateString = "";
        switch (state) {
            case 1:
                stateString = "接受了你的赴约";
                break;
            case 2:
                stateString = "拒绝了你的赴约";
                break;
            case 3:
                stateString = "考虑中";
                break;
        }
        return stateString;
    }

    /**
     * Short status text for the same 1/2/3 state codes as getDateInvitePostString, with an empty
     * string for any other code.
     */
    public static String getDateInviteString(int state) {
        String stateString = "";
        switch (state) {
            case 1:
                stateString = "已接受";
                break;
            case 2:
                stateString = "已拒绝";
                break;
            case 3:
                stateString = "考虑中";
                break;
        }
        return stateString;
    }

    public static boolean isSystemAlertMessageType(String type) {
        return SYSTEM_MESSAGE_TYPE_ALERT.equals(type);
    }

    /**
     * Picks the same drawables as getSexImgResID but takes an already-decoded boolean.
     */
    public static int getSexDrawableId(boolean isMan) {
        return isMan ? R.mipmap.boy_sel : R.mipmap.girl_sel;
    }

    /**
     * user must be non-null. It counts as selected when its like flag equals LIKE_IT.
     */
    public static boolean isUserSetSelected(RandomUserEntity user) {
        return isLike(user.getAlreadyLikeIt());
    }

    /**
     * 0 is an unknown height and shows nothing.
     */
    public static String formatHeight(int height) {
        return height == 0 ? "" : height + "cm";
    }

    /**
     * Null becomes an empty string so it can be handed straight to a TextView.
     */
    public static String formateEducationText(String education) {
        return education == null ? "" : education;
    }

    private static final int[] LABEL_COLORS = {0xFF5AA9E6, 0xFFF28B82, 0xFF81C995, 0xFFFDD663, 0xFFC58AF9};

    /**
     * Shows the label on a background colour that stays the same for the same label.
     */
    public static void setLabelBgColor(TextView textView, String label) {
        textView.setText(label);
        // Masking with Integer.MAX_VALUE clears the sign bit so the modulo can't be negative. For
        // a hash of -7 it gives 2147483641, and % 5 gives index 1, whereas plain -7 % 5 would be
        // -2 and index out of bounds. label must be non-null.
        textView.setBackgroundColor(LABEL_COLORS[(label.hashCode() & Integer.MAX_VALUE) % LABEL_COLORS.length]);
    }
}
