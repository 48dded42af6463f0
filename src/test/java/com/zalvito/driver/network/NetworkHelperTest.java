/*
 * Exercises NetworkHelper against the local backend, with send as the shared helper. It installs
 * an APIResponseListener that records into a Reply, builds form fields from key, value pairs and
 * fires the request without waiting. Each test then polls the Reply until a callback fills it. One
 * test stops the server and expects an error on the main thread. The other takes the network away
 * and expects a no-internet dialog, with no request sent unless prompting is turned off.
 */
package com.zalvito.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvito.driver.BackendTest;
import com.zalvito.driver.R;
import com.zalvito.driver.network.listeners.APIResponseListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import backend.Server;

public class NetworkHelperTest extends BackendTest {

    /**
     * What the listener heard from one request.
     */
    private static class Reply {
        /**
         * Each field is written by one callback, and the tests poll them, so a field left unset
         * means that callback never ran.
         */
        boolean preExecuted, onMainThread;
        JSONObject body;
        String message;
    }

    /**
     * Starts one request (form fields as key, value pairs) without waiting for its reply.
     */
    private static Reply send(NetworkHelper helper, String... keysAndValues) {
        final Reply reply = new Reply();
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                reply.preExecuted = true;
            }

            @Override
            public void onSuccess(int code, JSONObject body) {
                // True only when the callback ran on the main looper's thread.
                reply.onMainThread = Looper.myLooper() == Looper.getMainLooper();
                reply.body = body;
            }

            @Override
            public void onError(int code, String message) {
                reply.onMainThread = Looper.myLooper() == Looper.getMainLooper();
                reply.message = message;
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Pairs are read two at a time, so ("is_online", "Y") gives {is_online=Y}; an odd count
        // fails on its last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        helper.executeRequest(params);
        return reply;
    }

    @Test
    public void withTheServerDownTheListenerHearsAnErrorOnTheMainThread() throws Exception {
        // With the backend stopped, the request cannot be answered, so only onError can fill the
        // reply.
        Server.stop();
        Reply down = send(new NetworkHelper(RuntimeEnvironment.getApplication(), "driver/ping"));
        // Either callback ends the wait, so an unexpected success is caught by the assertions
        // rather than by the wait timing out.
        waitFor(() -> down.message != null || down.body != null);
        assertTrue(down.onMainThread);
        assertFalse(TextUtils.isEmpty(down.message));
    }

    @Test
    public void withNoNetworkItPromptsAndSendsNothingUnlessToldNotTo() throws Exception {
        loginAsDriver();
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null active network makes this activity's connectivity check report no internet.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Reply prompted = send(new NetworkHelper(screen, "driver/changeonlinestatus"), "is_online", "Y");
        // The no-internet prompt is the latest dialog, and its message view holds the text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.no_internet), message.getText().toString());

        NetworkHelper quiet = new NetworkHelper(screen, "driver/ping");
        quiet.setShouldPromptOnNoInternet(false);
        // With prompting off, the request goes out despite the missing network, and its reply
        // shows requests still reach the backend.
        Reply sent = send(quiet);
        waitFor(() -> sent.body != null);
        // Runs any main-thread work still queued, so a late callback of the prompted request would
        // show before the check below.
        ShadowLooper.idleMainLooper();
        assertFalse(prompted.preExecuted || prompted.body != null || prompted.message != null);
        // The backend still has the driver offline, so the "Y" request was never sent.
        assertEquals("N", driver().get("is_online").getAsString());
    }
}
