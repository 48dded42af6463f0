/*
 * Exercises the app's background work against the backend that BackendTest starts. Each test logs
 * the seeded driver in, starts a screen or a service by hand, then polls the backend's stored
 * driver record with waitFor until the expected field appears. Services are built through
 * Robolectric and run with startCommand(0, 1), because a start request from app code is only
 * recorded, not run. The session and server.db are the state that the app and the assertions
 * share.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.zalvito.driver.firebase.MyFirebaseInstanceIDService;
import com.zalvito.driver.service.PingService;
import com.zalvito.driver.service.PresenceService;
import com.zalvito.driver.service.UpdaterService;
import com.zalvito.driver.ui.activity.MainScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The work the app does out of sight: location upload, presence pings and the push token.
 */
public class BackgroundWorkTest extends BackendTest {

    /**
     * The shadow of this application records the service starts that the restart check reads back
     * in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTabsLocationStartsUploads() throws Exception {
        // at() also grants the location permissions, so it has to run before the main screen is
        // set up for the upload path to have access to a fix.
        at(48.85, 2.35);
        loginAsDriver();
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        // The main screen only asks for PingService to start. The test waits for that recorded
        // intent and runs the service with the same intent, which gives it the extras the screen
        // put in.
        waitFor(() -> Tabs.started(PingService.class) != null);
        Robolectric.buildService(PingService.class, Tabs.started(PingService.class)).create().startCommand(0, 1);
        // Idling lets the service finish its setup before the second fix arrives. The assertions
        // then expect the second position (45.76, 4.83) on the backend, not the first.
        ShadowLooper.idleMainLooper();
        at(45.76, 4.83);
        // The seeded driver has no latitude until an upload lands, so has() is the wait condition.
        // The 1e-6 tolerance absorbs rounding in the JSON doubles.
        waitFor(() -> driver().has("latitude"));
        assertEquals(45.76, driver().get("latitude").getAsDouble(), 1e-6);
        assertEquals(4.83, driver().get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void presenceRunsInForegroundPingsAndIsRestartedWhenDestroyed() throws Exception {
        loginAsDriver();
        ServiceController<PresenceService> presence = Robolectric.buildService(PresenceService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(presence.get()).getLastForegroundNotification());
        // Advancing the looper clock by five seconds runs the service's delayed main-thread work,
        // after which the backend's driver record gains last_ping.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> driver().has("last_ping"));

        // On destroy the service asks for restarts. getNextStartedService pops recorded starts
        // oldest first, so the two assertions also check the order: PresenceService, then
        // UpdaterService.
        presence.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(PresenceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(UpdaterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void refreshedTokenAndOneNotYetSentReachTheBackend() throws Exception {
        loginAsDriver();
        // Waiting on the session flag confirms that the backend accepted the token, and device_id
        // must then equal the FCM token held in the session.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        waitFor(() -> session.isTokenUpdatedToServer());
        assertEquals(session.getFCMToken(), driver().get("device_id").getAsString());

        // Clearing device_id on the backend and the session's sent flag recreates a token that was
        // never delivered. Only the main screen's setup can then resend it, which the second pair
        // of checks proves.
        driver().remove("device_id");
        session.tokenUpdatedToserver(false);
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        waitFor(() -> session.isTokenUpdatedToServer());
        assertEquals(session.getFCMToken(), driver().get("device_id").getAsString());
    }
}
