/*
 * Robolectric tests that drive the app's screens through a Phone helper, while other accounts act
 * on the server directly through Phone.call. Each test signs one account in, also to IM, and uses
 * the static helpers to set up dates, requests, answers and ratings. It then taps through the
 * screens and checks both what is shown and what the server or the IM message store holds
 * afterwards. Some dates are made to end a few seconds ahead so a test can wait past their end.
 * The After method finishes every screen so the next test starts the app afresh.
 */
package com.pellador.ulink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.DateInviteHistoryActivity;
import com.pellador.ulink.view.activity.DateScoreActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.ReceiveRatingActivity;
import com.pellador.ulink.view.activity.ZoneActivity;

import java.util.List;

import net.pellador.common.widget.RatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My dates (J17), invitations (J18), scoring (J19) and system messages (J20), each from the main
 * screen as a user reaches it (the drawer, the date tab's mailbox, the chat tab's notices), on
 * dates, requests and ratings made on the server by other accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDatesTest {
    /**
     * One day in milliseconds, 86,400,000, computed as a long.
     */
    static final long DAY = 24 * 3600 * 1000L;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own Phone.
     */
    Phone phone = new Phone();

    /** The screens close, as the next test starts the app again in what is one process. */
    @After
    public void closeScreens() {
        // Finishing the front screen and settling brings the next one forward; the loop ends when
        // no screen is left.
        while (phone.front() != null) {
            phone.front().finish();
            phone.settle();
        }
    }

    static JSONObject ok(JSONObject answer) {
        // Every server answer must carry status_code 0. The answer's JSON is the failure message,
        // so a failing call shows what came back.
        assertEquals(answer.toJSONString(), 0, answer.getIntValue("status_code"));
        return answer;
    }

    /** A date posted by the account of that token, at the given time; it ends a day later. */
    static long post(String token, String title, long time) {
        // The new date's id is read from objs.activity_id; the other helpers take that id as the
        // date.
        return ok(Phone.call("InsertActivityInfo/addActivity", "user_token", token, "title", title, "time", "" + time,
                "map_place", "西湖", "longitude", "120.1", "latitude", "30.2", "detail_place", "断桥", "description", "一起去"))
                .getJSONObject("objs").getLongValue("activity_id");
    }

    /** A date of that account that ends at the given time. */
    static long ending(String token, String title, long end) {
        // Starting a day before the wanted end makes the date end then. An end 5 s from now means
        // a start 86,395 s ago.
        return post(token, title, end - DAY);
    }

    static void ask(String token, long date) {
        ok(Phone.call("HandleMeetDating/sendMeetDating", "user_token", token, "activity_id", "" + date));
    }

    static void answer(String token, long date, String user, int state) {
        // Answers that user's request as the date's owner. In these tests, state 1 is followed by
        // an acceptance and state 2 by a refusal in the messages.
        ok(Phone.call("HandleMeetDating/handleRecevieMeetDating", "user_token", token, "activity_id", "" + date,
                "user_id", user, "state", "" + state));
    }

    static void rate(String token, long date, String user, int stars) {
        // rating_content is a JSON array of one entry, so each call rates one user; for user u1
        // and 4 stars it is [{"user_id":"u1","rating_number":4}].
        ok(Phone.call("AppraiseAction/appraise", "user_token", token, "activity_id", "" + date,
                "rating_content", "[{\"user_id\":\"" + user + "\",\"rating_number\":" + stars + "}]"));
    }

    /** The stars that user got on that date from the others. */
    static String ratingsOf(JSONObject user, long date) {
        // Returns the ratings array as JSON text, so callers check it for a rating_number with
        // contains.
        return ok(Phone.call("AppraiseAction/receivedAppraises", "user_token", user.getString("user_token"),
                "activity_id", "" + date)).getJSONObject("objs").getJSONArray("ratings").toJSONString();
    }

    static void waitUntil(long end) throws InterruptedException {
        // Sleeps until 200 ms after the end. A time already past gives 0 instead of a negative
        // value, which Thread.sleep would reject.
        Thread.sleep(Math.max(0, end + 200 - System.currentTimeMillis()));
    }

    /** Signs in and, as the welcome screen does, to IM, so the date messages go out. */
    static LoginUserEntity signIn(Phone phone, String number, String nick) {
        LoginUserEntity me = phone.signIn(number, nick, 1, "浙江大学");
        // The IM login uses the id and IM token from the entity the app sign-in returned.
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.getUser_id(), me.getIm_token()), null);
        return me;
    }

    /**
     * The phone that started the app before, signed in (also to IM, as the welcome screen does)
     * and started it again: the main screen.
     */
    static LoginUserEntity mainScreen(Phone phone, String number) {
        // The first launch is backed out of after 3 s, the account signs in, and a second launch
        // must land on MainActivity. describe() serves as the failure message.
        phone.launch();
        phone.waitSeconds(3);
        phone.back();
        LoginUserEntity me = signIn(phone, number, "阿明");
        phone.launch();
        phone.waitSeconds(3);
        assertTrue(phone.describe(), phone.front() instanceof MainActivity);
        return me;
    }

    /** Opens the drawer from the home tab and taps its item. */
    static void drawer(Phone phone, String item) {
        // The home tab's avatar opens the drawer, and the one-second wait comes before the item is
        // tapped.
        phone.click("civ_avatar");
        phone.waitSeconds(1);
        phone.click(item);
    }

    /** Goes to the main screen's tab and taps the right button of its top bar. */
    static void topRight(Phone phone, int tab, String topbar) {
        ((TabLayout) phone.find("main_tl_tab")).getTabAt(tab).select();
        phone.settle();
        // The button is looked up inside the named top bar, not the whole screen.
        phone.find(topbar).findViewById(R.id.iv_right_one).performClick();
        phone.settle();
    }


    static boolean shows(Phone phone, String... texts) {
        // True once the screen's description contains every given text at the same time, as
        // waitFor repeats the check.
        return phone.waitFor(() -> {
            String shown = phone.describe();
            for (String t : texts) {
                if (!shown.contains(t)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the star of that number on the n-th rating bar shown. */
    static void stars(Phone phone, int n, int stars) {
        ((ViewGroup) phone.find("item_date_rb_score", n)).getChildAt(stars - 1).performClick();
    }

    static DateAttachment lastMessageTo(String account) {
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageList(account);
        // Returns null when there is no message; otherwise it returns the newest message's
        // attachment, which the cast requires to be a DateAttachment.
        return messages.isEmpty() ? null : (DateAttachment) messages.get(messages.size() - 1).getAttachment();
    }

    @Test
    public void myDatesNowAndPast() throws Exception {
        LoginUserEntity me = mainScreen(phone, "13900001701");
        // The hike ends 5 s from now, so it is current when the list opens and past after
        // waitUntil.
        long end = System.currentTimeMillis() + 5000;
        JSONObject hong = Phone.account("13900001702", "阿红", 0, "浙江大学");
        for (int i = 0; i < 4; i++) {
            ask(me.getUser_token(), post(hong.getString("user_token"), "唱歌", System.currentTimeMillis() + DAY));
        }
        ask(me.getUser_token(), post(hong.getString("user_token"), "看电影", System.currentTimeMillis() + DAY));
        long hike = ending(me.getUser_token(), "爬山", end);
        ask(hong.getString("user_token"), hike);
        answer(me.getUser_token(), hike, hong.getString("user_id"), 1);

        drawer(phone, "tv_date");
        assertTrue(shows(phone, "看电影"));
        waitUntil(end);
        rate(hong.getString("user_token"), hike, me.getUser_id(), 4);
        // down to 爬山, now past (no cancel there), and back up to 看电影: its row offers the cancel
        RecyclerView list = (RecyclerView) phone.find("date_rv_content");
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);
        phone.click("ww_cannel");
        phone.click("md_title");
        phone.click("md_buttonDefaultPositive");
        assertTrue(phone.waitFor(() -> ShadowToast.showedToast("已取消赴约")));
        // only 看电影 is gone: the four 唱歌 stay
        String now = Phone.call("ShowActivity/showMyNowActivity", "user_token", me.getUser_token(), "last_id", "-1")
                .getJSONArray("list").toJSONString();
        // split with limit -1 keeps trailing empty strings, so the piece count minus one counts
        // every match, even one at the end. For example, "a唱歌b唱歌" gives 3 pieces, so 2 matches.
        assertEquals(4, now.split("唱歌", -1).length - 1);
        assertFalse(now.contains("看电影"));

        // The second page of vp_content holds past dates, where the ended hike shows with its one
        // rating.
        phone.swipe("vp_content", 1);
        assertTrue(shows(phone, "爬山", "收到1条点评"));
        phone.click("tv_rating");
        assertTrue(phone.front() instanceof ReceiveRatingActivity);
        assertTrue(shows(phone, "阿红"));
        assertEquals(4, ((RatingBar) phone.find("item_date_rb_score")).getRating());
    }

    @Test
    public void invitationsReceivedAndSent() {
        LoginUserEntity me = mainScreen(phone, "13900001801");
        JSONObject hong = Phone.account("13900001802", "阿红", 0, "浙江大学");
        JSONObject gang = Phone.account("13900001803", "阿刚", 1, "浙江大学");
        ask(hong.getString("user_token"), post(me.getUser_token(), "野餐", System.currentTimeMillis() + DAY));
        long concert = post(gang.getString("user_token"), "音乐会", System.currentTimeMillis() + DAY);
        ask(me.getUser_token(), concert);
        answer(gang.getString("user_token"), concert, me.getUser_id(), 1);

        topRight(phone, MainActivity.POSITION_DATE, "date_topbar");
        assertTrue(shows(phone, "阿红", "野餐", "考虑中"));
        phone.click("btn_invite_accept");
        phone.click("md_buttonDefaultPositive");
        assertTrue(shows(phone, "已接受"));
        // The server must now list the picnic request with state 1, the value answer uses for
        // accepting.
        JSONObject received = ok(Phone.call("ShowMeetDating/showMyNowActivityMeetDating", "user_token", me.getUser_token()));
        assertEquals(1, received.getJSONObject("objs").getJSONArray("list").getJSONObject(0)
                .getJSONArray("request_users").getJSONObject(0).getIntValue("state"));
        // The acceptance also went out as an IM message to hong, read back from the local message
        // list.
        DateAttachment message = lastMessageTo(hong.getString("user_id"));
        assertTrue(message instanceof DateAcceptAttachment);
        assertEquals("野餐", message.getDateName());

        phone.swipe("date_vp_content", 1);
        assertTrue(shows(phone, "阿刚", "音乐会", "接受了你的赴约"));
        phone.click("tv_date_invite_history", 1);
        assertTrue(phone.front() instanceof DateInviteHistoryActivity);
        assertTrue(shows(phone, "发出的赴约记录"));
    }

    @Test
    public void refusingSendsTheRejectMessage() {
        LoginUserEntity me = mainScreen(phone, "13900001811");
        JSONObject hong = Phone.account("13900001812", "阿红", 0, "浙江大学");
        long picnic = post(me.getUser_token(), "野餐", System.currentTimeMillis() + DAY);
        ask(hong.getString("user_token"), picnic);

        topRight(phone, MainActivity.POSITION_DATE, "date_topbar");
        assertTrue(shows(phone, "阿红", "考虑中"));
        phone.click("btn_invite_refuse");
        phone.click("md_buttonDefaultPositive");
        assertTrue(shows(phone, "已拒绝"));
        DateAttachment message = lastMessageTo(hong.getString("user_id"));
        assertTrue(message instanceof DateRejectAttachment);
        // The reject message names me as inviter and hong as invitee, even though hong was the one
        // who asked.
        assertEquals(me.getUser_id(), message.getInviterAccount());
        assertEquals(hong.getString("user_id"), message.getInviteeAccount());
        // refused, the request can't be made again
        assertEquals(4, Phone.call("HandleMeetDating/sendMeetDating", "user_token", hong.getString("user_token"),
                "activity_id", "" + picnic).getIntValue("status_code"));
    }

    @Test
    public void anExpiredRequestCantBeAnsweredAndGoesToTheHistory() throws Exception {
        LoginUserEntity me = mainScreen(phone, "13900001821");
        JSONObject hong = Phone.account("13900001822", "阿红", 0, "浙江大学");
        topRight(phone, MainActivity.POSITION_DATE, "date_topbar");
        // Before any date exists, the received page shows its empty text.
        assertTrue(shows(phone, "你没有正在发起的活动"));

        long end = System.currentTimeMillis() + 10000;
        ask(hong.getString("user_token"), ending(me.getUser_token(), "爬山", end));
        // The page loaded before the request existed, so a pull to refresh is needed to fetch it.
        phone.pull("ptrl_refresh", false);
        assertTrue(shows(phone, "阿红", "爬山", "考虑中"));
        waitUntil(end);
        phone.click("btn_invite_accept");
        phone.click("md_buttonDefaultPositive");
        assertTrue(phone.waitFor(() -> ShadowToast.showedToast("操作失败，此活动已过期")));
        // The expired request's row is gone, and no IM message went to hong.
        assertTrue(phone.find("tv_invite_name") == null);
        assertEquals(null, lastMessageTo(hong.getString("user_id")));

        phone.click("tv_date_invite_history");
        assertTrue(phone.front() instanceof DateInviteHistoryActivity);
        assertTrue(shows(phone, "收到的赴约记录", "阿红", "爬山"));
    }

    @Test
    public void scoringEachOneAfterADate() throws Exception {
        LoginUserEntity me = mainScreen(phone, "13900001901");
        long end = System.currentTimeMillis() + 5000;
        JSONObject hong = Phone.account("13900001902", "阿红", 0, "浙江大学");
        JSONObject gang = Phone.account("13900001903", "阿刚", 1, "浙江大学");
        long hike = ending(me.getUser_token(), "爬山", end);
        for (JSONObject other : new JSONObject[]{hong, gang}) {
            ask(other.getString("user_token"), hike);
            answer(me.getUser_token(), hike, other.getString("user_id"), 1);
        }
        waitUntil(end);
        rate(hong.getString("user_token"), hike, me.getUser_id(), 5);

        drawer(phone, "tv_date");
        phone.swipe("vp_content", 1);
        assertTrue(shows(phone, "收到1条点评"));
        phone.click("tv_rating");
        assertTrue(shows(phone, "阿红"));
        assertEquals(5, ((RatingBar) phone.find("item_date_rb_score")).getRating());
        phone.click("btn_rating_it");
        assertTrue(phone.front() instanceof DateScoreActivity);
        assertTrue(shows(phone, "阿红", "阿刚"));
        // four stars for one, two for the other, each on the row of that user
        for (int i = 0; i < 2; i++) {
            // Rows can come in any order, so each row's name decides its stars.
            stars(phone, i, ((TextView) phone.find("tv_name", i)).getText().equals("阿红") ? 4 : 2);
        }
        phone.click("btn_rating_finish");
        assertTrue(phone.waitFor(() -> ShadowToast.showedToast("点评成功")));
        // Each user's received ratings must hold the stars given on that user's row.
        assertTrue(ratingsOf(hong, hike).contains("\"rating_number\":4"));
        assertTrue(ratingsOf(gang, hike).contains("\"rating_number\":2"));
    }

    @Test
    public void systemMessages() throws Exception {
        LoginUserEntity me = mainScreen(phone, "13900002001");
        JSONObject hong = Phone.account("13900002002", "阿红", 0, "浙江大学");
        JSONObject gang = Phone.account("13900002003", "阿刚", 1, "浙江大学");
        // none yet: the empty answer falls back to those kept from before
        topRight(phone, MainActivity.POSITION_CHAT, "chat_topbar");
        assertTrue(shows(phone, "暂无系统通知"));
        phone.back();

        long concert = post(gang.getString("user_token"), "音乐会", System.currentTimeMillis() + DAY);
        ask(me.getUser_token(), concert);
        // Gang refuses my concert request and hong accepts my hike request. Waiting past the
        // hike's end adds the rate-them message.
        answer(gang.getString("user_token"), concert, me.getUser_id(), 2);
        long end = System.currentTimeMillis() + 5000;
        long hike = ending(hong.getString("user_token"), "爬山", end);
        ask(me.getUser_token(), hike);
        answer(hong.getString("user_token"), hike, me.getUser_id(), 1);
        waitUntil(end);

        topRight(phone, MainActivity.POSITION_CHAT, "chat_topbar");
        // from old to new: the refusal, the acceptance, then the date to rate, each with its own text, kept for the cache too
        assertTrue(phone.describe(), shows(phone, "阿刚 拒绝了你的约会请求", "阿红 接受了你的约会请求", "约会结束了，去评价一起约会的人吧", "去评价"));
        // The local cache keeps the messages in the shown order, so index 1 is the acceptance.
        assertEquals("阿红 接受了你的约会请求", DataCore.getInstance().getReadSession().getSystemMessageEntityDao().loadAll().get(1).getContent());
        // Index 2 is the third row, the date to rate; its action opens scoring.
        phone.click("tv_action", 2);
        assertTrue(phone.front() instanceof DateScoreActivity);
        assertTrue(shows(phone, "阿红"));
        stars(phone, 0, 3);
        phone.click("btn_rating_finish");
        assertTrue(shows(phone, "已评价"));
        assertTrue(ratingsOf(hong, hike).contains("\"rating_number\":3"));

        // The first row's action, on the refusal, must start DateDetailActivity for a result with
        // the concert's id.
        phone.find("tv_action", 0).performClick();
        Intent date = shadowOf(phone.front()).getNextStartedActivityForResult().intent;
        assertEquals(DateDetailActivity.class.getName(), date.getComponent().getClassName());
        assertEquals(concert, date.getLongExtra(DateDetailActivity.COL_DATE_ID, 0));

        // more than a screen of them: scrolled down, each row's person is the one its text names
        for (int i = 0; i < 6; i++) {
            long book = post(hong.getString("user_token"), "看书" + i, System.currentTimeMillis() + DAY);
            ask(me.getUser_token(), book);
            answer(hong.getString("user_token"), book, me.getUser_id(), 1);
        }
        phone.back();
        topRight(phone, MainActivity.POSITION_CHAT, "chat_topbar");
        assertTrue(shows(phone, "阿刚 拒绝了你的约会请求"));
        RecyclerView list = (RecyclerView) phone.find("system_message_content");
        // Thirty small scrolls with pauses, 1200 px in all, let rows be recycled and rebound on
        // the way down.
        for (int i = 0; i < 30; i++) {
            list.scrollBy(0, 40);
            phone.waitSeconds(0.1);
        }
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = ((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString();
            RecyclerView users = list.getChildAt(i).findViewById(R.id.rv_users);
            // Only request rows that show a user are checked. Tapping that user must open the zone
            // of the person named at the start of the row's text.
            if (text.endsWith("你的约会请求") && users.getChildCount() > 0) {
                users.getChildAt(0).performClick();
                Intent zone = shadowOf(phone.front()).getNextStartedActivity();
                assertEquals(text, (text.startsWith("阿刚") ? gang : hong).getString("user_id"), zone.getStringExtra(ZoneActivity.COL_USER_ID));
                checked++;
            }
        }
        // At least two rows must have been checked after the scroll.
        assertTrue(checked > 1);
    }
}
