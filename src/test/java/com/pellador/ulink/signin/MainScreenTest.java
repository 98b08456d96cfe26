/*
 * Robolectric tests of the main screen once a user is signed in. They cover its three tabs and
 * pager, the unread badges fed through PushManager, the avatar drawer, reading the user back after
 * the cached copy is cleared, signing out from the drawer, and a forced sign-out caused by an IM
 * kick. signedIn launches the app once to pass the intro, signs in, then launches again so that
 * the splash leads to MainActivity.
 */
package com.pellador.ulink.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.Phone;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.LoginActivity;
import com.pellador.ulink.view.activity.MainActivity;

/** J1 signed in, J7 the main screen, J8 sign-out from the drawer and the forced sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A phone that has started the app before (the intro seen and left) and is signed in. */
    private static Phone signedIn(String number) {
        // The first launch shows the intro after about three seconds; backing out of it leaves the
        // intro seen for the next launch.
        Phone phone = new Phone();
        phone.launch();
        phone.waitSeconds(3);
        phone.back();
        phone.signIn(number, "小红", 0, "北京大学");
        phone.launch();
        phone.waitSeconds(3);
        // describe() is passed as the failure message, so a wrong screen is reported with its
        // contents.
        assertTrue(phone.describe(), phone.front() instanceof MainActivity);
        return phone;
    }

    @Test
    public void theMainScreenHasItsTabsDrawerBadgesAndBack() {
        Phone phone = signedIn("13900000101");
        TabLayout tabs = (TabLayout) phone.find("main_tl_tab");
        // Three tabs, with index 1 labelled 活动; selecting a tab moves the pager to the same index.
        assertEquals(3, tabs.getTabCount());
        assertEquals("活动", tabs.getTabAt(1).getText());
        ViewPager pager = (ViewPager) phone.find("main_vp_content");
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        // Counts set on PushManager reach the views after settle: a comment count of 3 shows as
        // 新消息/3, and 120 attend requests are capped to 99+.
        PushManager.getInstance().setCommentCount(3);
        PushManager.getInstance().setReceiveAttendDateCount(120);
        phone.settle();
        assertEquals("新消息/3", ((TextView) phone.find("date_btn_comment")).getText().toString());
        assertEquals("99+", ((TextView) phone.find("iv_unread_one")).getText().toString());

        // Back on the first tab, the avatar opens the start drawer, which shows the user's
        // nickname.
        tabs.getTabAt(0).select();
        phone.click("civ_avatar");
        phone.waitSeconds(1);
        DrawerLayout drawer = (DrawerLayout) phone.find("main_dl_drawer");
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("小红", ((TextView) phone.find("tv_name")).getText().toString());
        // The first back closes the drawer and stays on MainActivity; the second back leaves the
        // app with nothing in front.
        phone.back();
        phone.waitSeconds(1);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(phone.front() instanceof MainActivity);
        phone.back();
        assertNull(phone.front());
    }

    @Test
    public void refusingTheStartsPermissionsClosesTheSplash() {
        Phone phone = new Phone();
        phone.launch();
        phone.waitSeconds(3);
        phone.back();
        phone.signIn("13900000105", "小红", 0, "北京大学");
        // With denies set, the phone refuses the permissions asked for at start; the splash then
        // toasts 权限被拒绝 and closes.
        phone.denies = true;
        phone.launch();
        phone.waitSeconds(3);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(phone.describe(), phone.front());
    }

    @Test
    public void theUserIsKeptAcrossARestartAndTheRouterOpensATab() throws Exception {
        Phone phone = signedIn("13900000104");
        phone.back();
        assertNull(phone.front());
        // a new process reads the user back from the saved preferences
        Field cached = UserManager.class.getDeclaredField("mUser");
        cached.setAccessible(true);
        cached.set(UserManager.getInstance(), null);
        phone.launch();
        phone.waitSeconds(3);
        assertTrue(phone.describe(), phone.front() instanceof MainActivity);
        // Router.startMainWithPosition, called from the front activity, must switch the pager to
        // the chat tab.
        Router.startMainWithPosition(phone.front(), MainActivity.POSITION_CHAT);
        phone.settle();
        assertEquals(MainActivity.POSITION_CHAT, ((ViewPager) phone.find("main_vp_content")).getCurrentItem());
    }

    @Test
    public void theDrawersExitSignsOutAndReturnsToSignIn() {
        Phone phone = signedIn("13900000102");
        phone.click("civ_avatar");
        phone.waitSeconds(1);
        // Exit asks for confirmation, which md_buttonDefaultPositive gives. Afterwards the sign-in
        // screen is in front, no user is kept, and the IM status is UNLOGIN.
        phone.click("tv_exit");
        phone.click("md_buttonDefaultPositive");
        phone.waitSeconds(3);
        assertTrue(phone.describe(), phone.front() instanceof LoginActivity);
        assertNull(UserManager.getInstance().getUser());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }

    @Test
    public void aKickAsksToSignInAgainWhileIMSignsInOnceMore() {
        Phone phone = signedIn("13900000103");
        // signed in to IM, as a signed-in user's start does, then the same account signs in elsewhere
        LoginUserEntity user = UserManager.getInstance().getUser();
        NimUIKit.doLogin(new LoginInfo(user.getUser_id(), user.getIm_token()), null);
        // After the kick a dialog asks to sign in again, while the IM status returns to LOGINED
        // and the stored user stays.
        NIMClient.kick();
        phone.settle();
        assertEquals("验证失效，请重新登录", ((TextView) phone.find("md_title")).getText().toString());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertNotNull(UserManager.getInstance().getUser());
    }
}
