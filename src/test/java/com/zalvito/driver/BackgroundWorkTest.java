package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zalvito.driver.firebase.MyFirebaseInstanceIDService;
import com.zalvito.driver.service.PingService;
import com.zalvito.driver.service.PresenceService;
import com.zalvito.driver.service.UpdaterService;
import com.zalvito.driver.ui.activity.MainScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The work the app does out of sight: location upload, presence pings and the push token.
 */
public class BackgroundWorkTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTabsLocationStartsUploadsThatStopOnSignOut() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locate(48.85, 2.35);
        loginAsDriver();
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        Intent ping = startedService(PingService.class);
        Robolectric.buildService(PingService.class, ping).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        locate(45.76, 4.83);
        waitFor(() -> driver().has("latitude"));
        assertEquals(45.76, driver().get("latitude").getAsDouble(), 1e-6);
        assertEquals(4.83, driver().get("longitude").getAsDouble(), 1e-6);

        main.findViewById(R.id.navigation_profile).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tvSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void presenceRunsInForegroundPingsAndIsRestartedWhenDestroyed() throws Exception {
        loginAsDriver();
        ServiceController<PresenceService> presence = Robolectric.buildService(PresenceService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(presence.get()).getLastForegroundNotification());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> driver().has("last_ping"));

        presence.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(PresenceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(UpdaterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void refreshedTokenAndOneNotYetSentReachTheBackend() throws Exception {
        loginAsDriver();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        waitFor(() -> session.isTokenUpdatedToServer());
        assertEquals(session.getFCMToken(), driver().get("device_id").getAsString());

        driver().remove("device_id");
        session.tokenUpdatedToserver(false);
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        waitFor(() -> session.isTokenUpdatedToServer());
        assertEquals(session.getFCMToken(), driver().get("device_id").getAsString());
    }

    private JsonObject driver() {
        return server.db.getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    private void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private Intent startedService(Class<? extends Service> service) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
