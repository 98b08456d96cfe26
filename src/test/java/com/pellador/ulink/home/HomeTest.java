/*
 * Robolectric tests that drive the home tab of MainActivity through the Phone helper. Each test
 * creates accounts with Phone.account, signs in, and opens the home tab, then checks two things:
 * the cards held by the HomeRandomViewModel singleton, and what the home RecyclerView and the meet
 * page show. The view model lives for the whole process, so the Before method clears its cards and
 * filter. The After method finishes every activity still in front. Between them the tests cover
 * card order and opening a zone, likes, refresh and paging, the sex and school filters, the meet
 * page's ranking and nearby list, and a failed location fix.
 */
package com.pellador.ulink.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.Phone;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.util.LocationManager;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.SearchSchoolActivity;
import com.pellador.ulink.view.activity.ZoneActivity;
import com.pellador.ulink.viewModel.HomeRandomViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.pellador.common.widget.CenterAnimateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J9-J11, the home tab: random people, meet, and a school searched from the filter. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();

    /** The tests of this class share one process: each starts with no cards and no filter, as the app does. */
    @Before
    public void freshStart() {
        HomeRandomViewModel.getInstance().getData().clear();
        // Without this, a filter set by the sex or school test would still narrow the next test's
        // cards.
        HomeRandomViewModel.getInstance().filter(null, null);
    }

    /** Closes the screens the test opened, as leaving the app does. */
    @After
    public void leave() {
        // Finishes the front activity and settles after each one, so the screen beneath becomes
        // the front; the loop stops when nothing is left in front.
        while (phone.front() != null) {
            phone.front().finish();
            phone.settle();
        }
    }

    /** Someone posts to the server as the app does. */
    private static void call(String token, String path, String... fields) {
        // Fails the test unless the JSON answer from callAs carries status_code 0.
        assertEquals(0, (int) Phone.callAs(token, path, fields).getInteger("status_code"));
    }

    /** Signs in, opens the main screen on its home tab and waits for the first cards; my token. */
    private String home(String number) {
        // Keeps only the token of the user that signIn returns; the nickname, sex 1 and school
        // given here are the same for every test.
        String token = phone.signIn(number, "我", 1, "北京大学").getUser_token();
        phone.start(new Intent(phone.app(), MainActivity.class));
        // the first answers of a process may be slow to come
        assertTrue(phone.waitFor(() -> !HomeRandomViewModel.getInstance().getData().isEmpty())
                || phone.waitFor(() -> !HomeRandomViewModel.getInstance().getData().isEmpty()));
        return token;
    }

    /**
     * Runs the getter over every card the view model holds and turns each result into text with
     * String.valueOf, so ids and sexes compare as strings, and a null field becomes "null".
     */
    private static List<String> shown(Function<RandomUserEntity, Object> field) {
        List<String> values = new ArrayList<>();
        for (RandomUserEntity user : HomeRandomViewModel.getInstance().getData()) {
            values.add(String.valueOf(field.apply(user)));
        }
        return values;
    }

    private RecyclerView cards() {
        return (RecyclerView) phone.find("home_rv");
    }

    /** The card at that position, scrolled to. */
    private View card(int position) {
        // The holder is only bound after the scroll lays out the position, hence the short wait;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        cards().scrollToPosition(position);
        phone.waitSeconds(0.2);
        return cards().findViewHolderForAdapterPosition(position).itemView;
    }

    private CenterAnimateButton heart(int position) {
        return (CenterAnimateButton) card(position).findViewById(R.id.card_cab_love);
    }

    @Test
    public void randomPeopleShowAsCardsNewestFirstAndACardOpensThePerson() {
        // liked is created before newest, so with cards ordered newest first, newest must come
        // ahead of liked.
        String liked = Phone.account("13711000001", "小红", 0, "北京大学").getString("user_id");
        String newest = Phone.account("13711000002", "小明", 1, "清华大学").getString("user_id");
        // Signs in once only to get a token, then likes liked on the server before the home screen
        // loads; home later signs in again with the same number.
        call(phone.signIn("13711000000", "我", 1, "北京大学").getUser_token(), "AlongWithReason/likeIt",
                "user_id", liked, "likeit", "true");
        home("13711000000");

        // Only the first two cards are compared, because accounts made by other tests may follow
        // them.
        assertEquals(List.of(newest, liked), shown(RandomUserEntity::getUser_id).subList(0, 2));
        View first = card(0);
        assertEquals("小明", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The view named tv_height is expected to show the school and a major after a leading
        // comma.
        assertEquals(", 清华大学 计算机科学", ((TextView) first.findViewById(R.id.tv_height)).getText().toString());
        // The hearts reflect the earlier like: unselected on newest, selected on liked.
        assertFalse(heart(0).getSelected());
        assertTrue(heart(1).getSelected());

        // the person's zone is asked for (and not opened here: that is J21's)
        card(0).performClick();
        // Robolectric records the intent started for a result instead of launching it, so only its
        // target class and user id extra are checked.
        Intent opened = shadowOf(phone.front()).getNextStartedActivityForResult().intent;
        assertEquals(ZoneActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest, opened.getStringExtra(ZoneActivity.COL_USER_ID));
    }

    @Test
    public void theHeartLikesAndUnlikesOnTheServer() {
        String her = Phone.account("13712000001", "小芳", 0, "复旦大学").getString("user_id");
        // The token is kept to read this user's favorites from the server.
        String token = home("13712000000");
        assertEquals(her, shown(RandomUserEntity::getUser_id).get(0));

        heart(0).performClick();
        assertTrue(phone.waitFor(() -> heart(0).getSelected()));
        assertTrue(Phone.call("Homepage/favorites", "user_token", token).getJSONArray("list").toString().contains(her));
        // The cached card is updated as well: alreadyLikeIt goes to 1 after the like and back to 0
        // after the unlike.
        assertEquals(1, HomeRandomViewModel.getInstance().getData().get(0).getAlreadyLikeIt());

        phone.waitSeconds(0.5);
        // A second tap undoes the like on the heart, on the server's favorites and on the cached
        // card.
        heart(0).performClick();
        assertTrue(phone.waitFor(() -> !heart(0).getSelected()));
        assertFalse(Phone.call("Homepage/favorites", "user_token", token).getJSONArray("list").toString().contains(her));
        assertEquals(0, HomeRandomViewModel.getInstance().getData().get(0).getAlreadyLikeIt());
    }

    @Test
    public void aRefreshBringsTheNewestAndTheNextPageStartsAfterTheLastCard() {
        // Makes 22 accounts (numbers …010 to …031, sexes alternating 0 and 1), more than the 20
        // cards that one page is expected to hold.
        for (int i = 0; i < 22; i++) {
            Phone.account(String.valueOf(13713000010L + i), "同学" + i, i % 2, "浙江大学");
        }
        home("13713000000");
        // newer is created after the first load, so it can only reach the top through the
        // pull-to-refresh.
        String newer = Phone.account("13713000001", "新同学", 0, "浙江大学").getString("user_id");
        ((PullToRefreshLayout) phone.find("home_ptrl")).autoRefresh();
        assertTrue(phone.waitFor(() -> shown(RandomUserEntity::getUser_id).get(0).equals(newer)));
        assertEquals(20, HomeRandomViewModel.getInstance().getData().size());

        // last is the 20th card, the end of the first page; after paging it must still be at index
        // 19, so the next page is appended after it.
        String last = shown(RandomUserEntity::getUser_id).get(19);
        // Brings the cards near the end of the page into view before flinging toward the bottom.
        card(18);
        cards().fling(0, 4000);
        assertTrue(phone.waitFor(() -> HomeRandomViewModel.getInstance().getData().size() > 20));
        List<String> ids = shown(RandomUserEntity::getUser_id);
        // Each id must be strictly smaller than the one before it: 105 then 104 passes, but 104
        // twice fails. This proves the order is newest first across both pages and that no card
        // repeats at the page join.
        for (int i = 1; i < ids.size(); i++) {
            assertTrue(Long.parseLong(ids.get(i)) < Long.parseLong(ids.get(i - 1)));
        }
        assertEquals(last, ids.get(19));

        // back up: the first card narrowed and the others as the layout has them, whichever row a card served before
        for (int p = 7; p >= 0; p--) {
            int width = card(p).findViewById(R.id.card_view).getLayoutParams().width;
            // Position 0 must have a positive fixed width and every other position MATCH_PARENT;
            // on failure the message names the position and the width.
            assertTrue(p + ": " + width, p == 0 ? width > 0 : width == ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Test
    public void theFilterNarrowsTheCardsToASex() {
        Phone.account("13714000001", "女生", 0, "北京大学");
        Phone.account("13714000002", "男生", 1, "北京大学");
        home("13714000000");
        // Before filtering, at least one card of sex "1" is shown.
        assertTrue(shown(RandomUserEntity::getSexual).contains("1"));

        // The filter opens from the top bar's right icon; picking the girl option sets the sex
        // label to 女 before confirming.
        phone.click("iv_right_one");
        phone.click("tv_sex");
        phone.waitSeconds(0.5);
        phone.click("tv_girl");
        phone.waitSeconds(0.5);
        assertEquals("女", ((TextView) phone.find("tv_sex")).getText().toString());
        phone.click("btn_ok");
        // After confirming, the view model reloads with no card of sex "1", and the account named
        // 女生 is among the cards.
        assertTrue(phone.waitFor(() -> !shown(RandomUserEntity::getSexual).contains("1")));
        assertTrue(shown(RandomUserEntity::getNick_name).contains("女生"));
    }

    @Test
    public void aSchoolSearchedFromTheFilterNarrowsTheCardsToIt() {
        Phone.account("13715000001", "清华人", 1, "清华大学");
        home("13715000000");
        phone.click("iv_right_one");
        phone.click("tv_school");
        // The school row opens SearchSchoolActivity, a screen of its own.
        assertTrue(phone.front() instanceof SearchSchoolActivity);

        // Each typed text narrows the list: 大学 gives four rows and 清华 gives one.
        phone.type("et_search", "大学");
        assertEquals(4, ((RecyclerView) phone.find("rv_school")).getAdapter().getItemCount());
        phone.type("et_search", "清华");
        assertEquals(1, ((RecyclerView) phone.find("rv_school")).getAdapter().getItemCount());
        // Tapping the single row returns to MainActivity, with the chosen school on the filter's
        // school row.
        phone.click("item_user_fans_tv_nickname");
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("清华大学", ((TextView) phone.find("tv_school")).getText().toString());

        phone.click("btn_ok");
        // Every card's school must be 清华大学.
        assertTrue(phone.waitFor(() -> shown(RandomUserEntity::getSchool_name).stream().allMatch("清华大学"::equals)));
        assertTrue(shown(RandomUserEntity::getNick_name).contains("清华人"));
    }

    @Test
    public void meetRanksByLikesAndListsTheNearestFromTheFixFourAtATime() {
        // Sets ulink.lat and ulink.lon to 30.0 and 120.0, the point that the accounts below report
        // places east of.
        System.setProperty("ulink.lat", "30.0");
        System.setProperty("ulink.lon", "120.0");
        // Grants both location permissions to the app through Robolectric's shadow application.
        shadowOf(phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        List<JSONObject> people = new ArrayList<>();
        // Makes five accounts, 近0 to 近4; each reports longitude 120.001 + i·0.001, so 近0 is at
        // 120.001 and 近4 at 120.005, and the order of distance from 120.0 follows i.
        for (int i = 0; i < 5; i++) {
            people.add(Phone.account(String.valueOf(13716000001L + i), "近" + i, i % 2, "复旦大学"));
            // each a little farther east than the one before
            call(people.get(i).getString("user_token"), "Meet/nearbyPeople", "lat", "30.0",
                    "lon", String.valueOf(120.001 + i * 0.001), "page_index", "0");
        }
        // 近0, 近1 and 近2 each like 近3, which gives 近3 three likes, the most of anyone here.
        for (int i = 0; i < 3; i++) {
            call(people.get(i).getString("user_token"), "AlongWithReason/likeIt", "user_id",
                    people.get(3).getString("user_id"), "likeit", "true");
        }
        home("13716000000");
        // Page 1 of vp_content is the meet page.
        phone.swipe("vp_content", 1);
        assertTrue(phone.waitFor(() -> phone.find("item_near_tv_name") != null));

        // The popular row shows the most-liked person, 近3, with a count of 3.
        assertEquals("近3", ((TextView) phone.find("item_popular_tv_name")).getText().toString());
        assertEquals("3", ((TextView) phone.find("item_popular_tv_count")).getText().toString());
        List<String> near = new ArrayList<>();
        // Reads the name at index 0, 1, 2… until find returns null; the first batch must be the
        // four nearest, in order.
        for (int i = 0; phone.find("item_near_tv_name", i) != null; i++) {
            near.add(((TextView) phone.find("item_near_tv_name", i)).getText().toString());
        }
        assertEquals(List.of("近0", "近1", "近2", "近3"), near);
        // ll_change moves to the next batch; only 近4 is left, so no name exists at index 1.
        phone.click("ll_change");
        assertEquals("近4", ((TextView) phone.find("item_near_tv_name")).getText().toString());
        assertEquals(null, phone.find("item_near_tv_name", 1));
    }

    @Test
    public void aFailedFixStillShowsMeetWithNoOneNear() {
        shadowOf(phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Phone.account("13717000001", "远", 0, "复旦大学");
        home("13717000000");
        ((ViewPager) phone.find("vp_content")).setCurrentItem(1);
        // the fix that showing the page asks for fails, as with no signal
        LocationManager.getInstance().stopLocation();
        // Reads the listener the app registered on the AMap client from its private mListener
        // field, so that a result can be handed to it directly.
        AMapLocationListener device = ReflectionHelpers.getField(LocationManager.getInstance().getLocationClient(), "mListener");
        // Hands the listener a location whose getErrorCode returns 12 instead of a real fix.
        device.onLocationChanged(new AMapLocation("ulink") {
            @Override
            public int getErrorCode() {
                return 12;
            }
        });
        // The meet page still shows, with its text for no one nearby.
        assertTrue(phone.waitFor(() -> phone.find("tv_no_near_people_data") != null));
        assertEquals("附近的小伙伴好像跑丢了", ((TextView) phone.find("tv_no_near_people_data")).getText().toString());
    }
}
