/*
 * Robolectric tests of the app's start before sign-in. The splash shows the version and gives way
 * to the intro about three seconds in, a version already seen skips the intro, the intro's last
 * page leads to sign-in, and versions compare by their numbers.
 */
package com.pellador.ulink.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pellador.ulink.Phone;
import com.pellador.ulink.view.activity.EnterActivity;
import com.pellador.ulink.view.activity.LoginActivity;
import com.pellador.ulink.view.activity.SplashActivity;

import net.pellador.common.util.VersionHelper;

/** J1 and J2 before sign-in: the splash, the intro of a new version, then sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashShowsTheVersionThenTheIntroOnceThenSignIn() {
        Phone phone = new Phone();
        phone.launch();
        // The version is read while the splash is still up.
        assertEquals("1.1.1", ((TextView) phone.find("tv_version")).getText().toString());
        // Still the splash at 2.5 seconds, the intro by 3.
        phone.waitSeconds(2.5);
        assertTrue(phone.front() instanceof SplashActivity);
        phone.waitSeconds(0.5);
        assertTrue(phone.describe(), phone.front() instanceof EnterActivity);
        phone.back();
        assertNull(phone.front());
        // the version seen is kept: the next start skips the intro, here with the skip button
        phone.launch();
        phone.click("btn_skip");
        assertTrue(phone.describe(), phone.front() instanceof LoginActivity);
    }

    @Test
    public void theIntroPagesLeadToSignIn() {
        Phone phone = new Phone();
        phone.launch();
        phone.waitSeconds(3);
        // tv_login is absent on the first intro page and appears after swiping to page 3.
        assertNull(phone.find("tv_login"));
        phone.swipe("vp_enter", 3);
        phone.click("tv_login");
        assertTrue(phone.describe(), phone.front() instanceof LoginActivity);
        phone.back();
        assertNull(phone.front());
    }

    @Test
    public void aVersionIsComparedByItsNumbers() {
        Phone phone = new Phone();
        // With 1.10 installed and 1.9 saved, a new version must be reported: compared as numbers
        // 10 is greater than 9, while as text "1.10" sorts before "1.9".
        shadowOf(phone.app().getPackageManager()).getInternalMutablePackageInfo(phone.app().getPackageName()).versionName = "1.10";
        VersionHelper.saveAppVersion("1.9");
        assertTrue(VersionHelper.isNewVersion(phone.app()));
    }
}
