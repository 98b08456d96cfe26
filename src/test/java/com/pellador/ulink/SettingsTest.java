/*
 * Robolectric tests for the settings, about, feedback, licence, web-page, splash-ad and report
 * screens. Each test drives the app through a Phone helper: it signs in a distinct number, reaches
 * a screen through an intent or a Router call, taps views by id, and waits for asynchronous
 * results. It then asserts on view texts, toasts, the server's output or the intents a screen
 * started. After each test, closeAll finishes whatever is left in front, so screens never carry
 * over into the next test.
 */
package com.pellador.ulink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import com.alibaba.fastjson.JSONObject;
import com.pellador.ulink.event.JavascriptBridge;
import com.pellador.ulink.util.ADUtils;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.AboutActivity;
import com.pellador.ulink.view.activity.FeedBackActivity;
import com.pellador.ulink.view.activity.LicenseActivity;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.ReportActivity;
import com.pellador.ulink.view.activity.SettingActivity;
import com.pellador.ulink.view.activity.UserListActivity;
import com.pellador.ulink.view.activity.WebViewActivity;
import com.pellador.ulink.view.activity.ZoneActivity;

import net.pellador.common.util.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30-J35: settings, about, feedback, licence, web pages and the report screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit builds a new instance for every test method, so each test works with its own Phone.
     */
    private final Phone phone = new Phone();

    /** Starts the screen with the intent Router builds, as the drawer or a banner would. */
    private void open(Consumer<Context> router) {
        // Router only needs a Context to call startActivity on. Overriding that call hands the
        // intent Router built to phone.start, which opens the screen in the test's phone.
        router.accept(new ContextWrapper(phone.app()) {
            @Override
            public void startActivity(Intent intent) {
                phone.start(intent);
            }
        });
    }

    /** Closes every screen, so the next test's main screen gets fresh tabs (MainActivity.onDestroy). */
    @After
    public void closeAll() {
        // Each finish is settled before front() is asked again, so the loop walks down the stack
        // until no activity is left.
        while (phone.front() != null) {
            phone.front().finish();
            phone.settle();
        }
    }

    /**
     * find returns null for an id that is not shown, so reading a missing view here throws rather
     * than returning an empty text.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void settingsOpenTheirScreensAndClearTheCache() throws Exception {
        phone.signIn("13900030001", "设置", 1, "浙江大学");
        phone.start(new Intent(phone.app(), MainActivity.class));
        phone.click("civ_avatar");
        // the drawer slides in as the screen draws its frames
        DrawerLayout drawer = (DrawerLayout) phone.find("main_dl_drawer");
        // Each poll calls computeScroll to step the drawer's slide forward. The settings row
        // counts as found only once the drawer has brought it on screen.
        assertTrue(phone.waitFor(() -> {
            drawer.computeScroll();
            return phone.find("tv_more_setting") != null;
        }));
        phone.click("tv_more_setting");
        phone.click("tv_feedback");
        assertTrue(phone.front() instanceof FeedBackActivity);
        phone.back();
        phone.click("tv_about");
        assertTrue(phone.front() instanceof AboutActivity);
        phone.back();
        assertTrue(phone.front() instanceof SettingActivity);

        // A file in the image cache gives the dialog a known size. 3 << 20 is 3,145,728 bytes,
        // which the dialog reports as 3M.
        File cached = new File(CacheUtils.getInstance().getImageCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 << 20]);
        }
        phone.click("tv_clear_cache");
        assertEquals("当前应用缓存为3M,是否清除?", text("md_content"));
        phone.click("md_buttonDefaultPositive");
        // The cache is cleared off the confirm tap, so the test polls until the file is gone. The
        // second dialog then reports 0M.
        assertTrue(phone.waitFor(() -> !cached.exists()));
        phone.click("tv_clear_cache");
        assertEquals("当前应用缓存为0M,是否清除?", text("md_content"));
        phone.click("md_buttonDefaultNegative");

        // the black list is a people list (J25): the row asks for it
        phone.find("tv_black_list").performClick();
        // The black-list row starts its list for a result. The shadow's recorded request is read
        // instead of a new screen in front.
        Intent list = shadowOf(phone.front()).getNextStartedActivityForResult().intent;
        assertEquals(UserListActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersionAndOffersNoUpdateWhenCurrent() {
        phone.signIn("13900030002", "关于", 0, "浙江大学");
        open(c -> Router.startAbout(c));
        assertEquals("1.1.1", text("about_tv_version"));
        phone.click("about_tv_update");
        assertTrue(phone.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // A single window root means the current version opened no update dialog next to the about
        // screen.
        assertEquals(1, phone.roots().size());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsOne() {
        phone.signIn("13900030003", "反馈", 1, "浙江大学");
        open(c -> Router.startFeedBack(c));
        // A text of only spaces counts as empty: the screen stays open and shows the refusal
        // toast.
        phone.type("feedback_edit_content", "   ");
        phone.click("feedback_btn_send");
        assertTrue(phone.waitFor(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(phone.front() instanceof FeedBackActivity);

        phone.type("feedback_edit_content", "希望增加夜间模式");
        // The eight characters typed show against the 100-character limit as 8/100.
        assertEquals("8/100", text("tv_feedback_size"));
        phone.click("feedback_btn_send");
        // The feedback screen was the only one opened, so a successful send that closes it leaves
        // nothing in front.
        assertTrue(phone.waitFor(() -> phone.front() == null));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The sent text appears in the server's printed output after a colon.
        assertTrue(Phone.serverOutput.toString().contains(": 希望增加夜间模式"));
    }

    @Test
    public void licenseOpensFromAboutAndCloses() {
        phone.signIn("13900030004", "协议", 0, "浙江大学");
        open(c -> Router.startAbout(c));
        phone.click("tv_license");
        assertTrue(phone.front() instanceof LicenseActivity);
        assertEquals("优联软件许可", text("toolbar_title"));
        phone.click("license_sure");
        assertTrue(phone.front() instanceof AboutActivity);
    }

    @Test
    public void webPageFollowsLinksSharesAndOpensAPerson() {
        phone.signIn("13900030005", "网页", 1, "浙江大学");
        JSONObject other = Phone.account("13900030006", "页中人", 0, "浙江大学");
        // The banner's address points at the local server's port, so the web view's URL can be
        // compared exactly.
        String banner = "http://127.0.0.1:" + Phone.server().getPort() + "/file/banner.png";
        phone.start(new Intent(phone.app(), MainActivity.class));
        // The banner shows on the main pager's second page, index 1.
        phone.swipe("main_vp_content", 1);
        assertTrue(phone.waitFor(() -> phone.find("banner_image") != null));
        phone.click("banner_image");
        WebView web = (WebView) phone.find("webView");
        assertEquals(banner, web.getUrl());

        // a link in the page opens in the same view, its title goes into the toolbar, and back
        // returns to the banner's page (no page loads here: the shadow keeps what the engine would)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        String link = banner + "?page=2";
        // A true result means the screen's client takes the link itself and loads it in the same
        // web view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        phone.settle();
        assertEquals(link, web.getUrl());
        assertEquals(web.getTitle(), text("toolbar_title"));
        // Pushing both entries gives the view a page to go back to. Back then returns to the
        // banner's page instead of closing the web screen.
        shadowOf(web).pushEntryToHistory(banner);
        shadowOf(web).pushEntryToHistory(link);
        phone.back();
        assertEquals(banner, web.getUrl());
        assertTrue(phone.front() instanceof WebViewActivity);

        // sharing: the share service can't be had, so the stand-in reports a failure
        phone.click("web_menu_share");
        phone.click("md_title");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // the page's JavaScript opens a person through the bridge the screen sets up
        ((JavascriptBridge) shadowOf(web).getJavascriptInterface("ulink")).startUserZone(other.getString("user_id"));
        Intent zone = shadowOf(phone.front()).getNextStartedActivityForResult().intent;
        assertEquals(ZoneActivity.class.getName(), zone.getComponent().getClassName());
        // The zone screen receives the person's id through its user-id extra.
        assertEquals(other.getString("user_id"), zone.getStringExtra(ZoneActivity.COL_USER_ID));
    }

    @Test
    public void theSplashAdOpensItsPage() {
        phone.signIn("13900030008", "广告", 0, "浙江大学");
        // the main screen fetches the ad that the next start shows
        phone.start(new Intent(phone.app(), MainActivity.class));
        // The main screen fetches the splash ad in the background; the test waits until one is
        // held.
        assertTrue(phone.waitFor(() -> ADUtils.getSplashAD() != null));
        // Closing every screen and launching again brings up the splash, which shows the fetched
        // ad.
        closeAll();
        phone.launch();
        phone.click("imv_ad");
        assertTrue(phone.front() instanceof WebViewActivity);
        // Tapping the ad opens its content as the web view's URL, under the uLink title.
        assertEquals(ADUtils.getSplashAD().getContent(), ((WebView) phone.find("webView")).getUrl());
        assertEquals("uLink", text("toolbar_title"));
    }

    @Test
    public void reportScreenOpensWithItsReasons() {
        phone.signIn("13900030007", "举报", 0, "浙江大学");
        phone.start(new Intent(phone.app(), ReportActivity.class));
        // None of the five report reasons is checked when the screen opens.
        for (String id : new String[]{"report_cb_sexy", "report_cb_advert", "report_cb_sensitive", "report_cb_fish", "report_cb_virtual"}) {
            assertFalse(((CheckBox) phone.find(id)).isChecked());
        }
        assertEquals("提交", text("btn_commit"));
    }
}
