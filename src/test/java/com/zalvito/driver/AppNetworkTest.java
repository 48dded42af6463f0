package com.zalvito.driver;

import android.os.Looper;

import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * A BackendTest whose calls go through the app's own NetworkHelper, as the screens send them.
 */
public abstract class AppNetworkTest extends BackendTest {

    /**
     * What the listener heard from one request.
     */
    public static class Reply {
        public boolean preExecuted, onMainThread;
        public int code = -1;
        public JSONObject body;
        public String message;

        boolean arrived() {
            return body != null || message != null;
        }
    }

    /**
     * Starts one request (form fields as key, value pairs) without waiting for its reply.
     */
    protected static Reply send(NetworkHelper helper, String... keysAndValues) {
        final Reply reply = new Reply();
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                reply.preExecuted = true;
            }

            @Override
            public void onSuccess(int code, JSONObject body) {
                reply.code = code;
                reply.onMainThread = Looper.myLooper() == Looper.getMainLooper();
                reply.body = body;
            }

            @Override
            public void onError(int code, String message) {
                reply.code = code;
                reply.onMainThread = Looper.myLooper() == Looper.getMainLooper();
                reply.message = message;
            }
        });
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        helper.executeRequest(params);
        return reply;
    }

    /**
     * Sends one request through NetworkHelper with the session's token and waits for its reply.
     */
    protected Reply call(String path, String... keysAndValues) throws Exception {
        Reply reply = send(new NetworkHelper(RuntimeEnvironment.getApplication(), path), keysAndValues);
        waitFor(reply::arrived);
        return reply;
    }

    /**
     * The body of a call that must succeed.
     */
    protected JSONObject ok(String path, String... keysAndValues) throws Exception {
        Reply reply = call(path, keysAndValues);
        if (reply.body == null) {
            throw new AssertionError(path + " failed: " + reply.code + " " + reply.message);
        }
        return reply.body;
    }
}
