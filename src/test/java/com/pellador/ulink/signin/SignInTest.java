/*
 * Robolectric tests of the sign-in screen and what follows it. They cover enabling and counting
 * down the get-code button, the right and the wrong code, completing a new user's profile with the
 * school, specialty and year pickers, and a returning user's IM sign-in. The code each test types
 * is the one Phone.codeFor reads for the number. The helpers build on each other: signedOut logs
 * out the shared UserManager, codeSent opens LoginActivity and requests a code, and
 * signedInThroughLogin types that code and waits to leave the sign-in screen.
 */
package com.pellador.ulink.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.pellador.ulink.Phone;
import com.pellador.ulink.util.ChatManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.activity.CompleteDataActivity;
import com.pellador.ulink.view.activity.LoginActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.viewModel.ChoseSchoolViewModel;

/**
 * J3 to J6: a sign-in code sent to a phone number and verified, the user kept, the profile of a new
 * user completed with the school pickers, the welcome and its IM sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** A phone on which nobody is signed in yet (the tests of this class share the app's singletons). */
    private static Phone signedOut() {
        Phone phone = new Phone();
        // UserManager is shared by every test of the class, so a user left by an earlier test is
        // logged out first.
        UserManager.getInstance().logout();
        return phone;
    }

    /** The sign-in screen as the splash and the intro open it, with the code sent to the number. */
    private static Phone codeSent(String number) {
        Phone phone = signedOut();
        phone.start(new Intent(phone.app(), LoginActivity.class));
        phone.type("login_ed_phone", number);
        phone.click("login_btn_get_code");
        // Waits for both the code field and a code for the number, because the later steps type
        // that code.
        assertTrue(phone.waitFor(() -> phone.find("login_ed_code") != null && Phone.codeFor(number) != null));
        return phone;
    }

    @Test
    public void sendingACodeShowsTheCodeFieldAndCountsDown() {
        Phone phone = codeSent("13900000001");
        TextView button = (TextView) phone.find("login_btn_get_code");
        // While counting down, the button reads a number of seconds followed by 秒后重发 and stays
        // disabled.
        assertTrue(button.getText().toString().matches("\\d+秒后重发"));
        assertFalse(button.isEnabled());
    }

    @Test
    public void onlyAnElevenDigitNumberEnablesGetCode() {
        Phone phone = signedOut();
        phone.start(new Intent(phone.app(), LoginActivity.class));
        // Ten digits keep the button disabled; eleven enable it.
        phone.type("login_ed_phone", "1390000000");
        assertFalse(phone.find("login_btn_get_code").isEnabled());
        phone.type("login_ed_phone", "13900000000");
        assertTrue(phone.find("login_btn_get_code").isEnabled());
    }

    @Test
    public void theRightCodeSignsInANewUserAndOpensTheProfile() {
        Phone phone = codeSent("13900000002");
        // Typing the full code submits it; a new user lands on CompleteDataActivity.
        phone.type("login_ed_code", Phone.codeFor("13900000002"));
        assertTrue(phone.waitFor(() -> phone.front() instanceof CompleteDataActivity));
        assertNotNull(UserManager.getInstance().getUser().getUser_token());
        // the number is offered again at the next sign-in
        phone.start(new Intent(phone.app(), LoginActivity.class));
        assertEquals("13900000002", ((TextView) phone.find("login_ed_phone")).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedAndCleared() {
        Phone phone = codeSent("13900000003");
        // Picks a code that surely differs from the real one: 1111 when the real code is 0000,
        // 0000 otherwise.
        String wrong = Phone.codeFor("13900000003").equals("0000") ? "1111" : "0000";
        phone.type("login_ed_code", wrong);
        assertTrue(phone.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.front() instanceof LoginActivity);
        // The code field is emptied and no user is stored.
        assertEquals("", ((TextView) phone.find("login_ed_code")).getText().toString());
        assertNull(UserManager.getInstance().getUser());
    }

    /** Signs in through the sign-in screen with the code the server sent. */
    private static Phone signedInThroughLogin(String number) {
        Phone phone = codeSent(number);
        phone.type("login_ed_code", Phone.codeFor(number));
        // The wait's result is not asserted; each caller checks where the phone ended up.
        phone.waitFor(() -> !(phone.front() instanceof LoginActivity));
        return phone;
    }

    @Test
    public void completingTheProfileSavesItAndWelcomesTheUser() {
        // Sets ulink.gallery to a folder of the app's own resources before the photo is chosen.
        System.setProperty("ulink.gallery", "src/main/res/mipmap-mdpi");
        Phone phone = signedInThroughLogin("13900000004");
        phone.click("bt_finish");
        // Finishing with nothing filled in is refused with a toast.
        assertEquals("请将个人信息填写完整", ShadowToast.getTextOfLatestToast());
        // The photo opens a dialog, and its entry at index 1 is tapped.
        phone.click("civ_photo");
        phone.click("md_title", 1);
        phone.type("et_name", "小明");
        phone.click("rb_boy");
        // with one item left blank, the tip names it
        phone.click("bt_finish");
        assertEquals("请选择学历信息", ShadowToast.getTextOfLatestToast());
        // In the picker, row 2 and then row 0 are tapped, after which the year list is shown.
        phone.click("tv_school");
        phone.click("item_user_fans_tv_nickname", 2);
        phone.click("item_user_fans_tv_nickname", 0);
        // each year of entry listed once
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - ChoseSchoolViewModel.SCHOOL_START_YEAR + 1,
                ((ListView) phone.find("chose_school_lv_list")).getAdapter().getCount());
        // The year list has one row for each year from SCHOOL_START_YEAR through the current year.
        // Row 2 reads back as 2002 here and row 0 as 2000 in the next test, so the years rise by
        // one per row.
        phone.click("item_user_fans_tv_nickname", 2);
        phone.click("chose_school_btn_ok");
        assertEquals("复旦大学 (2002)", ((TextView) phone.find("tv_school")).getText().toString());
        phone.click("bt_finish");
        // The saved profile carries the nickname and a first_use of 0, and its icon thumbnail is a
        // URL on the local server.
        assertTrue(phone.waitFor(() -> phone.front() instanceof MainActivity));
        assertEquals("小明", UserManager.getInstance().getUser().getNick_name());
        assertEquals(0, UserManager.getInstance().getUser().getFirst_use());
        assertTrue(UserManager.getInstance().getUser().getIcon().getThumbnail().startsWith("http://127.0.0.1"));
    }

    @Test
    public void theSchoolPickerListsEveryRowAndSearches() {
        Phone phone = signedInThroughLogin("13900000005");
        phone.click("tv_school");
        // With no search the first row is 北京大学; after typing 复旦 and a pause, 复旦大学 is the only row.
        assertEquals("北京大学", ((TextView) phone.find("item_user_fans_tv_nickname")).getText().toString());
        phone.type("chose_school_ed_school", "复旦");
        phone.waitSeconds(1.2);
        assertEquals("复旦大学", ((TextView) phone.find("item_user_fans_tv_nickname")).getText().toString());
        assertNull(phone.find("item_user_fans_tv_nickname", 1));
        phone.click("item_user_fans_tv_nickname");
        // Picking the school moves the picker on to that school's specialties, the first being
        // 新闻学.
        assertEquals("新闻学", ((TextView) phone.find("item_user_fans_tv_nickname")).getText().toString());
        // a specialty typed by hand is handed back as typed, with the school picked
        phone.type("chose_school_ed_specialty", "考古学");
        phone.waitSeconds(1.2);
        phone.click("chose_school_ed_year");
        phone.click("item_user_fans_tv_nickname", 0);
        phone.click("chose_school_btn_ok");
        assertEquals("复旦大学 (2000)", ((TextView) phone.find("tv_school")).getText().toString());
        assertEquals("考古学", ((TextView) phone.find("tv_major")).getText().toString());
    }

    @Test
    public void aReturningUserIsWelcomedAndSignedInToIM() {
        // The account is created beforehand, so this number signs in as a returning user. It lands
        // on MainActivity with IM LOGINED under the user's own id.
        Phone.account("13900000006", "老王", 1, "浙江大学");
        Phone phone = signedInThroughLogin("13900000006");
        assertTrue(phone.waitFor(() -> phone.front() instanceof MainActivity));
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(UserManager.getInstance().getUser().getUser_id(), ChatManager.getInstance().getLoginInfo().getAccount());
        assertEquals("老王", UserManager.getInstance().getUser().getNick_name());
    }
}
