/*
 * Exercises the driver's ride screens against the fake backend, each test starting from a
 * logged-in driver at a fixed position with media playback stubbed. A ride starts with a
 * ride_request push from request(), which opens the request screen; accepting leads through
 * pickup, drop-off, completion and rating, and the tests check both the screens and the ride's
 * status on the server. Other tests cover declining, the countdown running out, cancellation by
 * either side, a ride that is no longer available, and restarts that restore the saved screen.
 * opened() waits for the app's asynchronous reply to queue the next screen before taking it.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvito.driver.ui.activity.DropOffActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.NewRequestActivity;
import com.zalvito.driver.ui.activity.RateUserActivity;
import com.zalvito.driver.ui.activity.RideCompletedActivity;
import com.zalvito.driver.ui.activity.TripPickupActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * A ride from the ride_request push to the rating, through the screens as the app joins them.
 */
public class RideFlowTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void driverOnline() throws Exception {
        loginAsDriver();
        // Every media source gets empty media info, so the sound the app plays can run under
        // Robolectric's MediaPlayer shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The driver's starting position, which is also the origin of the ETA query below.
        at(40.7480, -73.9855);
    }

    @Test
    public void acceptedRideIsStartedEndedPaidAndRated() throws Exception {
        NewRequestActivity request = request("1001");
        assertEquals("Times Square, New York", text(request, R.id.tvPickupLocation));
        request.findViewById(R.id.btnAcceptRequest).performClick();
        TripPickupActivity pickup = opened(TripPickupActivity.class);
        assertEquals("Rita Rider", text(pickup, R.id.tvName));
        waitFor(() -> pickup.findViewById(R.id.tvTime).getVisibility() == View.VISIBLE);
        // Asks the fake server for the duration from this position to the pickup point in seconds,
        // so the expected minutes match the screen's value; for example 300 seconds gives 5
        // minutes through integer division.
        int eta = post("user/timedistance", null, "pickup_latitude", "40.748", "pickup_longitude", "-73.9855",
                "dropoff_latitude", "40.758", "dropoff_longitude", "-73.9855").getInt("duration");
        assertEquals(app.getString(R.string.d_min_away, eta / 60), text(pickup, R.id.tvTime));

        pickup.findViewById(R.id.btnStartEndTrip).performClick();
        DropOffActivity dropOff = opened(DropOffActivity.class);
        // Starting the trip must set the server's ride status to 5.
        assertEquals(5, ride(1001).get("status").getAsInt());
        // The driver moves before completing, so the destination stored on the server is this new
        // position, checked as the string "40.768".
        at(40.7680, -73.9720);
        dropOff.findViewById(R.id.btnCompleteTrip).performClick();
        RideCompletedActivity completed = opened(RideCompletedActivity.class);
        assertEquals("40.768", ride(1001).getAsJsonObject("destination").get("latitude").getAsString());
        // The completion screen fills in after a reply, so the test waits for the trip id before
        // reading the amount.
        waitFor(() -> text(completed, R.id.tvTripId).endsWith("1001"));
        // The amount is rounded and prefixed with "$ ", so a fare of 12.6 reads "$ 13".
        assertEquals("$ " + Math.round(ride(1001).getAsJsonObject("fare").get("total_fare").getAsDouble()), text(completed, R.id.tvAmount));
        // Proceed stays hidden until payment_done arrives; idling the looper delivers the push
        // before Proceed is tapped.
        assertFalse(completed.findViewById(R.id.btnProceed).isShown());

        push("type", "payment_done", "message", "Paid");
        ShadowLooper.idleMainLooper();
        completed.findViewById(R.id.btnProceed).performClick();
        rate(next(RateUserActivity.class), 4, "On time");
        assertEquals(4, ride(1001).get("rider_rate").getAsInt());
        assertEquals("On time", ride(1001).get("rider_review").getAsString());
    }

    @Test
    public void riderIsCalledAndPickupNavigatedFromThePickupScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TripPickupActivity pickup = pickup("1001");
        pickup.findViewById(R.id.ivCall).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550201", call.getDataString());
        pickup.findViewById(R.id.linPickup).performClick();
        assertEquals("google.navigation:q=40.7580,-73.9855", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void declinedRideGoesBackToMain() throws Exception {
        // Declining asks for confirmation; pressing the positive button must end on the main
        // screen with status 2 on the server.
        request("1002").findViewById(R.id.btnCancelRequest).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        opened(MainScreenActivity.class);
        assertEquals(2, ride(1002).get("status").getAsInt());
    }

    @Test
    public void unansweredRequestIsDeclinedWhenTheCountdownEnds() throws Exception {
        request("1002");
        // Advancing the main looper by the 15-second cycle_duration that request() sends by
        // default runs the countdown out, which declines the request just as a manual decline
        // does.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        opened(MainScreenActivity.class);
        assertEquals(2, ride(1002).get("status").getAsInt());
    }

    @Test
    public void driverCancelsAtPickup() throws Exception {
        TripPickupActivity pickup = pickup("1001");
        pickup.findViewById(R.id.btnCancelTrip).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        opened(MainScreenActivity.class);
        assertEquals(6, ride(1001).get("status").getAsInt());
    }

    @Test
    public void acceptingARideTheRiderCancelledShowsTheCancelledDialog() throws Exception {
        request("1004").findViewById(R.id.btnAcceptRequest).performClick();
        // Accepting 1004 must raise an AlertDialog instead of opening pickup; the test polls
        // because the reply arrives asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        assertEquals(0, session.getRequestStartTime()); // the next request counts down afresh
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        opened(MainScreenActivity.class);
    }

    @Test
    public void requestNoLongerAvailableShowsWhyAndStays() throws Exception {
        NewRequestActivity request = request("1002");
        // Declining 1002 directly on the server first means the driver's accept then finds the
        // ride gone.
        post("trip/accept", null, "trip_id", "1002", "is_accept", "N");
        request.findViewById(R.id.btnAcceptRequest).performClick();
        waitFor(() -> Tabs.shown(request, "This ride is no longer available"));
        // After the message the request screen stays open.
        assertFalse(request.isFinishing());
    }

    @Test
    public void riderCancellingDuringPickupOrDropOffLeavesTheTrip() throws Exception {
        NewRequestActivity request = request("1001");
        request.findViewById(R.id.btnAcceptRequest).performClick();
        TripPickupActivity pickup = opened(TripPickupActivity.class);
        assertTrue(request.isFinishing());
        // The status is changed on the server record only, and the test then advances the looper
        // ten seconds for the pickup screen to notice.
        ride(1001).addProperty("status", 7);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(pickup.isFinishing());
        // Leaving the trip must reset the saved trip screen to -1.
        assertEquals(-1, session.getTripScreen());

        pickup("1002").findViewById(R.id.btnStartEndTrip).performClick();
        DropOffActivity dropOff = opened(DropOffActivity.class);
        // During drop-off the rider's cancellation arrives as a push, and the alert must show its
        // message.
        push("type", "ride_cancelled", "message", "The rider cancelled");
        ShadowLooper.idleMainLooper();
        assertEquals("The rider cancelled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        opened(MainScreenActivity.class);
        assertTrue(dropOff.isFinishing());
        assertEquals(-1, session.getTripScreen());
    }

    @Test
    public void restartWithARequestOpenResumesItWithItsCountdown() throws Exception {
        // A 40-second cycle; after the launcher restart the progress bar's max must be 40, so the
        // saved duration is reused rather than the default.
        request("1002", "40");
        startFromLauncher();
        assertEquals(40, ((ProgressBar) next(NewRequestActivity.class).findViewById(R.id.circleProgressBar)).getMax());
    }

    @Test
    public void restartMidTripResumesTheTripScreen() throws Exception {
        // Each launcher restart must reopen the stage last reached: pickup the first time,
        // drop-off after the trip has been started.
        pickup("1001");
        startFromLauncher();
        opened(TripPickupActivity.class).findViewById(R.id.btnStartEndTrip).performClick();
        opened(DropOffActivity.class);
        startFromLauncher();
        next(DropOffActivity.class);
    }

    /**
     * Uses a 15-second countdown by default.
     */
    private NewRequestActivity request(String tripId) {
        return request(tripId, "15");
    }

    /**
     * Pushes a ride_request with fixed pickup and dropoff data plus the given trip id and cycle
     * duration, then takes the NewRequestActivity it starts.
     */
    private NewRequestActivity request(String tripId, String cycleDuration) {
        push("type", "ride_request", "trip_id", tripId, "pickup_location", "Times Square, New York",
                "dropoff_location", "Central Park Zoo, New York", "pickup_latitude", "40.7580", "pickup_longitude", "-73.9855",
                "cycle_duration", cycleDuration);
        return next(NewRequestActivity.class);
    }

    /**
     * Requests and accepts the trip, then returns the pickup screen once the app has started it.
     */
    private TripPickupActivity pickup(String tripId) throws Exception {
        request(tripId).findViewById(R.id.btnAcceptRequest).performClick();
        return opened(TripPickupActivity.class);
    }

    /** Waits for the app's reply to start a screen, then opens it. */
    private <T extends Activity> T opened(Class<T> expected) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(expected);
    }

    /**
     * Reads a view's text as a String; the id must name a TextView or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
