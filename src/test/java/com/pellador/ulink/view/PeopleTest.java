/*
 * Robolectric tests that drive the app's people screens through a Phone helper, judging each step
 * by what the screen shows and by the server's own record. Each test first builds server state
 * with Phone.call: accounts, likes, photo walls, videos and black-list entries. It then signs one
 * user in and opens a drawer item on the main screen. From there it clicks views found by their id
 * names and waits with phone.waitFor for asynchronous results, checking them against both
 * phone.describe() and zoneOf. Media picking is steered by pointing the system properties
 * ulink.gallery and ulink.video at temporary files before the picking step.
 */
package com.pellador.ulink.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pellador.ulink.Phone;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.view.activity.AvatarPreviewActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.ZoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import net.pellador.common.util.CacheUtils;
import net.pellador.common.util.RequirePermission;
import net.pellador.gallery.GalleryPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J21-J25, each from the main screen's drawer: a person's zone, the profile, the avatar, the show
 * wall and the people lists; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with its own
     * Phone.
     */
    private final Phone phone = new Phone();

    /** Closes the screens, so that none of them takes the next test's events. */
    @After
    public void closeAll() {
        // Each finish is followed by settle so the closing is processed before front() is asked
        // again; the loop ends only when no screen is left.
        while (phone.front() != null) {
            phone.front().finish();
            phone.settle();
        }
    }

    /**
     * The zone test checks four things in a second user's zone, reached from the fans list: her
     * tags, liking her, her video and the chat button. It then checks that her visit appears in
     * the signed-in user's own zone.
     */
    @Test
    public void zone() {
        JSONObject her = Phone.account("13900000001", "小红", 0, "北京大学");
        String token = her.getString("user_token");
        // The tags content is a JSON string; its sports label and value are what the zone later
        // shows under the sports heading.
        Phone.call("Homepage/setInfo", "user_token", token, "content", "{\"tags\":[{\"label\":\"sports\",\"content\":[\"篮球\"]}]}");
        Phone.call("Upload/setPhotoWall", "user_token", token, "image", "banner.png,splash.png");
        Phone.call("Upload/setVideo", "user_token", token, "video", "banner.png");
        LoginUserEntity me = phone.signIn("13900000002", "小明", 1, "清华大学");
        // She likes the signed-in user, which is what puts her row in that user's fans list.
        like(her, me.getUser_id());

        // her zone, from her row among one's fans, tapped with a finger
        drawer(phone, "tv_my_fans");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红")));
        // A real touch sequence rather than performClick, so the row's touch handling is exercised
        // too.
        tap(phone.find("item_user_fans_tv_nickname"));
        assertTrue(phone.waitFor(() -> phone.front() instanceof ZoneActivity && phone.describe().contains("小红")));
        assertTrue(phone.describe(), phone.describe().contains("喜欢的运动") && phone.describe().contains("篮球"));
        phone.click("zone_iv_love");
        // Liking her from her zone must raise her server-side follower_count to exactly 1.
        assertTrue(phone.waitFor(() -> zoneOf(token, her.getString("user_id")).getIntValue("follower_count") == 1));
        phone.click("imv_play");
        // The played video is expected in the video cache under the same name that setVideo
        // uploaded.
        File video = new File(CacheUtils.getInstance().getVideoCacheDir(), "banner.png");
        assertTrue(phone.waitFor(video::exists));
        phone.click("zone_btn_center");
        assertEquals("P2PMessageActivity", phone.front().getClass().getSimpleName());

        // her visit shows in one's own zone, under who saw me
        zoneOf(token, me.getUser_id());
        drawer(phone, "iv_avatar");
        assertTrue(phone.waitFor(() -> phone.describe().contains("谁看过我")));
        // Kept so the test can check later that opening her zone from the visitors list closed
        // this screen.
        Activity mine = phone.front();
        phone.click("zone_btn_center");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红")));
        // her zone from there replaces mine, though her first zone page closed after mine opened
        phone.click("item_user_fans_tv_nickname");
        assertTrue(phone.waitFor(() -> phone.front() instanceof ZoneActivity && phone.describe().contains("篮球")));
        assertTrue(mine.isDestroyed());
    }

    @Test
    public void profile() {
        LoginUserEntity me = phone.signIn("13900000011", "小明", 1, "清华大学");
        drawer(phone, "tv_change_data");
        assertTrue(phone.waitFor(() -> phone.describe().contains("清华大学")));

        phone.click("profile_ll_name");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("大明");
        phone.click("md_buttonDefaultPositive");
        phone.click("profile_ll_sex");
        phone.click("dialog_sex_rb_girl");
        phone.click("dialog_sex_btn_finish");
        // the school and the specialty each searched by a word, then tapped
        phone.click("profile_ll_school");
        phone.type("chose_edu_ed_content", "复旦");
        // The search runs after a pause, so the test waits before taking the first result for the
        // typed word.
        phone.waitSeconds(1.2);
        phone.click("item_edu_single_tv", 0);
        phone.type("chose_edu_ed_content", "临床");
        phone.waitSeconds(1.2);
        phone.click("item_edu_single_tv", 0);
        phone.click("profile_ll_year");
        // The third year in the list is the one later saved as 2002.
        chooseItem(phone, 2);
        phone.click("profile_ll_constellation");
        // Index 6 in the constellation list is the sign asserted below and saved under the
        // constellation label.
        phone.click("item_constellation_tv_name", 6);
        phone.click("profile_ll_sport");
        assertTrue(phone.waitFor(() -> phone.find("item_tag_select_tv_tag", 1) != null));
        phone.click("item_tag_select_tv_tag", 0);
        // Tags 0 and 1 become the two sports values, in that order, in the saved tags array.
        phone.click("item_tag_select_tv_tag", 1);
        phone.click("tag_select_btn_sure");
        assertTrue(phone.describe(), phone.describe().contains("大明") && phone.describe().contains("复旦大学")
                && phone.describe().contains("天秤座") && phone.describe().contains("足球"));

        // saved on leaving
        phone.back();
        // Leaving the screen triggers the save, so the test waits for the new nick_name before
        // reading the other fields.
        assertTrue(phone.waitFor(() -> "大明".equals(zoneOf(me.getUser_token(), me.getUser_id()).getString("nick_name"))));
        JSONObject zone = zoneOf(me.getUser_token(), me.getUser_id());
        // Choosing the girl option is stored as gender 0.
        assertEquals(0, zone.getIntValue("gender"));
        // These are compared as exact strings, so both the key order and the tag order are part of
        // what is checked.
        assertEquals("{\"major\":\"临床医学\",\"school\":\"复旦大学\",\"year\":\"2002\"}", zone.getString("education"));
        assertEquals("[{\"label\":\"constellation\",\"content\":[\"天秤座\"]},{\"label\":\"sports\",\"content\":[\"篮球\",\"足球\"]}]",
                zone.getString("tags"));
    }

    @Test
    public void avatar() throws Exception {
        LoginUserEntity me = phone.signIn("13900000021", "小明", 1, "清华大学");
        // A temporary folder holding one PNG, named so the test can compare its bytes with the
        // upload afterwards.
        File photos = gallery("me.png");
        System.setProperty("ulink.gallery", photos.getPath());
        drawer(phone, "tv_change_data");
        assertTrue(phone.waitFor(() -> phone.describe().contains("清华大学")));

        phone.click("profile_rl_avatar");
        phone.click("avatar_btn_avatar");
        // Picks the second entry of the avatar source dialog; the gallery then supplies me.png.
        chooseItem(phone, 1);
        assertTrue(phone.waitFor(() -> phone.front() instanceof AvatarPreviewActivity));
        assertTrue(phone.describe(), phone.describe().contains("小明") && phone.describe().contains("清华大学"));
        String icon = zoneOf(me.getUser_token(), me.getUser_id()).getJSONObject("icon").getString("origin");
        try (InputStream in = new URL(icon).openStream()) {
            // The server's origin URL must serve exactly the bytes of the picked file.
            assertArrayEquals(Files.readAllBytes(new File(photos, "me.png").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void showWall() throws Exception {
        LoginUserEntity me = phone.signIn("13900000031", "小明", 1, "清华大学");
        System.setProperty("ulink.gallery", gallery("a.png").getPath());
        File video = File.createTempFile("clip", ".mp4");
        // Eight bytes that begin like an MP4 file's ftyp box; the upload and the playback are
        // checked only by file length.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        System.setProperty("ulink.video", video.getPath());
        // The IM permission set is granted in advance so that recording is not blocked by a
        // permission request.
        shadowOf(phone.app()).grantPermissions(RequirePermission.IM);
        drawer(phone, "iv_avatar");
        assertTrue(phone.waitFor(() -> phone.describe().contains("谁看过我")));
        phone.click("zone_imv_change_video");

        // a photo added from the gallery, then previewed
        cell(phone, 0).performClick();
        // After the upload the grid holds the photo at index 0 and the add cell after it, which
        // gives two children.
        assertTrue(phone.waitFor(() -> images(me).size() == 1 && grid(phone).getChildCount() == 2));
        cell(phone, 0).performClick();
        phone.settle();
        assertTrue(phone.describe(), phone.front() instanceof GalleryPreviewActivity && phone.describe().contains("1/1"));
        // saved as a picture on the phone, and the user told where
        phone.click("gallery_tv_save");
        assertTrue(phone.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存至")));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至".length()));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        // A JPEG starts with the bytes FF D8, so the saved picture must have been re-encoded as
        // JPEG.
        assertTrue("a JPEG", jpeg.length > 2 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);
        phone.back();

        // a video recorded, uploaded, played and deleted
        phone.click("show_wall_iv_add");
        // The wait ends only when the server holds a video URL and the wall shows the video's
        // menu.
        assertTrue(phone.waitFor(() -> zoneOf(me.getUser_token(), me.getUser_id()).getString("video") != null
                && phone.find("show_wall_iv_video_menu") != null));
        phone.click("player_view_play");
        String url = zoneOf(me.getUser_token(), me.getUser_id()).getString("video");
        // The cached copy is named by the last path segment of the server's video URL.
        File played = new File(CacheUtils.getInstance().getVideoCacheDir(), Uri.parse(url).getLastPathSegment());
        // Playback is complete when the cached file is as long as the recorded one and the
        // progress text has gone.
        assertTrue(phone.waitFor(() -> played.length() == video.length() && phone.find("tv_progress") == null));
        phone.click("show_wall_iv_video_menu");
        // The second menu entry is the delete action, which the dialog's positive button then
        // confirms.
        chooseItem(phone, 1);
        phone.click("md_buttonDefaultPositive");
        assertTrue(phone.waitFor(() -> zoneOf(me.getUser_token(), me.getUser_id()).getString("video") == null
                && phone.find("show_wall_iv_add") != null));
        // Deleting the video leaves the one photo on the wall untouched.
        assertEquals(1, images(me).size());
    }

    @Test
    public void lists() {
        JSONObject her = Phone.account("13900000041", "小红", 0, "北京大学");
        JSONObject him = Phone.account("13900000042", "小刚", 1, "南开大学");
        LoginUserEntity me = phone.signIn("13900000043", "小明", 1, "清华大学");
        // A bare object holding only the signed-in user's token, which is all that like() reads.
        JSONObject mine = JSONObject.parseObject("{}").fluentPut("user_token", me.getUser_token());
        like(her, me.getUser_id());
        like(mine, her.getString("user_id"));
        like(mine, him.getString("user_id"));
        Phone.call("Homepage/addBlack", "user_token", me.getUser_token(), "black_Id", him.getString("user_id"), "blackIt", "true");

        drawer(phone, "tv_my_fans");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红")));
        assertTrue(phone.describe(), phone.describe().contains("我的粉丝") && !phone.describe().contains("小刚"));

        // a favourite no longer liked leaves the list
        drawer(phone, "tv_favorite_people");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红") && phone.describe().contains("小刚")));
        // Row 1 of the favourites list is her; the wait below confirms it by her school.
        phone.click("item_user_fans_tv_nickname", 1);
        assertTrue(phone.waitFor(() -> phone.front() instanceof ZoneActivity && phone.describe().contains("北京大学")));
        phone.click("zone_iv_love");
        // Un-liking her drops her follower_count back to 0, and the heart switches back to its
        // not-liked drawable.
        assertTrue(phone.waitFor(() -> zoneOf(her.getString("user_token"), her.getString("user_id")).getIntValue("follower_count") == 0
                && shadowOf(((ImageView) phone.find("zone_iv_love")).getDrawable()).getCreatedFromResId() == R.mipmap.person_btn_love_nor));
        phone.back();
        // Back on the favourites list, her row is gone while his is still shown.
        assertTrue(phone.describe(), phone.describe().contains("小刚") && !phone.describe().contains("小红"));

        drawer(phone, "tv_more_setting");
        phone.click("tv_black_list");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小刚")));
        assertTrue(phone.describe(), phone.describe().contains("黑名单") && !phone.describe().contains("小红"));
    }

    /** In a zone's menu, and back from the black list's row. */
    @Test
    public void blackListToggle() {
        JSONObject her = Phone.account("13900000051", "小红", 0, "北京大学");
        LoginUserEntity me = phone.signIn("13900000052", "小明", 1, "清华大学");
        like(her, me.getUser_id());
        drawer(phone, "tv_my_fans");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红")));
        phone.click("item_user_fans_tv_nickname");
        assertTrue(phone.waitFor(() -> phone.describe().contains("北京大学")));
        phone.click("zone_other_menu_more");
        assertTrue(phone.describe().contains("拉入黑名单"));
        chooseItem(phone, 0);
        assertTrue(phone.waitFor(() -> ShadowToast.showedToast("已拉入黑名单")));
        // Read with the signed-in user's token, her zone reports is_black as seen by that user.
        assertTrue(zoneOf(me.getUser_token(), her.getString("user_id")).getBooleanValue("is_black"));

        drawer(phone, "tv_more_setting");
        phone.click("tv_black_list");
        assertTrue(phone.waitFor(() -> phone.describe().contains("小红")));
        phone.click("item_user_fans_tv_nickname");
        assertTrue(phone.waitFor(() -> phone.front() instanceof ZoneActivity && phone.describe().contains("北京大学")));
        phone.click("zone_other_menu_more");
        assertTrue(phone.describe().contains("移出黑名单"));
        // Earlier toasts are cleared so that only toasts from the next step are counted.
        ShadowToast.reset();
        chooseItem(phone, 0);
        assertTrue(phone.waitFor(() -> ShadowToast.showedToast("已移除黑名单")));
        assertFalse(zoneOf(me.getUser_token(), her.getString("user_id")).getBooleanValue("is_black"));
        phone.back();
        // Back on the black list, her row has gone after she was removed from it.
        assertTrue(phone.describe(), phone.describe().contains("黑名单") && !phone.describe().contains("小红"));
    }

    @Test
    public void atMostFiveTags() {
        LoginUserEntity me = phone.signIn("13900000061", "小明", 1, "清华大学");
        drawer(phone, "tv_change_data");
        assertTrue(phone.waitFor(() -> phone.describe().contains("清华大学")));
        phone.click("profile_ll_movie");
        // Waits until a sixth tag exists, so that all six clicks land on real rows.
        assertTrue(phone.waitFor(() -> phone.find("item_tag_select_tv_tag", 5) != null));
        for (int i = 0; i < 6; i++) {
            phone.click("item_tag_select_tv_tag", i);
        }
        // The sixth click is refused with a toast, and that tag stays unselected.
        assertTrue(ShadowToast.showedToast("标签太多啦"));
        assertFalse(phone.find("item_tag_select_tv_tag", 5).isSelected());
        phone.click("tag_select_btn_sure");
        phone.back();
        // Only the five accepted tags are saved, all under a single label.
        assertTrue(phone.waitFor(() -> zoneOf(me.getUser_token(), me.getUser_id()).getJSONArray("tags").size() == 1));
        assertEquals(5, zoneOf(me.getUser_token(), me.getUser_id()).getJSONArray("tags").getJSONObject(0).getJSONArray("content").size());
    }

    /** With a video, the wall's images come after the video's thumbnail. */
    @Test
    public void deletedPhotoLeavesTheWall() {
        LoginUserEntity me = phone.signIn("13900000071", "小明", 1, "清华大学");
        Phone.call("Upload/setVideo", "user_token", me.getUser_token(), "video", "banner.png");
        Phone.call("Upload/setPhotoWall", "user_token", me.getUser_token(), "image", "first.png,second.png");
        drawer(phone, "iv_avatar");
        assertTrue(phone.waitFor(() -> phone.describe().contains("谁看过我")));
        phone.click("zone_imv_change_video");
        // One video thumbnail plus the two images gives three cells.
        assertEquals(3, grid(phone).getChildCount());

        // Cell 1 is the first image after the thumbnail, and the preview reports it as 2/2.
        cell(phone, 1).performClick();
        phone.settle();
        assertTrue(phone.describe(), phone.describe().contains("2/2"));
        phone.click("gallery_tv_delete");
        // After the delete, both the server and the grid must show one item fewer, and the video
        // menu must remain.
        assertTrue(phone.waitFor(() -> images(me).size() == 2 && grid(phone).getChildCount() == 2));
        assertTrue(images(me).getJSONObject(1).getString("origin").endsWith("/first.png"));
        assertTrue(phone.find("show_wall_iv_video_menu") != null);
    }

    /** Opens the main screen (on its chat tab), then the drawer's item. */
    private static void drawer(Phone phone, String item) {
        // The main screen is started on its chat tab only when it is not already in front, so
        // repeated calls reuse it.
        if (!(phone.front() instanceof MainActivity)) {
            phone.start(new Intent(phone.app(), MainActivity.class).putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_CHAT));
        }
        // as the top bar's avatar does, with no sliding: nothing draws the frames here
        ((DrawerLayout) phone.find("main_dl_drawer")).openDrawer(GravityCompat.START, false);
        phone.settle();
        phone.click(item);
    }

    /** A finger's tap on the view, through the screen's touch dispatch. */
    private void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates, where both events of the tap are sent.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event reuses the down time and comes 50 ms later at the same point, so together
        // they read as a tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        phone.settle();
    }

    /** Taps the n-th item of the list dialog in front. */
    private static void chooseItem(Phone phone, int n) {
        ((ViewGroup) phone.find("md_contentRecyclerView")).getChildAt(n).performClick();
        // Settling lets the click's dialog dismissal and any screen it opens take effect before
        // the test looks again.
        phone.settle();
    }

    private static void like(JSONObject who, String userId) {
        // Only the user_token key of who is read, and the liked user is named by id.
        Phone.call("AlongWithReason/likeIt", "user_token", who.getString("user_token"), "user_id", userId, "likeit", "true");
    }

    private static JSONObject zoneOf(String token, String userId) {
        // The token is the viewer, so flags such as is_black are reported as that user sees them;
        // the zone data is under objs.
        return Phone.call("Homepage/show", "user_token", token, "user_id", userId).getJSONObject("objs");
    }

    private static JSONArray images(LoginUserEntity user) {
        return zoneOf(user.getUser_token(), user.getUser_id()).getJSONArray("images");
    }

    private static RecyclerView grid(Phone phone) {
        // Pending layout is run first, so the child count reflects the latest data.
        phone.settle();
        return (RecyclerView) phone.find("show_wall_rv_photo");
    }

    private static View cell(Phone phone, int n) {
        return grid(phone).getChildAt(n);
    }

    /** A folder of the phone's photos, as the gallery shows them: the files named, each a small image. */
    private static File gallery(String... names) throws Exception {
        File dir = Files.createTempDirectory("gallery").toFile();
        for (String name : names) {
            // Each file is a fresh 8 by 8 ARGB bitmap written out as PNG.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return dir;
    }
}
