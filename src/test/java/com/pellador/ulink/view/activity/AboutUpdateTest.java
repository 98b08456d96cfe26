package com.pellador.ulink.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;

import com.pellador.ulink.Phone;
import com.pellador.ulink.view.Router;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J31 with a newer version on the server: it is offered, downloaded, and refused at install. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {

    @BeforeClass
    public static void newerVersion() {
        // read by the server stand-in when it starts (with the application, before each test)
        System.setProperty("ulink.server.version", "9.9.9");
    }

    /** The about screen of a signed-in user, with the update check's offer shown. */
    private static Phone updateOffered(String number) {
        Phone phone = new Phone();
        phone.signIn(number, "更新", 1, "浙江大学");
        Router.startAbout(new ContextWrapper(phone.app()) {
            @Override
            public void startActivity(Intent intent) {
                phone.start(intent);
            }
        });
        phone.click("about_tv_update");
        return phone;
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        Phone phone = updateOffered("13900031001");
        assertTrue(phone.waitFor(() -> phone.find("md_title") != null));
        assertEquals("下载新版本", ((TextView) phone.find("md_title")).getText().toString());
        assertEquals("uLink 9.9.9\n0.0M", ((TextView) phone.find("md_content")).getText().toString());

        phone.click("md_buttonDefaultPositive");
        assertTrue(phone.waitFor(() -> phone.find("md_title") != null
                && "下载完成".equals(((TextView) phone.find("md_title")).getText().toString())));
        File apk = ((AboutActivity) phone.front()).destFile;
        assertEquals("uLink 9.9.9", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // the package is not this app's, so it is deleted rather than installed
        phone.click("md_buttonDefaultPositive");
        assertFalse(apk.exists());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadCancelledFromItsProgressStops() throws Exception {
        Phone phone = updateOffered("13900031002");
        assertTrue(phone.waitFor(() -> phone.find("md_title") != null));
        // the server busy with a request whose body is still to come, so the download waits
        try (Socket busy = new Socket(InetAddress.getLoopbackAddress(), Phone.server().getPort())) {
            busy.getOutputStream().write("POST / HTTP/1.1\r\nHost: x\r\nContent-Length: 1\r\n\r\n".getBytes("UTF-8"));
            Thread.sleep(200);
            phone.click("md_buttonDefaultPositive");
            // back on the progress dialog, before the download has reported anything
            ShadowDialog.getLatestDialog().cancel();
            phone.settle();
        }
        phone.waitSeconds(1);
        assertNull("no install offered", phone.find("md_title"));
    }
}
