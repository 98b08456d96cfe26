/*
 * Gathers the app's navigation. Each method builds an Intent for one screen, puts that screen's
 * extras under its own key constants, and starts it. Three launch styles are used: a plain start
 * with the caller's context; startActivityForResult for pickers, whose answer returns to the
 * calling Activity under requestCode; and startNewTask, which adds FLAG_ACTIVITY_NEW_TASK for
 * callers that may not be an Activity. routerTo maps a few path strings to screen classes, and
 * needLogin and startMyZone read the signed-in user from UserManager.
 */
package com.pellador.ulink.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.pellador.ulink.App;
import com.pellador.ulink.entity.ShowWallEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.activity.AboutActivity;
import com.pellador.ulink.view.activity.AvatarActivity;
import com.pellador.ulink.view.activity.ChoseEduActivity;
import com.pellador.ulink.view.activity.ChoseEduSingleActivity;
import com.pellador.ulink.view.activity.CompleteDataActivity;
import com.pellador.ulink.view.activity.ConstellationActivity;
import com.pellador.ulink.view.activity.DateActivity;
import com.pellador.ulink.view.activity.DateCommentActivity;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.DateHistoryActivity;
import com.pellador.ulink.view.activity.DateInviteHistoryActivity;
import com.pellador.ulink.view.activity.DateScoreActivity;
import com.pellador.ulink.view.activity.EnterActivity;
import com.pellador.ulink.view.activity.FeedBackActivity;
import com.pellador.ulink.view.activity.LicenseActivity;
import com.pellador.ulink.view.activity.LoginActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.PostDateActivity;
import com.pellador.ulink.view.activity.ProfileActivity;
import com.pellador.ulink.view.activity.SettingActivity;
import com.pellador.ulink.view.activity.ShowWallActivity;
import com.pellador.ulink.view.activity.SystemMessageActivity;
import com.pellador.ulink.view.activity.TagSelectActivity;
import com.pellador.ulink.view.activity.UserListActivity;
import com.pellador.ulink.view.activity.WebViewActivity;
import com.pellador.ulink.view.activity.WelcomeActivity;
import com.pellador.ulink.view.activity.ZoneActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pellador.gallery.GalleryPreviewActivity;

/**
 * Starts the app's screens with the extras each one reads.
 */
public class Router {

    /**
     * Extras the splash hands on to the main screen: ROUTE is a path to open there, KEY its
     * parameter.
     */
    public static class Key {
        /**
         * The splash and the main screen must both use these constants. Changing a value on only
         * one side breaks the handoff.
         */
        public static final String KEY = "key";
        public static final String ROUTE = "route";
    }

    // TagSelectActivity types, the type field of Homepage/tags
    private static final int TAG_SPORT = 1;
    /**
     * Each value goes to TagSelectActivity as KEY_TYPE through startTag, so startGameTag, for
     * example, sends 2.
     */
    private static final int TAG_GAME = 2;
    private static final int TAG_PLACE = 3;
    private static final int TAG_MOVIE = 4;
    private static final int TAG_BOOK = 5;

    /**
     * True when a user is signed in, so the main screen can open.
     */
    public static boolean needLogin() {
        // UserManager.getUser reads the saved user back from SPUtil on first call. So this is
        // already true after a restart if saveUser ran before it.
        return UserManager.getInstance().getUser() != null;
    }

    /**
     * Opens the screen at an ARouter path, with the bundle as its extras, from the application as
     * ARouter does. ARouter's route tables are made at build time by its compiler, which this build
     * doesn't run, so the app's paths are listed here; another path opens nothing.
     */
    public static void routerTo(String path, Bundle bundle) {
        // The map is rebuilt on every call. Lookup is an exact string match, so "/home/main/" with
        // a trailing slash finds no screen.
        Map<String, Class<? extends Activity>> routes = new HashMap<>();
        routes.put("/lib/webview", WebViewActivity.class);
        routes.put("/home/main", MainActivity.class);
        routes.put("/login/main", LoginActivity.class);
        routes.put("/login/welcome", WelcomeActivity.class);
        routes.put("/newfeture/main", EnterActivity.class);
        if (routes.containsKey(path)) {
            // The application context is not an Activity, which is why startNewTask adds
            // FLAG_ACTIVITY_NEW_TASK. Android rejects an activity start from a non-Activity
            // context without that flag.
            Intent intent = new Intent(App.getInstance(), routes.get(path));
            // A null bundle starts the screen with no extras.
            startNewTask(App.getInstance(), bundle == null ? intent : intent.putExtras(bundle));
        }
    }

    /**
     * Uses the caller's context as is and adds no flags or extras. The short starters below all go
     * through it.
     */
    public static void start(Context context, Class<? extends Activity> cls) {
        context.startActivity(new Intent(context, cls));
    }

    private static void startNewTask(Context context, Intent intent) {
        // addFlags keeps any flags already set on the intent rather than replacing them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ================================================ account

    public static void startLicense(Context context) {
        start(context, LicenseActivity.class);
    }

    public static void startCompleteData(Context context) {
        start(context, CompleteDataActivity.class);
    }

    public static void startWelcome(Context context) {
        start(context, WelcomeActivity.class);
    }

    public static void startChoseAllEdu(Activity activity, int requestCode) {
        // The chosen school and major come back in the caller's onActivityResult under
        // requestCode. No current value is passed in.
        activity.startActivityForResult(new Intent(activity, ChoseEduActivity.class), requestCode);
    }

    public static void startChoseSchool(Activity activity, String school, int requestCode) {
        Intent intent = new Intent(activity, ChoseEduSingleActivity.class);
        // The current school goes under COL_SCHOOL, and the choice returns under requestCode.
        intent.putExtra(ChoseEduSingleActivity.COL_SCHOOL, school);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startChoseSpecialty(Activity activity, String school, String major, int requestCode) {
        Intent intent = new Intent(activity, ChoseEduSingleActivity.class);
        intent.putExtra(ChoseEduSingleActivity.COL_SCHOOL, school);
        // Same target as startChoseSchool. The only difference in the intent is the COL_SPECIALTY
        // extra, which carries the current major.
        intent.putExtra(ChoseEduSingleActivity.COL_SPECIALTY, major);
        activity.startActivityForResult(intent, requestCode);
    }

    // ================================================ main

    public static void startMainWithPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        // Started with the caller's context and no flags, unlike startMainDateWithText, which
        // always opens a new task.
        intent.putExtra(MainActivity.KEY_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Opens the date tab and shows text in an alert.
     */
    public static void startMainDateWithText(Context context, String text) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_DATE);
        intent.putExtra(MainActivity.KEY_DATE_TEXT, text);
        // Always starts a new task, so this also works from a service or the application context.
        startNewTask(context, intent);
    }

    public static void startSetting(Context context) {
        start(context, SettingActivity.class);
    }

    public static void startAbout(Context context) {
        start(context, AboutActivity.class);
    }

    public static void startFeedBack(Context context) {
        start(context, FeedBackActivity.class);
    }

    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The url is passed unchanged under KEY_URL.
        intent.putExtra(WebViewActivity.KEY_URL, url);
        context.startActivity(intent);
    }

    // ================================================ dates

    public static void startDateDetail(Context context, long dateID) {
        Intent intent = new Intent(context, DateDetailActivity.class);
        // The id goes in as a long extra, so the receiver must read it as a long to find it.
        intent.putExtra(DateDetailActivity.COL_DATE_ID, dateID);
        context.startActivity(intent);
    }

    /**
     * The detail with the comment field open, replying to the user.
     */
    public static void startCommentReply(Context context, long dateID, String userID, String username) {
        Intent intent = new Intent(context, DateDetailActivity.class);
        intent.putExtra(DateDetailActivity.COL_DATE_ID, dateID);
        // Same target as startDateDetail. The true flag opens the comment field, and the user id
        // and name prefill the reply.
        intent.putExtra(DateDetailActivity.COL_SHOW_COMMENT_ET, true);
        intent.putExtra(DateDetailActivity.COL_AT_USERID, userID);
        intent.putExtra(DateDetailActivity.COL_AT_USERNAME, username);
        context.startActivity(intent);
    }

    public static void startRepostDate(Context context, String title, long dateID) {
        Intent intent = new Intent(context, PostDateActivity.class);
        // The title and id of an existing date go to the post screen so it can be posted again.
        intent.putExtra(PostDateActivity.KEY_TITLE, title);
        intent.putExtra(PostDateActivity.KEY_DATE_ID, dateID);
        context.startActivity(intent);
    }

    /**
     * fromDateHistory false loads the comments from the network, true from the cache.
     */
    public static void startDateCommentActivity(Context context, boolean fromDateHistory) {
        Intent intent = new Intent(context, DateCommentActivity.class);
        intent.putExtra(DateCommentActivity.FROM_DATEHISTORY, fromDateHistory);
        context.startActivity(intent);
    }

    public static void startDateCommentActivityNewTask(Context context) {
        Intent intent = new Intent(context, DateCommentActivity.class);
        // Always false, so this variant loads from the network, and it runs in a new task for
        // non-Activity callers.
        intent.putExtra(DateCommentActivity.FROM_DATEHISTORY, false);
        startNewTask(context, intent);
    }

    public static void startDateHistory(Context context) {
        start(context, DateHistoryActivity.class);
    }

    public static void startDateScore(Context context, long activityId) {
        Intent intent = new Intent(context, DateScoreActivity.class);
        // The extra name is the literal "activityId", not a constant, so DateScoreActivity must
        // read exactly that string.
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    public static void startDateInviteReceiveWithNewTask(Context context) {
        Intent intent = new Intent(context, DateActivity.class);
        // Both invite starters open DateActivity and differ only in the tab: POSITION_RECEIVE
        // here, POSITION_POST below.
        intent.putExtra(DateActivity.KEY_POSITION, DateActivity.POSITION_RECEIVE);
        startNewTask(context, intent);
    }

    public static void startDateInvitePostWithNewTask(Context context) {
        Intent intent = new Intent(context, DateActivity.class);
        intent.putExtra(DateActivity.KEY_POSITION, DateActivity.POSITION_POST);
        startNewTask(context, intent);
    }

    public static void startDateInviteReceiveHistory(Context context) {
        Intent intent = new Intent(context, DateInviteHistoryActivity.class);
        // false shows received invites. startDateInvitePostHistory passes true to show sent ones.
        intent.putExtra(DateInviteHistoryActivity.KEY_IS_POST, false);
        context.startActivity(intent);
    }

    public static void startDateInvitePostHistory(Context context) {
        Intent intent = new Intent(context, DateInviteHistoryActivity.class);
        intent.putExtra(DateInviteHistoryActivity.KEY_IS_POST, true);
        context.startActivity(intent);
    }

    public static void startSystemMessageNewTask(Context context) {
        // A new task, like the other NewTask starters, so a non-Activity caller can use it.
        startNewTask(context, new Intent(context, SystemMessageActivity.class));
    }

    // ================================================ people

    public static void startOtherZone(Context context, String userID) {
        Intent intent = new Intent(context, ZoneActivity.class);
        intent.putExtra(ZoneActivity.COL_USER_ID, userID);
        // Only a non-Activity context gets FLAG_ACTIVITY_NEW_TASK. From an Activity, the zone
        // joins the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startMyZone(Context context) {
        // getUser is null while nobody is signed in, so this must run only after sign-in, or it
        // throws NullPointerException.
        startOtherZone(context, UserManager.getInstance().getUser().getUser_id());
    }

    public static void startProfileWithUserID(Context context, String userID) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(ProfileActivity.COL_USER_ID, userID);
        context.startActivity(intent);
    }

    public static void startProfileWithUserInfo(Context context, ZoneUserEntity user) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(ProfileActivity.COL_USER, user);
        // The id is sent next to the whole user, so the screen finds COL_USER_ID just as
        // startProfileWithUserID sets it. A null user throws here.
        intent.putExtra(ProfileActivity.COL_USER_ID, user.getUser_id());
        context.startActivity(intent);
    }

    public static void startMyAvatarPreView(Context context, String username, int gender, String iconURL, String school, String major) {
        Intent intent = new Intent(context, AvatarActivity.class);
        // true marks the avatar as mine. The shown fields are passed one by one instead of as a
        // user object.
        intent.putExtra(AvatarActivity.COL_IS_MY, true);
        intent.putExtra(AvatarActivity.KEY_USERNAME, username);
        intent.putExtra(AvatarActivity.KEY_GENDER, gender);
        intent.putExtra(AvatarActivity.KEY_ICON_URL, iconURL);
        intent.putExtra(AvatarActivity.KEY_SCHOOL, school);
        intent.putExtra(AvatarActivity.KEY_MAJOR, major);
        context.startActivity(intent);
    }

    public static void startMyShowWall(Context context, ShowWallEntity entity) {
        Intent intent = new Intent(context, ShowWallActivity.class);
        intent.putExtra(ShowWallActivity.KEY_ENTITY, entity);
        context.startActivity(intent);
    }

    public static void startImagePreview(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, GalleryPreviewActivity.class);
        // urls is copied into a new ArrayList because putStringArrayListExtra takes only that
        // type. position is the index shown first, so 2 opens the third image.
        intent.putStringArrayListExtra(GalleryPreviewActivity.URLS, new ArrayList<>(urls));
        intent.putExtra(GalleryPreviewActivity.POSITION, position);
        context.startActivity(intent);
    }

    public static void startVideoCapture(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, VideoCaptureActivity.class);
        // path names the file the capture screen writes to. The result returns to activity under
        // requestCode.
        intent.putExtra(VideoCaptureActivity.EXTRA_OUTPUT_FILENAME, path);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startConstellation(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ConstellationActivity.class), requestCode);
    }

    public static void startSportTag(Activity activity, ArrayList<String> selected, int requestCode) {
        // The five tag starters differ only in the type constant they hand to startTag.
        startTag(activity, TAG_SPORT, selected, requestCode);
    }

    public static void startGameTag(Activity activity, ArrayList<String> selected, int requestCode) {
        startTag(activity, TAG_GAME, selected, requestCode);
    }

    public static void startPlaceTag(Activity activity, ArrayList<String> selected, int requestCode) {
        startTag(activity, TAG_PLACE, selected, requestCode);
    }

    public static void startMovieTag(Activity activity, ArrayList<String> selected, int requestCode) {
        startTag(activity, TAG_MOVIE, selected, requestCode);
    }

    public static void startBookTag(Activity activity, ArrayList<String> selected, int requestCode) {
        startTag(activity, TAG_BOOK, selected, requestCode);
    }

    private static void startTag(Activity activity, int type, ArrayList<String> selected, int requestCode) {
        Intent intent = new Intent(activity, TagSelectActivity.class);
        intent.putExtra(TagSelectActivity.KEY_TYPE, type);
        // The current choices go under KEY_SELECTED_TAG_LIST, and the new selection returns under
        // requestCode.
        intent.putStringArrayListExtra(TagSelectActivity.KEY_SELECTED_TAG_LIST, selected);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFans(Context context) {
        // All four list screens go through UserListActivity.actionStart, which picks the list by
        // the constant passed, such as MY_FANS here.
        UserListActivity.actionStart(context, UserListActivity.MY_FANS);
    }

    public static void startFavor(Context context) {
        UserListActivity.actionStart(context, UserListActivity.FAVORITE_PEOPLE);
    }

    public static void startWhoSeeMe(Context context) {
        UserListActivity.actionStart(context, UserListActivity.WHO_SEE_ME);
    }

    public static void startBlackList(Context context) {
        UserListActivity.actionStart(context, UserListActivity.BLACK_LIST);
    }
}
