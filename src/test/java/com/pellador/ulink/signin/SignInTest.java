package com.pellador.ulink.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.pellador.ulink.Phone;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.activity.CompleteDataActivity;
import com.pellador.ulink.view.activity.LoginActivity;

/** J3 and J4: a sign-in code sent to a phone number, verified, and the user kept. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** A phone on which nobody is signed in yet (the tests of this class share the app's singletons). */
    private static Phone signedOut() {
        Phone phone = new Phone();
        UserManager.getInstance().logout();
        return phone;
    }

    /** The sign-in screen as the splash and the intro open it, with the code sent to the number. */
    private static Phone codeSent(String number) {
        Phone phone = signedOut();
        phone.start(new Intent(phone.app(), LoginActivity.class));
        phone.type("login_ed_phone", number);
        phone.click("login_btn_get_code");
        assertTrue(phone.waitFor(() -> phone.find("login_ed_code") != null && Phone.codeFor(number) != null));
        return phone;
    }

    @Test
    public void sendingACodeShowsTheCodeFieldAndCountsDown() {
        Phone phone = codeSent("13900000001");
        TextView button = (TextView) phone.find("login_btn_get_code");
        assertTrue(button.getText().toString().matches("\\d+秒后重发"));
        assertFalse(button.isEnabled());
    }

    @Test
    public void onlyAnElevenDigitNumberEnablesGetCode() {
        Phone phone = signedOut();
        phone.start(new Intent(phone.app(), LoginActivity.class));
        phone.type("login_ed_phone", "1390000000");
        assertFalse(phone.find("login_btn_get_code").isEnabled());
        phone.type("login_ed_phone", "13900000000");
        assertTrue(phone.find("login_btn_get_code").isEnabled());
    }

    @Test
    public void theRightCodeSignsInANewUserAndOpensTheProfile() {
        Phone phone = codeSent("13900000002");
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
        String wrong = Phone.codeFor("13900000003").equals("0000") ? "1111" : "0000";
        phone.type("login_ed_code", wrong);
        assertTrue(phone.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.front() instanceof LoginActivity);
        assertEquals("", ((TextView) phone.find("login_ed_code")).getText().toString());
        assertNull(UserManager.getInstance().getUser());
    }
}
