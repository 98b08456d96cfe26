package com.pellador.ulink.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.pellador.ulink.Phone;
import com.pellador.ulink.R;
import com.pellador.ulink.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J28 on the main screen: pushes handed to the app as the push service would become the badges of
 * the chat and date tabs and the date alert.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBadgesTest {

    @Test
    public void pushCountsBecomeBadgesAndTheDateAlertShowsOnTheMainScreen() {
        Phone phone = new Phone();
        phone.signIn("13800280001", "丙", 1, "北京大学");
        phone.start(new Intent(phone.app(), MainActivity.class).putExtra(MainActivity.KEY_POSITION, MainActivity.POSITION_CHAT));
        phone.push("4", "{\"count\":3}", false);
        TextView badge = (TextView) phone.find("chat_topbar").findViewById(R.id.iv_unread_one);
        assertEquals("3", badge.getText().toString());
        phone.push("4", "{\"count\":0}", false);
        assertTrue(badge.getText().toString().isEmpty());
        phone.push("2", "{\"count\":1}", false);
        phone.push("3", "{\"count\":2}", false);
        assertEquals("3", ((TextView) phone.find("date_topbar").findViewById(R.id.iv_unread_one)).getText().toString());
        phone.push("1", "{\"count\":4}", false);
        assertEquals("新消息/4", ((TextView) phone.find("date_btn_comment")).getText().toString());

        phone.push("5", "{\"content\":\"你参加的活动已被删除\"}", false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(phone.describe(), phone.describe().contains("你参加的活动已被删除"));
    }
}
