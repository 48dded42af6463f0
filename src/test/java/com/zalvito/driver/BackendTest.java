package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.common.utils.SessionManager;
import com.zalvito.driver.firebase.MyFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        server = Server.start(8765);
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
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8765/api/v1/" + path).openConnection();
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

    /**
     * Opens the screen that the app started last, as the system would, after checking that it is
     * the expected one.
     */
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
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
