// Stand-in for Firebase's FirebaseInstanceId: the push server can't be had here, and the served
// client no longer has getToken(). The token is made once per install (a random UUID) and kept in
// SharedPreferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /**
     * The real library is handed the application by a content provider merged into the manifest
     * at build time; here it is the running process's application, and the instance is made anew
     * when that application changes.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) instance = new FirebaseInstanceId(application);
        return instance;
    }

    /** The install's token; making it starts the app's token-refresh service, as the system would. */
    public synchronized String getToken() {
        SharedPreferences prefs = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
            context.startService(new Intent(ACTION_TOKEN_REFRESH).setPackage(context.getPackageName()));
        }
        return token;
    }
}
