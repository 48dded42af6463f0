/*
 * Keeps a foreground notification up and pings driver/ping every five seconds while the user is
 * logged in. onCreate builds the request helper, whose success callback plays a short tone, and
 * schedules runnableCode on statusHandler; each run rebuilds the helper and sends the ping with
 * empty params. onStartCommand only promotes the service to the foreground, and onDestroy stops
 * the loop, releases the tone generator and sends a broadcast.
 */
package com.zalvito.driver.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.zalvito.driver.R;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.utils.AppSession;
import com.common.utils.SessionManager;

import java.util.HashMap;

import org.json.JSONObject;

public class PresenceService extends Service {

  private static final String LOG_TAG = "PresenceService";

  private NetworkHelper statusNotificationHelper;
  private HashMap<String, String> statusNotificationHelperParams;

  private SessionManager session;

  /**
   * Volume 1 on ToneGenerator's 0 to 100 scale, on the music stream; it lives as long as the
   * service and is released in onDestroy.
   */
  ToneGenerator toneGenerator = new ToneGenerator(
    AudioManager.STREAM_MUSIC, 1);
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

  private void updateNetWork(){
    // Pending runs are cleared before the post at the end, so calling this again does not add to
    // the schedule.
    statusHandler.removeCallbacks(runnableCode);
    statusNotificationHelper = new NetworkHelper(this, "driver/ping");
    statusNotificationHelper.setResponseListener(new APIResponseListener() {
      @Override
      public void onSuccess(int code, JSONObject jsonElement) {
        // A pip for 10 ms, a faint audible sign that a ping succeeded; none once the
        // service is destroyed and its tone generator released.
        if (toneGenerator != null) {
          toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP,10);
        }

      }

      @Override
      public void onError(int code, String message) {

      }

      @Override
      public void onPreExecute() {

      }
    });
    // Empty params, so the ping carries no fields of its own.
    statusNotificationHelperParams = new HashMap<>();
    statusNotificationHelper.setShouldPromptOnNoInternet(false);

    // The first ping goes out 5000 ms after creation.
    statusHandler.postDelayed(runnableCode,  5000);

  }
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);

    Notification notification = new NotificationCompat.Builder(this)
      .setSmallIcon(R.mipmap.ic_launcher)
      .setContentTitle("Bind Driver")
      .setContentText("Application en cours d'ex\u00e9cution ...")
      .build();


    // Notification id 101 is also used by UpdaterService, so the two services share one
    // notification slot.
    startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,
      notification);

    return Service.START_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Callbacks are removed before the generator is released, so no later run starts a new ping.
    statusHandler.removeCallbacks(runnableCode);
    toneGenerator.release();
    toneGenerator = null;
    Intent broadcastIntent = new Intent("uk.ac.shef.oak.ActivityRecognition.RestartSensor");
    sendBroadcast(broadcastIntent);
  }

  private Handler statusHandler = new Handler();
  private Runnable runnableCode = new Runnable() {
    @Override
    public void run() {
      // When logged out, no ping is sent, but the postDelayed below keeps the loop alive, so
      // pinging resumes within 5 s of a login.
      if (AppSession.isUserLoggedIn(session)) {

          // Rebuilds the helper and reschedules; the postDelayed below then adds a second pending
          // copy of this runnable, which the next run's updateNetWork removes again, so one ping
          // goes out every 5 s.
          updateNetWork();
          statusNotificationHelper.executeRequest(statusNotificationHelperParams);

      }

      statusHandler.postDelayed(this, 5000);
    }
  };
}
