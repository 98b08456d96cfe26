/*
 * Pushes are handled here with no main screen open. tap sends a "clicked" broadcast straight to
 * the app's push receiver and returns the activity the app asked to start. keptByReceiver reads
 * private fields of the registered receiver by reflection to see what the push service answered.
 * Counts are read from the PushManager singleton after each phone.push call delivers a message.
 */
package com.pellador.ulink.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pellador.ulink.Phone;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.push.ULinkPushReceiver;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.view.activity.DateActivity;
import com.pellador.ulink.view.activity.DateCommentActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.SystemMessageActivity;
import com.pellador.ulink.viewModel.LoginViewModel;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

/**
 * The rules J28 rests on: pushes handed to the app's receiver as the push service would, with no
 * main screen open (the badges and the alert on it are in ChatJobsTest), and the service's answers
 * to the app's commands.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /** Taps a push's notification and returns the screen the app asked for, without starting it. */
    static Intent tap(Phone phone, String type, String extra) {
        // setClassName addresses the receiver explicitly. KIND "clicked" marks the extras as a
        // tapped notification, not an arriving one.
        phone.app().sendBroadcast(new Intent().setClassName(phone.app(), "com.pellador.ulink.push.ULinkPushReceiver")
                .putExtra(PushMessageReceiver.KIND, "clicked").putExtra("type", type).putExtra("extra", extra));
        // The broadcast is handled on the main looper, so the looper is idled first. The result is
        // null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(phone.app()).getNextStartedActivity();
    }

    /** That field of the app's push receiver, the one the platform keeps from the manifest. */
    static Object keptByReceiver(Phone phone, String field) throws Exception {
        // Looks up the instance the app registered rather than creating one, since only that
        // instance holds the service's answers. Fails if none is registered.
        for (ShadowApplication.Wrapper w : shadowOf(phone.app()).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof ULinkPushReceiver) {
                Field f = ULinkPushReceiver.class.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(w.getBroadcastReceiver());
            }
        }
        throw new AssertionError("no push receiver");
    }

    @Test
    public void theServiceAnswersTheStartsRegistrationAndTheSignInsAlias() throws Exception {
        Phone phone = new Phone();
        LoginUserEntity user = phone.signIn("13800280001", "甲", 1, "北京大学");
        phone.launch();
        // Launching the app registers with the push service, whose answer leaves a registration id
        // on the receiver.
        assertNotNull(keptByReceiver(phone, "mRegId"));
        // Saving the signed-in user makes the app set an alias. The service's answer stores the
        // user id as mAlias.
        new LoginViewModel().saveLoginUser(user);
        phone.settle();
        assertEquals(user.getUser_id(), keptByReceiver(phone, "mAlias"));
    }

    @Test
    public void eachPushTypeSetsItsCountAndItsNotificationOpensItsScreen() {
        Phone phone = new Phone();
        phone.signIn("13800280002", "丁", 0, "北京大学");
        PushManager push = PushManager.getInstance();
        phone.push("1", "{\"count\":1}", false);
        phone.push("2", "{\"count\":2}", false);
        phone.push("3", "{\"count\":3}", false);
        phone.push("4", "{\"count\":4}", false);
        // A second type 4 push replaces the count rather than adding to it: 4 then 5 leaves 5.
        phone.push("4", "{\"count\":5}", false);
        assertEquals(1, push.getCommentCount());
        assertEquals(2, push.getReceiveAttendDateCount());
        assertEquals(3, push.getPostAttendDateCount());
        assertEquals(5, push.getSystemCount());

        assertEquals(DateCommentActivity.class.getName(), tap(phone, "1", "{\"count\":1}").getComponent().getClassName());
        Intent receive = tap(phone, "2", "{\"count\":1}");
        assertEquals(DateActivity.class.getName(), receive.getComponent().getClassName());
        // Types 2 and 3 open the same screen and differ only in the tab position passed to it.
        assertEquals(DateActivity.POSITION_RECEIVE, receive.getIntExtra(DateActivity.KEY_POSITION, -1));
        assertEquals(DateActivity.POSITION_POST, tap(phone, "3", "{\"count\":1}").getIntExtra(DateActivity.KEY_POSITION, -1));
        assertEquals(SystemMessageActivity.class.getName(), tap(phone, "4", "{\"count\":1}").getComponent().getClassName());
        Intent main = tap(phone, "5", "{\"content\":\"活动已删除\"}");
        assertEquals(MainActivity.POSITION_DATE, main.getIntExtra(MainActivity.KEY_POSITION, -1));
        assertEquals("活动已删除", main.getStringExtra(MainActivity.KEY_DATE_TEXT));
        // Type 6 has no screen, so the tap starts nothing.
        assertNull(tap(phone, "6", "{\"count\":1}"));
    }

    @Test
    public void aPushWithoutItsExtraChangesNoCountAndStillOpensItsScreen() {
        Phone phone = new Phone();
        phone.signIn("13800280003", "戊", 1, "北京大学");
        phone.push("1", "{\"count\":7}", false);
        // Pushes with a null extra leave the comment count at the earlier 7.
        phone.push("1", null, false);
        phone.push("5", null, false);
        assertEquals(7, PushManager.getInstance().getCommentCount());

        assertEquals(DateCommentActivity.class.getName(), tap(phone, "1", null).getComponent().getClassName());
        Intent main = tap(phone, "5", null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Type 5 without an extra still opens the main screen, just without the date text.
        assertNull(main.getStringExtra(MainActivity.KEY_DATE_TEXT));
    }
}
