/*
 * Holds the server base URLs and the relative endpoint paths. The two base URLs are mutable
 * statics that are rewritten once, during class initialization, when the ulink.server system
 * property is set. The endpoint paths are final and never change, and any first access to the
 * class runs the rewrite before a base URL is read.
 */
package net.pellador.common.util;

public class URLConstant {
    /**
     * BASE_URL points at the app/ path under the service root, and BASE_URL1 is the service root
     * itself. Both end with a slash, so a path constant can be appended directly.
     */
    public static String BASE_URL = "http://203.0.113.10:8080/ULink/app/";
    public static String BASE_URL1 = "http://203.0.113.10:8080/ULink/";

    // -Dulink.server (e.g. "http://127.0.0.1:8099/") replaces the scheme, host and port of both
    static {
        // Static initialization runs in source order, so this block sees the default values
        // assigned above. It changes them only when the property is set and not empty.
        String server = System.getProperty("ulink.server");
        if (server != null && !server.isEmpty()) {
            server = server.endsWith("/") ? server : server + "/";
            BASE_URL = server + BASE_URL.replaceFirst("^[a-z]+://[^/]+/", "");
            BASE_URL1 = server + BASE_URL1.replaceFirst("^[a-z]+://[^/]+/", "");
        }
    }

    /**
     * Endpoint paths given relative to a base URL.
     */
    public static final String GET_TAG = "Homepage/tags";
    public static final String RECEIEVE_RATING = "AppraiseAction/receivedAppraises";
    public static final String MODIFY_USER_INFO = "Homepage/setInfo";
    public static final String GET_ZONE_INFO_URL = "Homepage/show";
    public static final String GET_RANDOMUSER = "AlongWithReason/freshOrLoad";
    public static final String GET_MY_FANS = "Homepage/fans";
    public static final String GET_FAVORITE_PEOPLE = "Homepage/favorites";
    public static final String GET_WHO_SEE_ME = "Homepage/record";
    public static final String UPDATE_BLACK_LIST = "Homepage/addBlack";
    public static final String GET_BLACK_LIST = "Homepage/BlackList";
    public static final String INTEREST_DATE = "ShowActivity/interest";
    public static final String UPDATE_VIDEO = "Upload/setVideo";
    public static final String DELETE_VIDEO = "Upload/delVideo";
    public static final String UPDATE_ICON = "Upload/updateIcon";
    public static final String UPDATE_IMAGES = "Upload/setPhotoWall";
    public static final String DELETE_IMAGE = "Upload/delPhotoWall";
    public static final String GET_MAIN_DATE = "ShowActivity/getAllActivity";
    public static final String POST_DATE = "InsertActivityInfo/addActivity";
    public static final String GET_DATE_COMMENT = "ShowActivity/getCommentByActivityId";
    public static final String POST_DATE_COMMENT = "InsertActivityInfo/addActivityComment";
    public static final String GET_MY_DATE_COMMENT = "ShowActivity/getTempComment";
    public static final String CLICK_BTN_ACCEPT_OR_REFUSE = "HandleMeetDating/handleRecevieMeetDating";
    public static final String ATTEND_DATE = "HandleMeetDating/sendMeetDating";
    public static final String GET_DATE_INVITE_POST_DATE = "ShowMeetDating/showMyNowSendMeetDating";
    public static final String GET_DATE_INVITE_RECEIVE_DATE = "ShowMeetDating/showMyNowActivityMeetDating";
    public static final String GET_DATE_DETAIL = "ShowActivity/getActivityById";
    public static final String DELETE_DATE = "ShowActivity/delete";
    public static final String GET_MY_DATE_NOW = "ShowActivity/showMyNowActivity";
    public static final String GET_MY_DATE_PASS = "ShowActivity/showMyOlderActivity";
    /**
     * Same path as POST_DATE, so a repost goes to the same endpoint.
     */
    public static final String REPOST_DATE = "InsertActivityInfo/addActivity";
    public static final String GET_DATE_USRES = "AppraiseAction/showUserWhoNotAppraise";
    public static final String RATING_THEY = "AppraiseAction/appraise";
    public static final String GET_LOGIN_CODE_URL = "Register/reqMsg";
    public static final String VERIFY_LOGIN_CODE_URL = "Register/verifyMsg";
    public static final String COMPLETE_DATA_URL = "Register/inputInfo";
    public static final String GET_NEAR_USER_DATE = "Meet/nearbyPeople";
    public static final String GET_RANK_USER_DATE = "Meet/rankingList";
    public static final String LIKE_IT = "AlongWithReason/likeIt";
    public static final String GET_SPLASHAD = "AppBanner/getStart";
    public static final String GET_BANNER = "AppBanner/get";
    public static final String FEED_BACK_URL = "FeedBack/input";
    public static final String CHECK_NEW_VERSION = "software/update";
    public static final String GET_SYSTEM_MESSAGE = "ShowSysInfo/all";
}
