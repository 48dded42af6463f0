package com.zalvito.driver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvito.driver.ui.activity.futureride.FutureNewRequestActivity;
import com.zalvito.driver.ui.activity.futureride.FutureTripPickupActivity;

import org.junit.Test;

/**
 * A future ride: the push opens its request screen, and accepting it leads to its pickup screen.
 */
public class FutureRideTest extends BackendTest {

    @Test
    public void pushedFutureRideIsAcceptedIntoItsPickup() throws Exception {
        loginAsDriver();
        push("type", "future_ride_request", "trip_id", "1003", "pickup_location", "Penn Station, New York",
                "pickup_latitude", "40.7506", "pickup_longitude", "-73.9935");

        FutureNewRequestActivity request = next(FutureNewRequestActivity.class);
        request.findViewById(R.id.btnAcceptRequest).performClick();
        waitFor(request::isFinishing);
        FutureTripPickupActivity pickup = next(FutureTripPickupActivity.class);
        assertEquals("Penn Station, New York", ((TextView) pickup.findViewById(R.id.tvPickupAddress)).getText().toString());
    }
}
