package com.zalvito.driver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvito.driver.AppNetworkTest;
import com.zalvito.driver.ui.activity.CollectCashActivity;
import com.zalvito.driver.ui.activity.LoginActivity;
import com.zalvito.driver.ui.activity.SplashActivity;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideFare;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class AppSessionTest extends AppNetworkTest {

    private static void startFromLauncher() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    @Test
    public void onlyAStoredTokenCountsAsLoggedIn() throws Exception {
        // what the language screen stores before login
        session.setIsForFirstTime(false);
        session.setUser(new JSONObject("{\"language\":\"1\"}"));
        assertFalse(AppSession.isUserLoggedIn(session));
        startFromLauncher();
        next(LoginActivity.class);

        loginAsDriver();
        assertTrue(AppSession.isUserLoggedIn(session));
        assertEquals("$", AppSession.getUser(session).getCompany().getCurrencySymbol());
        session.clearSession();
        assertFalse(AppSession.isUserLoggedIn(session));
        assertNotNull(AppSession.getUser(session));
        assertNotNull(AppSession.getVehicle(session));
        assertNull(AppSession.getCurrentRide(session));
        assertNull(AppSession.getCurrentPassenger(session));
    }

    @Test
    public void theStoredTripIsReadBackAndItsPaymentResumedAtStart() throws Exception {
        loginAsDriver();
        ok("trip/accept", "trip_id", "1001", "is_accept", "Y");
        JSONObject started = ok("trip/start", "trip_id", "1001");
        // as the pickup screen keeps the started trip
        session.saveCurrentTripData(started.getJSONObject("Ride").toString());
        session.saveCurrentPassengerData(started.getJSONObject("User").toString());
        Ride ride = AppSession.getCurrentRide(session);
        assertEquals(1001, ride.getId().intValue());
        assertEquals("40.7580", ride.getLocation().getOrigin().getLatitude());
        assertEquals("Rita", AppSession.getCurrentPassenger(session).getFirstName());

        // as the drop-off screen keeps the end reply and the payment screen its place
        JSONObject ended = ok("trip/end", "trip_id", "1001");
        session.saveCurrentFareData(ended.toString());
        session.saveTripScreen(3);
        startFromLauncher();
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollectCashActivity.class.getName(), payment.getComponent().getClassName());
        RideFare fare = (RideFare) payment.getSerializableExtra("ride_fare");
        assertEquals(ended.getJSONObject("Ride").getJSONObject("Fare").getDouble("total_fare"), fare.getTotalFare(), 0);
    }
}
