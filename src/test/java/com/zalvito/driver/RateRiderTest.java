/*
 * Drives trip 1003 through accept, start and end with direct backend posts, saves each reply into
 * the session, stores trip screen 3 and then starts from the launcher, so the cash screen must be
 * rebuilt from saved state alone. The test then checks the cash total, the rating screen's fields
 * and its refusal of an empty submit, and finally reads the rating and review back from the fake
 * server's ride record.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvito.driver.ui.activity.CollectCashActivity;
import com.zalvito.driver.ui.activity.RateUserActivity;
import com.zalvito.driver.utils.DateTimeUtils;

import org.json.JSONObject;
import org.junit.Test;

/**
 * After a cash trip the driver collects the cash and rates the rider.
 */
public class RateRiderTest extends BackendTest {

    @Test
    public void cashCollectedAfterARestartThenTheRiderIsRated() throws Exception {
        // The currency symbol is set on the first company in the fake database before login, so
        // both screens below are expected to use the prefix "Rs.".
        server.db.getAsJsonArray("companies").get(0).getAsJsonObject().addProperty("currency_symbol", "Rs.");
        loginAsDriver();
        JSONObject accepted = post("trip/accept", null, "trip_id", "1003", "is_accept", "Y");
        session.saveCurrentTripData(accepted.getJSONObject("Ride").toString());
        session.saveCurrentPassengerData(accepted.getJSONObject("User").toString());
        post("trip/start", null, "trip_id", "1003");
        JSONObject ended = post("trip/end", null, "trip_id", "1003");
        session.saveCurrentFareData(ended.toString());
        // Saving screen 3 is what makes the launcher start resume at cash collection, which the
        // next line expects.
        session.saveTripScreen(3);
        startFromLauncher();

        CollectCashActivity cash = next(CollectCashActivity.class);
        double total = ended.getJSONObject("Ride").getJSONObject("Fare").getDouble("total_fare");
        // The cash screen joins the symbol directly to the raw double: a total_fare of 12.5 is
        // expected as "Rs.12.5".
        assertEquals("Rs." + total, ((TextView) cash.findViewById(R.id.tvTotal)).getText().toString());
        cash.findViewById(R.id.btnCollect).performClick();
        waitFor(cash::isFinishing);
        RateUserActivity rate = next(RateUserActivity.class);
        assertEquals("Tina Traveller", ((TextView) rate.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Penn Station, New York", ((TextView) rate.findViewById(R.id.tvPickUpLocation)).getText().toString());
        // The rating screen instead rounds and puts a space after the symbol, so a total of 12.5
        // rounds to 13 and reads "Rs. 13".
        assertEquals("Rs. " + Math.round(total),
                ((TextView) rate.findViewById(R.id.tvAmount)).getText().toString());
        // booked two hours ahead, so the time shown is when the ride ended, not the booking
        long end = ended.getJSONObject("Ride").getLong("end_time");
        assertEquals(DateTimeUtils.getDateToShow(end, "EEE, dd MMM yy") + " at " + DateTimeUtils.getDateToShow(end, "hh:mm aa"),
                ((TextView) rate.findViewById(R.id.tvDateTime)).getText().toString());
        rate.findViewById(R.id.btnSubmit).performClick();
        // Submitting before any star is chosen must be refused with the 1-to-5 message; the real
        // rating is only sent afterwards.
        waitFor(() -> Tabs.shown(rate, "Rate must be from 1 to 5"));
        rate(rate, 5, "Paid in cash");
        // Both checks read the stored ride back from the fake server, so they prove the rating was
        // sent rather than only shown.
        assertEquals(5, ride(1003).get("rider_rate").getAsInt());
        assertEquals("Paid in cash", ride(1003).get("rider_review").getAsString());
    }
}
