package com.pellador.ulink.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pellador.ulink.Phone;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.view.activity.DateActivity;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.MapSelectActivity;
import com.pellador.ulink.view.activity.PostDateActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The date jobs J12-J16, from the date tab, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatesTest {

    private static final double DAY = 24;

    private final Phone phone = new Phone();

    /** Closes the screens the test opened, as leaving the app does. */
    @After
    public void leave() {
        while (phone.front() != null) {
            phone.front().finish();
            phone.settle();
        }
    }

    /** Posts a date as that user would (time in hours from now); returns the server's date. */
    static JSONObject post(JSONObject user, String title, double hours) {
        return Phone.call("InsertActivityInfo/addActivity", "user_token", user.getString("user_token"), "title", title,
                "time", String.valueOf(System.currentTimeMillis() + (long) (hours * 3600_000)), "map_place", "图书馆",
                "longitude", "116.3", "latitude", "39.9", "detail_place", "二楼", "description", "一起看书").getJSONObject("objs");
    }

    private static JSONObject call(JSONObject user, String path, String... fields) {
        return Phone.callAs(user.getString("user_token"), path, fields);
    }

    private static JSONArray comments(JSONObject user, JSONObject date) {
        return call(user, "ShowActivity/getCommentByActivityId", "activity_id", date.getString("activity_id"), "last_id", "-1")
                .getJSONArray("list");
    }

    /** Signs in as the app does, the IM included; returns the server's user. */
    private JSONObject signIn(String number, String nick) {
        LoginUserEntity me = phone.signIn(number, nick, 1, "北京大学");
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.getUser_id(), me.getIm_token()), null);
        return new JSONObject().fluentPut("user_id", me.getUser_id()).fluentPut("user_token", me.getUser_token());
    }

    private void openDateTab() {
        phone.start(new Intent(phone.app(), MainActivity.class).putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_DATE));
        phone.waitFor(() -> phone.find("item_date_tv_title") != null);
    }

    /** The date's detail, started with the intent Router.startDateDetail builds. */
    private void openDetail(JSONObject date) {
        phone.start(new Intent(phone.app(), DateDetailActivity.class).putExtra(DateDetailActivity.COL_DATE_ID, date.getLongValue("activity_id")));
        waitFor(() -> date.getString("title").equals(text("date_detail_tv_title", 0)));
    }

    /** Waits for the condition, or fails showing the screen. */
    private void waitFor(BooleanSupplier condition) {
        if (!phone.waitFor(condition)) {
            throw new AssertionError(phone.describe());
        }
    }

    private String text(String id, int n) {
        View v = phone.find(id, n);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The n-th shown view with that id whose text is the given one; taps it. */
    private void clickText(String id, String text) {
        for (int n = 0; phone.find(id, n) != null; n++) {
            if (text.equals(text(id, n))) {
                phone.click(id, n);
                return;
            }
        }
        throw new AssertionError("no " + id + " shows " + text + "\n" + phone.describe());
    }

    private void comment(String content) {
        phone.type("date_comment_et_content", content);
        phone.click("date_comment_tv_send");
    }

    @Test
    public void j12Feed() {
        JSONObject other = Phone.account("13800001201", "小红", 0, "北京大学");
        // far ahead, so that they come first in the feed whatever the other tests posted
        for (int i = 0; i < 14; i++) {
            post(other, "约会" + i, 3000 * DAY + i);
        }
        JSONObject me = signIn("13800001202", "小明");
        openDateTab();
        RecyclerView list = (RecyclerView) phone.find("date_rv_content");
        assertEquals("约会13", text("item_date_tv_title", 0));
        waitFor(() -> phone.find("banner_image") != null);
        // interest toggles on the server and shows its count
        phone.click("item_date_cb_interest");
        waitFor(() -> "1".equals(text("item_date_cb_interest", 0)));
        // its notice centred over the button, in window coordinates
        View button = phone.find("item_date_cb_interest", 0);
        View notice = phone.front().findViewById(R.id.v_interest);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        assertEquals(at[0] + button.getMeasuredWidth() / 2 - notice.getMeasuredWidth() / 2,
                ((ViewGroup.MarginLayoutParams) notice.getLayoutParams()).leftMargin);
        // attend, confirmed: the server holds the request and the publisher gets the chat message
        phone.click("item_date_tv_invoke");
        phone.click("md_buttonDefaultPositive");
        waitFor(() -> !NIMClient.getService(MsgService.class).queryMessageList(other.getString("user_id")).isEmpty());
        String sent = call(me, "ShowMeetDating/showMyNowSendMeetDating", "state", "3", "last_activity_id", "").toJSONString();
        assertTrue(sent, sent.contains("约会13"));
        // 12 a page; pulling up at the end brings the next
        assertEquals(12, list.getAdapter().getItemCount());
        phone.pull("date_ssrl_refresh", true);
        waitFor(() -> list.getAdapter().getItemCount() > 13);
        phone.scroll("date_rv_content", 13);
        assertTrue(phone.describe().contains("\"约会0\""));
        // a row opens its date
        phone.scroll("date_rv_content", 0);
        clickText("item_date_tv_title", "约会13");
        assertTrue(phone.front() instanceof DateDetailActivity);
        assertEquals("约会13", text("date_detail_tv_title", 0));
    }

    @Test
    public void j13DetailCommentsPagedCommentAndReply() {
        JSONObject other = Phone.account("13800001301", "小红", 0, "北京大学");
        JSONObject third = Phone.account("13800001302", "小刚", 1, "北京大学");
        JSONObject date = post(other, "看电影", 5);
        for (int i = 0; i < 13; i++) {
            call(third, "InsertActivityInfo/addActivityComment", "activity_id", date.getString("activity_id"), "content", "评论" + i);
        }
        JSONObject me = signIn("13800001303", "小明");
        openDetail(date);
        RecyclerView list = (RecyclerView) phone.find("date_detail_rv_content");
        // the date and 12 comments, newest first; pulling up brings the 13th
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("评论12", text("comment_tv_content", 0));
        phone.pull("date_detail_ssrl", true);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        phone.scroll("date_detail_rv_content", 0);
        // a comment on the date
        phone.click("date_comment_tv_comment");
        comment("几点见?");
        waitFor(() -> "几点见?".equals(text("comment_tv_content", 0)));
        assertFalse("the sending alert closed", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(me.getString("user_id"), comments(me, date).getJSONObject(0).getString("user_id"));
        // tapping someone's comment replies to them
        clickText("comment_tv_content", "评论12");
        assertEquals("回复 @小刚:", ((TextView) phone.find("date_comment_et_content")).getHint().toString());
        assertEquals("the sent comment is gone from the input", "", text("date_comment_et_content", 0));
        comment("七点");
        waitFor(() -> "回复 @小刚:七点".equals(text("comment_tv_content", 0)));
        assertEquals(third.getString("user_id"), comments(me, date).getJSONObject(0).getString("receive_user_id"));
    }

    @Test
    public void j13DetailAttendAndChat() {
        JSONObject other = Phone.account("13800001311", "小红", 0, "北京大学");
        JSONObject date = post(other, "打球", 5);
        JSONObject me = signIn("13800001312", "小明");
        openDetail(date);
        phone.click("date_comment_tv_invoke");
        waitFor(() -> !NIMClient.getService(MsgService.class).queryMessageList(other.getString("user_id")).isEmpty());
        assertTrue(call(me, "ShowMeetDating/showMyNowSendMeetDating", "state", "3", "last_activity_id", "").toJSONString().contains("打球"));
        phone.click("date_comment_tv_chat");
        assertTrue(phone.front() instanceof P2PMessageActivity);
        assertEquals(other.getString("user_id"), phone.front().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    /** Only one's own date shows the delete; deleting it closes the detail and takes it off the feed and the server. */
    @Test
    public void j13DeleteOnlyOnesOwnDate() {
        JSONObject other = Phone.account("13800001321", "小红", 0, "北京大学");
        JSONObject othersDate = post(other, "爬山", 5);
        JSONObject me = signIn("13800001322", "小明");
        JSONObject mine = post(me, "自习", 4000 * DAY);
        openDetail(othersDate);
        assertNull(phone.find("date_detail_tv_delete"));
        phone.back();
        openDateTab();
        assertEquals("自习", text("item_date_tv_title", 0));
        openDetail(mine);
        phone.click("date_detail_tv_delete");
        phone.click("md_buttonDefaultPositive");
        waitFor(() -> phone.front() instanceof MainActivity);
        assertFalse(phone.describe().contains("\"自习\""));
        assertFalse(call(me, "ShowActivity/showMyNowActivity", "last_id", "-1").toJSONString().contains("自习"));
    }

    /** Someone else's past date offers interest and chat, and no attendance. */
    @Test
    public void j13AnExpiredDateTakesInterestButNoAttendance() {
        JSONObject other = Phone.account("13800001331", "小红", 0, "北京大学");
        JSONObject past = post(other, "昨天的约会", -2 * DAY);
        JSONObject me = signIn("13800001332", "小明");
        openDetail(past);
        assertNull(phone.find("date_comment_tv_invoke"));
        assertTrue(phone.find("date_comment_tv_chat").isShown());
        phone.click("date_comment_cb_interest");
        waitFor(() -> "1".equals(text("date_comment_cb_interest", 0)));
        assertTrue(call(me, "ShowActivity/getActivityById", "activity_id", past.getString("activity_id")).getJSONObject("objs").getBooleanValue("interest"));
        // deleted meanwhile, the date takes no change of interest, and the button shows the interest kept
        call(other, "ShowActivity/delete", "activity_id", past.getString("activity_id"));
        phone.click("date_comment_cb_interest");
        waitFor(() -> ((CheckBox) phone.find("date_comment_cb_interest")).isChecked());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        JSONObject other = Phone.account("13800001341", "小红", 0, "北京大学");
        JSONObject date = post(other, "跑步", 5);
        JSONObject me = signIn("13800001342", "小明");
        openDetail(date);
        phone.click("date_comment_tv_comment");
        comment("   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        phone.waitSeconds(1);
        assertTrue(comments(me, date).isEmpty());
    }

    /** My past date reposted from its detail, with a time picked and the place typed; it shows in the feed. */
    @Test
    public void j14RepostAPastDate() {
        JSONObject me = signIn("13800001401", "小明");
        JSONObject old = post(me, "读书会", -2 * DAY);
        openDateTab();
        openDetail(old);
        phone.click("date_comment_tv_repost");
        phone.click("md_buttonDefaultPositive");
        assertEquals("读书会", ((TextView) phone.find("post_date_et_title")).getText().toString());
        // tomorrow at the picker's first hour
        phone.click("post_date_ll_time");
        phone.drag("wv_day", 0, -40);
        phone.click("btn_ok");
        phone.type("post_date_et_place", "二楼活动室");
        phone.type("post_date_et_content", "带上书");
        phone.click("ok_menu_ok");
        waitFor(() -> phone.front() instanceof DateActivity);
        phone.back();
        phone.back();
        assertEquals("读书会", text("item_date_tv_title", 0));
        JSONObject posted = call(me, "ShowActivity/showMyNowActivity", "last_id", "-1").getJSONArray("list").getJSONObject(0);
        assertEquals("二楼活动室", posted.getString("map_place"));
        assertEquals("带上书", posted.getString("description"));
        assertTrue(posted.getLongValue("time") > System.currentTimeMillis());
    }

    /** From the post screen: the current place, a search, a row tapped and handed back with its point. */
    @Test
    public void j15PickAPlace() {
        JSONObject me = signIn("13800001501", "小明");
        phone.start(new Intent(phone.app(), PostDateActivity.class));
        phone.click("post_date_ll_place");
        assertTrue(phone.front() instanceof MapSelectActivity);
        waitFor(() -> "21.1505698345,110.3015007144".equals(text("map_select_tv_address", 0)));
        phone.type("map_select_et_address", "图书馆");
        phone.click("map_select_btn_search");
        waitFor(() -> "图书馆".equals(text("map_select_tv_address", 0)));
        phone.click("map_select_tv_address");
        phone.click("select_menu_ok");
        assertTrue(phone.front() instanceof PostDateActivity);
        assertEquals("图书馆", text("post_date_tv_place", 0));
        assertEquals("21.1505698345,110.3015007144", phone.find("post_date_tv_place").getTag());
        // the date posted there carries the place's point
        phone.type("post_date_et_title", "借书");
        phone.click("post_date_ll_time");
        phone.drag("wv_day", 0, -40);
        phone.click("btn_ok");
        phone.click("ok_menu_ok");
        waitFor(() -> phone.front() instanceof DateActivity);
        JSONObject posted = call(me, "ShowActivity/showMyNowActivity", "last_id", "-1").getJSONArray("list").getJSONObject(0);
        assertEquals("图书馆", posted.getString("map_place"));
        assertEquals(21.1505698345, posted.getDoubleValue("latitude"), 1e-9);
        assertEquals(110.3015007144, posted.getDoubleValue("longitude"), 1e-9);
    }

    /** J16: comments, interest and a repost reach my inbox from the date tab's bar; each opens its date; older ones page from the phone. */
    @Test
    public void j16CommentInbox() {
        JSONObject friend = Phone.account("13800001601", "小红", 0, "北京大学");
        JSONObject fan = Phone.account("13800001602", "小刚", 1, "北京大学");
        JSONObject me = signIn("13800001603", "小明");
        JSONObject mine = post(me, "自习", 5);
        JSONObject myPast = post(me, "旧约", -2 * DAY);
        JSONObject friends = post(friend, "野餐", -2 * DAY);
        call(me, "ShowActivity/interest", "activity_id", friends.getString("activity_id"));
        call(friend, "InsertActivityInfo/addActivity", "old_activity_id", friends.getString("activity_id"), "title", "再野餐",
                "time", String.valueOf(System.currentTimeMillis() + 3_600_000 * 5), "map_place", "公园", "longitude", "0", "latitude", "0");
        call(fan, "ShowActivity/interest", "activity_id", myPast.getString("activity_id"));
        call(friend, "InsertActivityInfo/addActivityComment", "activity_id", mine.getString("activity_id"), "content", "几点?");
        openDateTab();
        phone.push("1", "{\"count\":3}", false);
        assertEquals(phone.describe(), "新消息/3", text("date_btn_comment", 0));
        phone.click("date_btn_comment");
        waitFor(() -> "几点?".equals(text("item_comment_tv_content", 0)));
        assertEquals("    感兴趣", text("item_comment_tv_content", 1));
        assertEquals("再次发起活动", text("item_comment_tv_content", 2));
        // a comment opens its date, replying to the one who wrote it
        clickText("item_comment_tv_content", "几点?");
        assertEquals("回复 @小红:", ((TextView) phone.find("date_comment_et_content")).getHint().toString());
        waitFor(() -> "自习".equals(text("date_detail_tv_title", 0)));
        phone.back();
        phone.back();
        // an interest in my past date offers to post it again
        clickText("item_comment_tv_content", "    感兴趣");
        assertEquals("旧约", ((TextView) phone.find("post_date_et_title")).getText().toString());
        phone.back();
        // a date I was interested in, posted again, opens
        clickText("item_comment_tv_content", "再次发起活动");
        waitFor(() -> "再野餐".equals(text("date_detail_tv_title", 0)));
        phone.back();
        phone.back();
        // opened again for a new comment: the last row brings the earlier ones kept on the phone
        call(friend, "InsertActivityInfo/addActivityComment", "activity_id", mine.getString("activity_id"), "content", "到了吗?");
        phone.push("1", "{\"count\":1}", false);
        phone.click("date_btn_comment");
        waitFor(() -> "到了吗?".equals(text("item_comment_tv_content", 0)));
        assertNull(phone.find("item_comment_tv_content", 1));
        RecyclerView list = (RecyclerView) phone.find("comment_rv_content");
        list.getChildAt(list.getChildCount() - 1).performClick();
        waitFor(() -> "几点?".equals(text("item_comment_tv_content", 1)));
    }
}
