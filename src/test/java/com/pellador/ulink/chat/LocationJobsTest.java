package com.pellador.ulink.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.nearby.UploadInfo;
import com.pellador.ulink.Phone;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J29: one's place uploaded for nearby people, and the place picker that chat uses.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Test
    public void theMeetPageUploadsOnesPlaceForNearbyPeople() {
        System.setProperty("ulink.lat", "31.0");
        System.setProperty("ulink.lon", "121.0");
        Phone phone = new Phone();
        shadowOf(phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginUserEntity me = phone.signIn("13800290001", "庚", 1, "北京大学");
        phone.start(new Intent(phone.app(), MainActivity.class));
        phone.swipe("vp_content", 1);
        phone.waitSeconds(1);

        final List<String> near = new ArrayList<>();
        NearbySearch nearby = NearbySearch.getInstance(phone.app());
        nearby.addNearbyListener(new NearbySearch.NearbyListener() {
            @Override
            public void onUserInfoCleared(int code) {
            }

            @Override
            public void onNearbyInfoSearched(NearbySearchResult result, int code) {
                for (UploadInfo info : result.getNearbyInfoList()) {
                    near.add(info.getUserID());
                }
            }

            @Override
            public void onNearbyInfoUploaded(int code) {
            }
        });
        NearbySearch.NearbyQuery query = new NearbySearch.NearbyQuery();
        query.setCenterPoint(new LatLonPoint(31.0, 121.0));
        query.setRadius(100);
        nearby.searchNearbyInfoAsyn(query);
        assertTrue(phone.waitFor(() -> near.contains(me.getUser_id())));
    }
}
