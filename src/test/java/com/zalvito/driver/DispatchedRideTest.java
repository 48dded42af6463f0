/*
 * Drives one dispatcher-assigned booking from the assignment push through the upcoming list, the
 * pickup and drop-off screens, a failed cancel, a relaunch and cash collection. Each screen is
 * reached with next(), which also checks that the app started that screen. Expected travel times
 * come from the backend's own timedistance endpoint for the same coordinates, so the assertions do
 * not hard-code minutes. Ride 2002's status is edited directly in server.db between steps to steer
 * the backend's replies.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherCollectCashActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherDropOffActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherTripPickupActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherUpcomingTripActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A booking assigned by the dispatcher: push, dialog, upcoming list, start, end, cash.
 */
public class DispatchedRideTest extends BackendTest {

    @Test
    public void assignedBookingIsListedStartedEndedAndPaid() throws Exception {
        loginAsDriver();
        at(40.7480, -73.9855);
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        // The pushed trip is the first booking of the backend's upcoming list. It is serialised to
        // a string because push extras are sent as strings.
        JSONObject trip = post("booking/upcomming", null).getJSONArray("Upcomming").getJSONObject(0);
        push("type", "trip_assigned", "message", "A booking was assigned", "trip", trip.toString());
        ShadowLooper.idleMainLooper();
        // The notification's PendingIntent is unwrapped to the Intent it would fire, which must
        // open the upcoming-trip screen marked as coming from a notification.
        Intent opens = shadowOf(shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(DispatcherUpcomingTripActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("isFromNotification", false));

        // The push also shows a dialog. Its trip id 2002 is the booking whose stored record later
        // steps edit through ride(2002).
        Dialog assigned = ShadowDialog.getLatestDialog();
        assertEquals("ID : 2002", ((TextView) assigned.findViewById(R.id.tvTripId)).getText().toString());
        assigned.findViewById(R.id.btnDone).performClick();
        DispatcherUpcomingTripActivity upcoming = next(DispatcherUpcomingTripActivity.class);
        RecyclerView list = upcoming.findViewById(R.id.recycler);
        // The list must hold both upcoming bookings, and one more second of delayed main-thread
        // work must run, before the first row is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linMain).performClick();

        DispatcherTripPickupActivity pickup = next(DispatcherTripPickupActivity.class);
        // the screen asks for updates once connected (the first at() granted it the permission)
        ShadowLooper.idleMainLooper();
        // The second fix is delivered to the updates the screen asked for, and only then does the
        // screen show its time-to-pickup label.
        at(40.7480, -73.9855);
        waitFor(() -> pickup.findViewById(R.id.tvTime).getVisibility() == View.VISIBLE);
        // The expected label uses the backend's duration in seconds, divided by 60 with integer
        // division. For example, 150 seconds shows as 2 minutes, and 59 seconds shows as 0.
        int eta = post("user/timedistance", null, "pickup_latitude", "40.748", "pickup_longitude", "-73.9855",
                "dropoff_latitude", "40.7536", "dropoff_longitude", "-73.9832").getInt("duration");
        assertEquals(pickup.getString(R.string.d_min_away, eta / 60), ((TextView) pickup.findViewById(R.id.tvTime)).getText().toString());
        pickup.findViewById(R.id.btnStartEndTrip).performClick();
        waitFor(pickup::isFinishing);
        DispatcherDropOffActivity dropOff = next(DispatcherDropOffActivity.class);
        ShadowLooper.idleMainLooper();
        at(40.7536, -73.9832); // at the pickup: the time left is to the destination
        waitFor(() -> dropOff.findViewById(R.id.tvTime).getVisibility() == View.VISIBLE);
        int left = post("user/timedistance", null, "pickup_latitude", "40.7536", "pickup_longitude", "-73.9832",
                "dropoff_latitude", "40.7484", "dropoff_longitude", "-73.9857").getInt("duration");
        assertEquals(dropOff.getString(R.string.d_min_away, left / 60), ((TextView) dropOff.findViewById(R.id.tvTime)).getText().toString());
        ride(2002).addProperty("status", 8); // the cancel on back fails, and the trip goes on
        dropOff.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm dialog must be gone before the stored status is restored, so the failed
        // cancel is fully handled first.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With status 5 back in place, relaunching from the launcher must route straight to the
        // drop-off screen. Only the started intent is checked, and the earlier dropOff instance
        // carries on.
        ride(2002).addProperty("status", 5);
        startFromLauncher(); // a restart still returns to the trip
        assertEquals(DispatcherDropOffActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Completion is clicked on the original drop-off screen. The relaunch only recorded an
        // intent and opened no second instance.
        dropOff.findViewById(R.id.btnCompleteTrip).performClick();
        waitFor(dropOff::isFinishing);
        DispatcherCollectCashActivity cash = next(DispatcherCollectCashActivity.class);
        cash.findViewById(R.id.btnCollect).performClick();
        // The assignment dialog also has a done button, so it is excluded explicitly. Otherwise
        // the wait could pass on the stale dialog before the payment dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != assigned && ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        next(MainScreenActivity.class);
        // A second collect request for trip 2002 returns a message containing "paid", which shows
        // that the backend already holds the app's collection.
        assertTrue(post("booking/collectcash", null, "trip_id", "2002", "amount", "1").getString("message").contains("paid"));
    }
}
