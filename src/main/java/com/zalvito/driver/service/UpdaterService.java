/*
 * Asks the server every minute whether this build is still current, and posts an
 * ObsoleteVersionMessageEvent on the default EventBus when it is not. onCreate sets up the
 * driver/version request and schedules runnableCode on statusHandler; each run made while the user
 * is logged in rebuilds the helper and sends this build's version code and name and the Android
 * release. The success callback compares the returned version_code with 25, the code this build
 * sends. onStartCommand promotes the service to the foreground, and onDestroy stops the loop and
 * sends a broadcast.
 */
package com.zalvito.driver.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.zalvito.driver.R;
import com.zalvito.driver.event.ObsoleteVersionMessageEvent;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.utils.AppSession;
import com.common.utils.SessionManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * This class will keep on making the version check api call after a fixed interval and
 * reports when the installed version is obsolete.
 */
public class UpdaterService extends Service {


    private static final String LOG_TAG = "UpdaterService";

    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;

    private NetworkHelper statusNotificationHelper;
    private HashMap<String, String> statusNotificationHelperParams;
    private int userPK;

    private SessionManager session;

    public UpdaterService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = new SessionManager(getApplicationContext());

        updateNetWork();


    }

    private Handler statusHandler = new Handler();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, the main
     * thread, so each run executes there.
     */
    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            // When logged out, no request is sent, but the loop keeps rescheduling, so checks
            // resume after a login.
            if (AppSession.isUserLoggedIn(session)) {
                updateNetWork();
                statusNotificationHelper.executeRequest(statusNotificationHelperParams);
            }
            // Same rescheduling as in PresenceService: updateNetWork already queued one run, so
            // this adds another, which the next run's updateNetWork removes: one check a minute.
            statusHandler.postDelayed(this, 60000);
        }
    };

    private void updateNetWork() {

        statusHandler.removeCallbacks(runnableCode);
        // A fresh helper and listener on every run; the previous helper is simply replaced.
        statusNotificationHelper = new NetworkHelper(UpdaterService.this, "driver/version");
        statusNotificationHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onSuccess(int code, JSONObject jsonElement) {

                // Starts at 0, so a reply without an integer version_code counts as current: a
                // missing key leaves 0, which is not above 25, so no event is posted.
                int appVersionCode = 0;
                try {
                    appVersionCode = jsonElement.getInt("version_code");


                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Only a strictly newer server code marks this build obsolete: 26 posts the event,
                // while 25 or lower does not.
                if (appVersionCode > 25) {
                    //show user that this version is expired
                    EventBus.getDefault().post(new ObsoleteVersionMessageEvent());

                }

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onPreExecute() {

            }
        });


        statusNotificationHelperParams = new HashMap<>();
        // Values are sent as strings, for example version_code "25"; this 25 and the threshold in
        // onSuccess must change together.
        statusNotificationHelperParams.put("version_code", String.valueOf(25));
        statusNotificationHelperParams.put("version_name", "1.2.19");
        statusNotificationHelperParams.put("version_release", Build.VERSION.RELEASE);


        statusNotificationHelper.setShouldPromptOnNoInternet(false);

        // The first check comes 60000 ms, one minute, after creation.
        statusHandler.postDelayed(runnableCode, 60000);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Bind Driver")
                .setContentText("Application en cours d'ex\u00e9cution ...")
                .build();


        // Uses the same notification id, 101, as PresenceService.
        startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,
                notification);

        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is stopped first, so no new version request is scheduled after destruction.
        statusHandler.removeCallbacks(runnableCode);
        Intent broadcastIntent = new Intent("uk.ac.shef.oak.ActivityRecognition.RestartSensor");
        sendBroadcast(broadcastIntent);
    }

}
