/*
 * Checks that uploading one's place before the location manager has any fix still ends with the
 * user listed near the point that ulink.lat and ulink.lon give.
 */
package com.pellador.ulink.util;

import static org.junit.Assert.assertTrue;

import com.pellador.ulink.Phone;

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
        // Uploads for user id "42" before any fix; the test then waits for 42 to appear among the
        // people near 39.9, 116.4.
        LocationManager.getInstance().uploadLocation("42");
        phone.waitSeconds(1);

        List<String> near = phone.nearby(39.9, 116.4);
        assertTrue(phone.waitFor(() -> near.contains("42")));
    }
}
