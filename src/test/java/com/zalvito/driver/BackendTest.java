package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.common.utils.SessionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvito.driver.firebase.MyFirebaseMessagingService;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.Server;

/**
 * Starts the backend stand-in (stubs/server) on the port of the app's base_url setting, with
 * its seed data, before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Server server;
    protected SessionManager session;

    @Before
    public void startBackend() throws Exception {
        // The app and the stand-in count days in the default time zone: one where it is now about
        // midday keeps the seed's trips of minutes ago on today's date whenever the tests run.
        long hour = System.currentTimeMillis() / 3600000 % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+d", 12 - hour)));
        server = Server.start(new URL(baseUrl()).getPort());
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        Server.stop();
    }

    /**
     * Logs the seeded driver in and stores the reply as LoginActivity does.
     */
    protected void loginAsDriver() throws Exception {
        JSONObject reply = post("driver/login", null, "email", "driver@example.com", "password", "123456");
        session.setUser(reply.getJSONObject("User"));
        session.setVehicle(reply.getJSONObject("Vehicle"));
        session.setToken(reply.getJSONObject("Token"));
        session.tokenUpdatedToserver(true);
    }

    /**
     * A form POST to the stand-in, as the app sends it; the session's token when authorization is
     * null.
     */
    protected JSONObject post(String path, String authorization, String... keysAndValues) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", authorization != null ? authorization : session.getToken());
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        boolean ok = connection.getResponseCode() < 300;
        try (Scanner in = new Scanner(ok ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    private static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    /** The seeded driver as the stand-in stores it. */
    protected JsonObject driver() {
        return server.db.getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    /** A ride as the stand-in stores it. */
    protected JsonObject ride(int id) {
        for (JsonElement ride : server.db.getAsJsonArray("rides")) {
            if (ride.getAsJsonObject().get("id").getAsInt() == id) {
                return ride.getAsJsonObject();
            }
        }
        throw new AssertionError("no ride " + id);
    }

    /** The device's location, as its location provider reports it to the app, which may read it. */
    protected static void at(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** Starts the app from its launcher and lets SplashActivity route after its wait. */
    protected static void startFromLauncher() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    /** Rates the rider on the rating screen and closes the thank-you dialog into the main screen. */
    protected void rate(Activity screen, int stars, String comment) throws Exception {
        ((RatingBar) screen.findViewById(R.id.rbUserRating)).setRating(stars);
        ((TextView) screen.findViewById(R.id.etComment)).setText(comment);
        screen.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        next(MainScreenActivity.class);
    }

    /**
     * Opens the screen that the app started last, as the system would, after checking that it is
     * the expected one.
     */
    protected <T extends Activity> T next(Class<T> expected) {
        return nextController(expected).get();
    }

    /** As {@link #next}, keeping the controller to recreate or destroy the screen later. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Delivers a push with the given data map, as the system would. */
    protected static void push(String... keysAndValues) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Runs the main looper, where the app's network replies arrive, until the condition holds.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
