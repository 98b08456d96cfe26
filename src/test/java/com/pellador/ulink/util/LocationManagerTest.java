package com.pellador.ulink.util;

import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.nearby.UploadInfo;
import com.pellador.ulink.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload of one's place for nearby people. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    @Test
    public void anUploadBeforeAnyFixWaitsForTheFix() {
        System.setProperty("ulink.lat", "39.9");
        System.setProperty("ulink.lon", "116.4");
        Phone phone = new Phone();
        LocationManager.getInstance().uploadLocation("42");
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
        query.setCenterPoint(new LatLonPoint(39.9, 116.4));
        query.setRadius(100);
        nearby.searchNearbyInfoAsyn(query);
        assertTrue(phone.waitFor(() -> near.contains("42")));
    }
}
