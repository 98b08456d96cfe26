/*
 * Each test builds a new Phone, signs accounts in through the app and IM, drives screens with
 * clicks, pushes and waits, then checks views, intents, dialogs and the IM message store. A
 * message between two people is made in a fixed order: register both accounts, sign in again as
 * the sender and send, then sign in as the receiver before opening anything. So the order of the
 * signIn calls decides whose side each later step sees. The tests that open MainActivity finish
 * with closeMain. The location tests set ulink.lat and ulink.lon before the Phone is built.
 */
package com.pellador.ulink.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.custom.message.CustomAttachParser;
import com.netease.nim.uikit.custom.message.CustomAttachmentType;
import com.netease.nim.uikit.custom.message.DateMessageHelper;
import com.netease.nim.uikit.custom.message.attachment.CustomAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAcceptAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateAttendAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateKnowMoreAttachment;
import com.netease.nim.uikit.custom.message.attachment.DateRejectAttachment;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pellador.ulink.Phone;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.GlobalEventListener;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.MapDetailActivity;
import com.pellador.ulink.view.activity.MapSelectActivity;
import com.pellador.ulink.view.activity.SystemMessageActivity;
import com.pellador.ulink.view.activity.ZoneActivity;

import net.pellador.common.util.MainActivityUtil;
import net.pellador.common.widget.MainTopbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * J26 the chat tab, J27 date messages, J28 pushes on the main screen, J29 location, and the rules
 * they rest on. Messages go through the IM stand-in: sent as one account, read as the other.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** Signs the account in to the app and, as the app does, to IM. */
    private static LoginUserEntity signIn(Phone phone, String number, String nick) {
        // Gender 1 and the school are fixed here. Tests call this again with a number used earlier
        // to act as that account once more.
        LoginUserEntity user = phone.signIn(number, nick, 1, "北京大学");
        // The IM account is the app's user id, with the app's im_token as its password. That is
        // why the tests pass user ids wherever a session account is expected.
        NimUIKit.doLogin(new LoginInfo(user.getUser_id(), user.getIm_token()), null);
        return user;
    }

    private static MainActivity openChatTab(Phone phone) {
        // Opens MainActivity directly on the chat tab through KEY_POSITION, then settles pending
        // work before the caller looks up views.
        MainActivity main = (MainActivity) phone.start(new Intent(phone.app(), MainActivity.class)
                .putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_CHAT));
        phone.settle();
        return main;
    }

    /** Leaves the main screen, as back does, so the next test of this class opens a new one. */
    private static void closeMain(Phone phone) {
        phone.back();
        // MainActivityUtil holds the current main activity. Null here shows that back removed it
        // from that holder instead of leaving it behind.
        assertNull(MainActivityUtil.getMainActivity());
    }

    private static String text(Phone phone, String id, int n) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if
        // find returns null because no such view is shown.
        return ((TextView) phone.find(id, n)).getText().toString();
    }

    @Test
    public void chatTabListsRecentContactsAndOpensTheirSessions() {
        Phone phone = new Phone();
        LoginUserEntity a = signIn(phone, "13800260001", "甲");
        LoginUserEntity b = signIn(phone, "13800260002", "乙");
        signIn(phone, "13800260001", "甲");
        // The first argument is the receiving account and the last two are inviter and invitee.
        // Here a sends to b, and b is named as the inviter.
        DateMessageHelper.sendDateMessage(new DateMessageEntity(b.getUser_id(), "11", "看电影", b.getUser_id(), a.getUser_id()),
                CustomAttachmentType.DateKnowMore);
        // Signing in as b last makes the chat tab show b's side, with a as the partner.
        signIn(phone, "13800260002", "乙");
        MainActivity main = openChatTab(phone);

        TextView row = (TextView) phone.find("recent_contact_item").findViewById(android.R.id.text1);
        // The row title is the partner's account followed by the unread count. One unread message
        // gives "id (1)".
        assertEquals(a.getUser_id() + " (1)", row.getText().toString());
        // The digest of a DateKnowMore attachment, the same string the parse test expects.
        assertEquals("[聊聊看通知]", ((TextView) phone.find("recent_contact_item").findViewById(android.R.id.text2)).getText().toString());
        phone.click("recent_contact_item");
        // The session opened from the row is keyed by the partner's account, which is a's user id.
        assertEquals(a.getUser_id(), phone.front().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        phone.back();
        // After returning, the same row view no longer shows " (1)". Opening the session cleared
        // its unread count.
        assertEquals(a.getUser_id(), row.getText().toString());

        MainTopbar topbar = (MainTopbar) phone.find("chat_topbar");
        final List<Integer> drawer = new ArrayList<>();
        ((DrawerLayout) phone.find("main_dl_drawer")).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawer.add(newState);
            }
        });
        topbar.getAvatarView().performClick();
        // Tapping the topbar avatar starts the drawer moving (STATE_SETTLING) and produces no
        // other state change yet.
        assertEquals(Collections.singletonList(DrawerLayout.STATE_SETTLING), drawer);
        topbar.getRightBtn().performClick();
        // The right button starts the system message screen for a result. That is why it is read
        // from the for-result queue of the main activity.
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        closeMain(phone);
    }

    @Test
    public void dateMessageSentByOneIsReadWithItsTipByTheOtherAndOpensTheDate() {
        Phone phone = new Phone();
        LoginUserEntity a = signIn(phone, "13800270001", "甲");
        LoginUserEntity b = signIn(phone, "13800270002", "乙");
        // Creates a real date on the server as b, starting one hour from now. The message then
        // carries an id the detail screen can load, taken from objs.activity_id.
        String dateID = Phone.call("InsertActivityInfo/addActivity", "user_token", b.getUser_token(), "title", "爬山",
                "time", String.valueOf(System.currentTimeMillis() + 3600_000), "map_place", "白云山", "longitude", "113.3",
                "latitude", "23.2", "detail_place", "南门", "description", "一起爬山").getJSONObject("objs").getString("activity_id");
        signIn(phone, "13800270001", "甲");
        DateMessageHelper.sendDateMessage(new DateMessageEntity(b.getUser_id(), dateID, "爬山", b.getUser_id(), a.getUser_id()),
                CustomAttachmentType.DateAttend);
        signIn(phone, "13800270002", "乙");
        phone.start(new Intent(phone.app(), P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, a.getUser_id()));

        // The receiver's bubble names the date between # signs. The tip line is checked only in
        // the dumped description, which also serves as the failure message.
        assertEquals("我赴约了你发起的#爬山#", text(phone, "message_item_text_body", 0));
        assertTrue(phone.describe(), phone.describe().contains("以上是赴约通知"));
        phone.click("message_item_text_body");
        assertTrue(phone.front() instanceof DateDetailActivity);
        // The title view appears only once the detail has loaded, so the test polls for it before
        // reading it.
        assertTrue(phone.waitFor(() -> phone.find("date_detail_tv_title") != null));
        assertEquals("爬山", text(phone, "date_detail_tv_title", 0));
    }

    @Test
    public void pushCountsBecomeBadgesAndTheDateAlertShowsOnTheMainScreen() {
        Phone phone = new Phone();
        phone.signIn("13800280001", "丙", 1, "北京大学");
        openChatTab(phone);
        // Push type 4 sets the chat topbar badge to its count.
        phone.push("4", "{\"count\":3}", false);
        TextView badge = (TextView) phone.find("chat_topbar").findViewById(R.id.iv_unread_one);
        assertEquals("3", badge.getText().toString());
        phone.push("4", "{\"count\":0}", false);
        // A count of 0 clears the badge text instead of showing "0".
        assertTrue(badge.getText().toString().isEmpty());
        phone.push("2", "{\"count\":1}", false);
        phone.push("3", "{\"count\":2}", false);
        // Types 2 and 3 share the date tab's badge, which shows their sum: 1 + 2 gives "3".
        assertEquals("3", ((TextView) phone.find("date_topbar").findViewById(R.id.iv_unread_one)).getText().toString());
        phone.push("1", "{\"count\":4}", false);
        // Type 1 is the comment count. It appears on the date screen's comment button as "新消息/4".
        assertEquals("新消息/4", ((TextView) phone.find("date_btn_comment")).getText().toString());

        // Type 5 carries content rather than a count, and on the main screen it opens a dialog
        // with that text.
        phone.push("5", "{\"content\":\"你参加的活动已被删除\"}", false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(phone.describe(), phone.describe().contains("你参加的活动已被删除"));
        closeMain(phone);
    }

    @Test
    public void theMeetPageUploadsOnesPlaceForNearbyPeople() {
        // The position properties are set first, before the Phone exists. The test later asks for
        // people near the same point, 31.0 and 121.0.
        System.setProperty("ulink.lat", "31.0");
        System.setProperty("ulink.lon", "121.0");
        Phone phone = new Phone();
        shadowOf(phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginUserEntity me = phone.signIn("13800290001", "庚", 1, "北京大学");
        phone.start(new Intent(phone.app(), MainActivity.class));
        // Swiping the main pager one page brings up the meet page. The one-second wait gives it
        // time to act.
        phone.swipe("vp_content", 1);
        phone.waitSeconds(1);

        List<String> near = phone.nearby(31.0, 121.0);
        // The list comes from one call and is then polled by waitFor until it contains this user's
        // id.
        assertTrue(phone.waitFor(() -> near.contains(me.getUser_id())));
        closeMain(phone);
    }

    @Test
    public void chatsLocationActionSendsThePickedPlaceAndATapShowsIt() {
        System.setProperty("ulink.lat", "22.5");
        System.setProperty("ulink.lon", "114.0");
        Phone phone = new Phone();
        shadowOf(phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginUserEntity a = signIn(phone, "13800290101", "甲");
        signIn(phone, "13800290102", "乙");
        phone.start(new Intent(phone.app(), P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, a.getUser_id()));
        // The location action opens the map picker. The address picked first is what the message
        // must show.
        phone.click("message_action_location");
        assertTrue(phone.front() instanceof MapSelectActivity);
        String place = text(phone, "map_select_tv_address", 0);
        phone.click("map_select_tv_address");
        phone.click("select_menu_ok");
        // The sent location bubble reads "[位置] " followed by the picked address.
        assertEquals("[位置] " + place, text(phone, "message_item_location_address", 0));

        phone.click("message_item_location_address");
        assertTrue(phone.front() instanceof MapDetailActivity);
        // The detail screen receives the message's coordinates, which match the properties set
        // above within 0.01.
        assertEquals(22.5, phone.front().getIntent().getDoubleExtra(MapDetailActivity.KEY_LATITUDE, 0), 0.01);
        assertEquals(114.0, phone.front().getIntent().getDoubleExtra(MapDetailActivity.KEY_LONGITUDE, 0), 0.01);
    }

    @Test
    public void eachDateMessageTypeIsParsedBackByTheReceiver() {
        Phone phone = new Phone();
        LoginUserEntity a = signIn(phone, "13800270101", "甲");
        LoginUserEntity b = signIn(phone, "13800270102", "乙");
        signIn(phone, "13800270101", "甲");
        // One message of each of the four date types. Each uses dateID 20 + type and name "约" +
        // type, so every parsed field can be matched back to its type.
        int[] types = {CustomAttachmentType.DateKnowMore, CustomAttachmentType.DateAttend, CustomAttachmentType.DateAccept, CustomAttachmentType.DateReject};
        for (int type : types) {
            DateMessageHelper.sendDateMessage(new DateMessageEntity(b.getUser_id(), String.valueOf(20 + type), "约" + type, "inviter", "invitee"), type);
        }
        signIn(phone, "13800270102", "乙");
        // b reads a's session, and the messages are expected in sending order: index i matches
        // types[i].
        List<IMMessage> read = NIMClient.getService(MsgService.class).queryMessageList(a.getUser_id());
        Class<?>[] classes = {DateKnowMoreAttachment.class, DateAttendAttachment.class, DateAcceptAttachment.class, DateRejectAttachment.class};
        String[] digests = {"[聊聊看通知]", "[赴约通知]", "[约会接受通知]", "[约会拒绝通知]"};
        for (int i = 0; i < types.length; i++) {
            DateAttachment date = (DateAttachment) read.get(i).getAttachment();
            assertEquals(classes[i], date.getClass());
            assertEquals(types[i], date.getType());
            assertEquals(String.valueOf(20 + types[i]), date.getDateID());
            assertEquals("约" + types[i], date.getDateName());
            assertEquals("inviter", date.getInviterAccount());
            assertEquals("invitee", date.getInviteeAccount());
            // Each attachment class has its own digest, in the same order as types.
            assertEquals(digests[i], CustomAttachment.getDigestOfAttachment(date));
        }
        // An unknown type (9) and text that is not JSON both parse to null, so neither produces an
        // attachment.
        assertNull(CustomAttachParser.getInstance().parse(CustomAttachParser.packData(9, null)));
        assertNull(CustomAttachParser.getInstance().parse("not json"));
    }

    @Test
    public void dateMessagesCannotBeForwardedOrRevokedAndAnAvatarOpensItsPerson() {
        Phone phone = new Phone();
        LoginUserEntity a = signIn(phone, "13800270201", "甲");
        LoginUserEntity b = signIn(phone, "13800270202", "乙");
        // b is signed in last, so b sends a date reject and then a location message to a.
        DateMessageHelper.sendDateMessage(new DateMessageEntity(a.getUser_id(), "31", "跑步", a.getUser_id(), b.getUser_id()),
                CustomAttachmentType.DateReject);
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createLocationMessage(a.getUser_id(), SessionTypeEnum.P2P, 21.15, 110.30, "图书馆"), false);
        P2PMessageActivity session = (P2PMessageActivity) phone.start(new Intent(phone.app(), P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, a.getUser_id()));

        // A long press on the date message is not handled and returns false. Only the location
        // message gets the menu.
        assertFalse(phone.find("message_item_text_body").performLongClick());
        assertTrue(phone.find("message_item_location_address").performLongClick());
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("转发", menu.getItems()[0].toString());
        assertEquals("撤回", menu.getItems()[1].toString());
        // Item 1 is revoke. After settling, the location bubble is gone from b's screen.
        menu.clickOnItem(1);
        phone.settle();
        assertNull(phone.find("message_item_location_address"));
        signIn(phone, "13800270201", "甲");
        // Seen as a, only one message remains in the session with b: the date reject.
        assertEquals(1, NIMClient.getService(MsgService.class).queryMessageList(b.getUser_id()).size());

        // The first portrait belongs to the remaining date message, which b sent, so b's zone
        // opens with b's id.
        phone.find("message_item_portrait").performClick();
        Intent zone = shadowOf(session).getNextStartedActivity();
        assertEquals(ZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals(b.getUser_id(), zone.getStringExtra(ZoneActivity.COL_USER_ID));
    }

    @Test
    public void messageBatchesRefreshTheSessionsOnceAfterTheLast() {
        Phone phone = new Phone();
        LoginUserEntity a = signIn(phone, "13800270301", "甲");
        signIn(phone, "13800270302", "乙");
        // A date message sent first gives the signed-in account a session that a refresh can
        // report.
        DateMessageHelper.sendDateMessage(new DateMessageEntity(a.getUser_id(), "41", "游泳", a.getUser_id(), "x"),
                CustomAttachmentType.DateKnowMore);
        final AtomicInteger refreshes = new AtomicInteger();
        // The counter counts recent-contact refreshes, registered with true.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> recent) {
                refreshes.incrementAndGet();
            }
        }, true);
        for (int i = 0; i < 3; i++) {
            // Three empty batches, one second apart. Each batch postpones the refresh instead of
            // causing one.
            GlobalEventListener.getInstance().onEvent(Collections.<IMMessage>emptyList());
            phone.waitSeconds(1);
        }
        assertEquals(0, refreshes.get());
        phone.waitSeconds(6);
        // Six seconds after the last batch, exactly one refresh has happened. The batches were
        // merged into a single refresh.
        assertEquals(1, refreshes.get());
    }
}
