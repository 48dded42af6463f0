package com.zalvito.driver;

import static org.junit.Assert.assertEquals;

import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvito.driver.ui.activity.CollectCashActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.RateUserActivity;
import com.zalvito.driver.ui.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * After a cash trip the driver collects the cash and rates the rider.
 */
public class RateRiderTest extends BackendTest {

    @Test
    public void cashCollectedAfterARestartThenTheRiderIsRated() throws Exception {
        loginAsDriver();
        JSONObject accepted = post("trip/accept", null, "trip_id", "1002", "is_accept", "Y");
        session.saveCurrentTripData(accepted.getJSONObject("Ride").toString());
        session.saveCurrentPassengerData(accepted.getJSONObject("User").toString());
        post("trip/start", null, "trip_id", "1002");
        JSONObject ended = post("trip/end", null, "trip_id", "1002");
        session.saveCurrentFareData(ended.toString());
        session.saveTripScreen(3);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        CollectCashActivity cash = next(CollectCashActivity.class);
        cash.findViewById(R.id.btnCollect).performClick();
        waitFor(cash::isFinishing);
        RateUserActivity rate = next(RateUserActivity.class);
        assertEquals("Sam Seat", ((TextView) rate.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Grand Central Terminal, New York", ((TextView) rate.findViewById(R.id.tvPickUpLocation)).getText().toString());
        assertEquals("$ " + Math.round(ended.getJSONObject("Ride").getJSONObject("Fare").getDouble("total_fare")),
                ((TextView) rate.findViewById(R.id.tvAmount)).getText().toString());
        rate.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> Tabs.shown(rate, "Rate must be from 1 to 5"));
        ((RatingBar) rate.findViewById(R.id.rbUserRating)).setRating(5);
        ((TextView) rate.findViewById(R.id.etComment)).setText("Paid in cash");
        rate.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        next(MainScreenActivity.class);

        for (JsonElement ride : server.db.getAsJsonArray("rides")) {
            JsonObject r = ride.getAsJsonObject();
            if (r.get("id").getAsInt() == 1002) {
                assertEquals(5, r.get("rider_rate").getAsInt());
                assertEquals("Paid in cash", r.get("rider_review").getAsString());
            }
        }
    }
}
