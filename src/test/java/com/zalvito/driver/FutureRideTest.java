/*
 * Covers the future-ride request pushed to the driver. A push with trip 1003's pickup opens the
 * request screen, and accepting it leads to the pickup screen and then to the drop-off screen.
 * When the stored ride has status 7, accepting shows an alert instead, and nothing reappears after
 * that alert is closed and the screen destroyed. Stored ride fields are edited in server.db
 * between steps to shape what the app receives.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zalvito.driver.ui.activity.futureride.FutureDropOffActivity;
import com.zalvito.driver.ui.activity.futureride.FutureNewRequestActivity;
import com.zalvito.driver.ui.activity.futureride.FutureTripPickupActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A future ride: the push opens its request screen, and accepting it leads to its pickup screen
 * and on to its drop-off; a request the rider cancelled closes for good.
 */
public class FutureRideTest extends BackendTest {

    @Test
    public void pushedFutureRideIsAcceptedIntoItsPickup() throws Exception {
        loginAsDriver();
        // The device is placed at the pickup coordinates carried by the push, and at() also grants
        // the location permissions that the pickup screen needs.
        at(40.7506, -73.9935);
        push("type", "future_ride_request", "trip_id", "1003", "pickup_location", "Penn Station, New York",
                "pickup_latitude", "40.7506", "pickup_longitude", "-73.9935");

        FutureNewRequestActivity request = next(FutureNewRequestActivity.class);
        request.findViewById(R.id.btnAcceptRequest).performClick();
        waitFor(request::isFinishing);
        // The controller is kept so the pickup screen can be destroyed after it finishes, which is
        // what triggers its location cleanup.
        ActivityController<FutureTripPickupActivity> opened = nextController(FutureTripPickupActivity.class);
        FutureTripPickupActivity pickup = opened.get();
        assertEquals("Penn Station, New York", ((TextView) pickup.findViewById(R.id.tvPickupAddress)).getText().toString());
        // Removing the destination on the backend before the trip starts means the ride the app
        // gets from then on has no destination.
        ride(1003).remove("destination");
        pickup.findViewById(R.id.btnStartEndTrip).performClick();
        waitFor(pickup::isFinishing);
        opened.destroy(); // with its location updates
        assertTrue(shadowOf((LocationManager) pickup.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
        // a ride with no destination has none to navigate to
        next(FutureDropOffActivity.class).findViewById(R.id.ivDirectionPickup).performClick();
        // A null next started activity means that clicking the direction icon launched no
        // navigation intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void requestLeftOnTheCancelledDialogSendsNoDeclineLater() throws Exception {
        loginAsDriver();
        // With status 7 stored, accepting is answered with an alert dialog rather than the pickup
        // screen.
        ride(1003).addProperty("status", 7);
        push("type", "future_ride_request", "trip_id", "1003", "pickup_location", "Penn Station, New York",
                "pickup_latitude", "40.7506", "pickup_longitude", "-73.9935");
        ActivityController<FutureNewRequestActivity> request = nextController(FutureNewRequestActivity.class);
        request.get().findViewById(R.id.btnAcceptRequest).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen is destroyed right after the alert's positive button, leaving any delayed
        // work it scheduled still queued.
        request.destroy();
        // Five minutes of looper time run that queued work. A dialog raised afterwards would be
        // the latest one and showing, so the final assertion fails if anything reappears.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
