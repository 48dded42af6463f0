/*
 * Handles an FCM registration token refresh. The new token is saved in the session and flagged as
 * unsent, then posted to the "driver/updatedevice" endpoint. The flag is set to sent only when
 * that request succeeds. Nothing is posted unless a user is logged in, so in that case the flag
 * stays false until a later send.
 */
package com.zalvito.driver.firebase;

import android.util.Log;

import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.utils.AppSession;
import com.common.utils.SessionManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.HashMap;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIIDService";
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        // Store the token and mark it as not yet sent to the server.
        final SessionManager session = new SessionManager(getApplicationContext());
        session.setFCMToken(refreshedToken);
        session.tokenUpdatedToserver(false);
        sendRegistrationToServer(refreshedToken, session);
    }
    /**
     * Sends the token to the server when a user is logged in.
     */
    private void sendRegistrationToServer(String token,final SessionManager session) {
        NetworkHelper networkHelper = new NetworkHelper(MyFirebaseInstanceIDService.this, "driver/updatedevice");
        // Turned off so a missing connection fails quietly instead of prompting from this
        // background service.
        networkHelper.setShouldPromptOnNoInternet(false);

        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
            }
            @Override
            public void onSuccess(int code, JSONObject response) {
                session.tokenUpdatedToserver(true);
            }
            // Errors are ignored, so the token stays marked unsent in the session.
            @Override
            public void onError(int code, String message) {
            }
        });

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("device_type", "A");
        params.put("device_id", token);
        // The listener and params are built first, but the request only runs for a logged-in user.
        if(AppSession.isUserLoggedIn(session)){
            networkHelper.executeRequest(params);
        }
    }
}
