package com.pellador.ulink.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pellador.ulink.Phone;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.view.activity.DateDetailActivity;
import com.pellador.ulink.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The date jobs J12-J16, from the date tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DatesTest {

    // the application is made lazily, after the server: its start points the app at it
    private final Phone phone = new Phone();

    {
        phone.app();
    }

    /** Posts a date as that user would (time in hours from now); returns the server's date. */
    static JSONObject post(JSONObject user, String title, double hours) {
        return Phone.call("InsertActivityInfo/addActivity", "user_token", user.getString("user_token"), "title", title,
                "time", String.valueOf(System.currentTimeMillis() + (long) (hours * 3600_000)), "map_place", "图书馆",
                "longitude", "116.3", "latitude", "39.9", "detail_place", "二楼", "description", "一起看书").getJSONObject("objs");
    }

    private void openDateTab() {
        phone.start(new Intent(phone.app(), MainActivity.class).putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_DATE));
        phone.waitFor(() -> phone.find("item_date_tv_title") != null);
    }

    private String text(String id, int n) {
        return ((TextView) phone.find(id, n)).getText().toString();
    }

    /** Drags the list's pull-to-refresh layout up (at the list's end) or down, as a finger would. */
    private void pull(String layoutId, boolean up) {
        View layout = phone.find(layoutId);
        for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
            ((ViewGroup) layout).getChildAt(i).scrollBy(0, up ? 1_000_000 : -1_000_000);
        }
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, up ? 100 : 900, 0));
        phone.settle();
    }

    @Test
    public void j12Feed() {
        JSONObject other = Phone.account("13800001201", "小红", 0, "北京大学");
        for (int i = 0; i < 14; i++) {
            post(other, "约会" + i, 2 + i);
        }
        LoginUserEntity me = phone.signIn("13800001202", "小明", 1, "北京大学");
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.getUser_id(), me.getIm_token()), null);
        openDateTab();
        RecyclerView list = (RecyclerView) phone.find("date_rv_content");
        assertEquals("约会13", text("item_date_tv_title", 0));
        assertTrue(phone.waitFor(() -> phone.find("banner_image") != null));
        // interest toggles on the server and shows its count
        phone.click("item_date_cb_interest");
        assertTrue(phone.waitFor(() -> "1".equals(text("item_date_cb_interest", 0))));
        // attend, confirmed: the server holds the request and the publisher gets the chat message
        phone.click("item_date_tv_invoke");
        phone.click("md_buttonDefaultPositive");
        assertTrue(phone.waitFor(() -> !NIMClient.getService(MsgService.class).queryMessageList(other.getString("user_id")).isEmpty()));
        JSONObject sent = Phone.call("ShowMeetDating/showMyNowSendMeetDating", "user_token", me.getUser_token(), "state", "3", "last_activity_id", "");
        assertTrue(sent.toJSONString(), sent.toJSONString().contains("约会13"));
        // 12 a page; pulling up at the end brings the rest
        assertEquals(12, list.getAdapter().getItemCount());
        pull("date_ssrl_refresh", true);
        assertTrue(phone.waitFor(() -> list.getAdapter().getItemCount() == 14));
        // a row opens its date
        ((View) phone.find("item_date_tv_title").getParent()).performClick();
        phone.settle();
        assertTrue(phone.front() instanceof DateDetailActivity);
    }
}
