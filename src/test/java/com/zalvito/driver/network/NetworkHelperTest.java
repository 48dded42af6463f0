package com.zalvito.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvito.driver.AppNetworkTest;
import com.zalvito.driver.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Server;

public class NetworkHelperTest extends AppNetworkTest {

    @Test
    public void repliesReachTheListenerOnTheMainThreadWithTheBodyOrTheMessage() throws Exception {
        Reply refused = call("driver/login", "email", "driver@example.com", "password", "wrong");
        assertTrue(refused.preExecuted && refused.onMainThread);
        assertEquals(401, refused.code);
        assertEquals("Invalid email or password", refused.message);

        // The session's token goes in the Authorization header: none, then a real one, then one
        // the backend never issued.
        assertEquals("Unauthenticated", call("driver/getprofile").message);
        loginAsDriver();
        Reply profile = call("driver/getprofile");
        assertTrue(profile.preExecuted && profile.onMainThread);
        assertEquals(200, profile.code);
        assertEquals("Dan", profile.body.getJSONObject("User").getString("first_name"));
        session.setToken(new JSONObject("{\"type\":\"Bearer\",\"token\":\"forged\"}"));
        assertEquals(401, call("driver/getprofile").code);

        Server.stop();
        Reply down = call("driver/ping");
        assertTrue(down.onMainThread);
        assertFalse(TextUtils.isEmpty(down.message));
    }

    @Test
    public void withNoNetworkItPromptsAndSendsNothingUnlessToldNotTo() throws Exception {
        loginAsDriver();
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Reply prompted = send(new NetworkHelper(screen, "driver/changeonlinestatus"), "is_online", "Y");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.no_internet), message.getText().toString());

        NetworkHelper quiet = new NetworkHelper(screen, "driver/ping");
        quiet.setShouldPromptOnNoInternet(false);
        Reply sent = send(quiet);
        waitFor(() -> sent.body != null);
        ShadowLooper.idleMainLooper();
        assertFalse(prompted.preExecuted || prompted.body != null || prompted.message != null);
        assertEquals("N", server.db.getAsJsonArray("drivers").get(0).getAsJsonObject().get("is_online").getAsString());
    }
}
