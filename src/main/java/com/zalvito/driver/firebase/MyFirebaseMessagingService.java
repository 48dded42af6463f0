/*
 * Turns incoming FCM data messages into app actions chosen by the "type" field. Ride and
 * future-ride requests open their request screens directly. Cancellations, payments and dispatcher
 * assignments update the session or send local broadcasts to screens, and may also post a
 * notification. Unknown types and messages without a type post a notification that opens the main
 * screen. sendNotification builds each notification on one high-importance channel, with a
 * PendingIntent wrapping the intent it is given.
 */
package com.zalvito.driver.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.NewRequestActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherUpcomingTripActivity;
import com.zalvito.driver.ui.activity.futureride.FutureNewRequestActivity;
import com.common.utils.Logger;
import com.common.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    SessionManager mPrefsHelper;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        mPrefsHelper = new SessionManager(getApplicationContext());

        // Stays empty when neither "text" nor "message" is present, so the notification then has a
        // title but no body text.
        String message = "";
        String title = getString(R.string.app_name);
        Map<String, String> data = remoteMessage.getData();
        // Logs every key and value of the payload through Logger.Error before any handling.
        for (String key : data.keySet()){
            String value = data.get(key);
            Logger.Error(key+"=>>"+value);
        }
        if(data.containsKey("text")){
            message = data.get("text");
        }
        // Checked after "text", so when both keys exist "message" wins.
        if(data.containsKey("message")){
            message = data.get("message");
        }
        // Default tap target for the cancel and payment notifications; the trip_assigned and
        // default branches replace it.
        Intent intent = new Intent(this, MainScreenActivity.class);
        Bundle bundle = new Bundle();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final SessionManager session = new SessionManager(this);

        if (data.containsKey("type")){
            // Matches exact type strings; any type not listed here goes to the default branch.
            switch (data.get("type")) {
                // Opens the request screen straight away with no notification; keys absent from
                // the payload are put into the bundle as null strings.
                case "ride_request":
                    bundle.putString("ride_id", data.get("trip_id"));
                    bundle.putString("pickup_location", data.get("pickup_location"));
                    bundle.putString("dropoff_location", data.get("dropoff_location"));
                    bundle.putString("pickup_latitude", data.get("pickup_latitude"));
                    bundle.putString("pickup_longitude", data.get("pickup_longitude"));
                    bundle.putString("cycle_duration", data.get("cycle_duration"));
                    NewRequestActivity.launch(getBaseContext(), bundle);
                    break;

                // A future ride request opens FutureNewRequestActivity the same way.
                case "future_ride_request":
                    bundle.putString("ride_id", data.get("trip_id"));
                    bundle.putString("pickup_location", data.get("pickup_location"));
                    bundle.putString("pickup_latitude", data.get("pickup_latitude"));
                    bundle.putString("pickup_longitude", data.get("pickup_longitude"));
                    FutureNewRequestActivity.launch(getBaseContext(), bundle);
                    break;

                case "ride_cancelled":
                    // The session is updated before the broadcast or notification, whichever one
                    // is chosen.
                    session.setNewRequestScreen(false);
                    session.clearTrip();
                    Intent intent_cancel_broadcast = new Intent("cancel_trip_broadcast");
                    intent_cancel_broadcast.putExtra("message", message);
                    // Either a local broadcast or a notification, never both: a visible activity
                    // gets "cancel_trip_broadcast" with the message, otherwise the user is
                    // notified.
                    if(BindApp.isActivityVisible()){
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent_cancel_broadcast);
                    }
                    else
                        sendNotification(getApplicationContext(), message, title, intent);
                    break;

                case "payment_done":
                    session.setNewRequestScreen(false);
                    session.clearTrip();
                    // Unlike a cancellation, the notification below is posted whether or not an
                    // activity is visible, and this broadcast carries no extras.
                    if(BindApp.isActivityVisible()){
                        Intent call_payment_done = new Intent("payment_done_broadcast");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(call_payment_done);
                    }
                    sendNotification(getApplicationContext(), message, title, intent);
                    break;

                // A booking assigned by the dispatcher ("trip" holds its Ride and User) goes to the
                // main screen's dialog and the upcoming list, plus a notification opening that list.
                case "trip_assigned":
                    Intent intent_trip_assigned = new Intent("trip_assigned_broadcast");
                    intent_trip_assigned.putExtra("trip", data.get("trip"));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent_trip_assigned);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("trip_assigned_upcoming_screen_broadcast"));
                    // The generic intent is replaced so tapping opens the upcoming-trip list with
                    // isFromNotification set; both broadcasts above are sent regardless of
                    // visibility.
                    intent = new Intent(this, DispatcherUpcomingTripActivity.class);
                    intent.putExtra("isFromNotification", true);
                    sendNotification(getApplicationContext(), message, title, intent);
                    break;

                default:
                    // Any unrecognised type gets a fresh intent and bundle with isFromPush true,
                    // and the earlier bundle is discarded.
                    intent = new Intent(this, MainScreenActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFromPush",true);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sendNotification(getApplicationContext(), message, title, intent);
                    break;
            }
        }
        else {
            // Same notification as the default branch, for payloads with no "type" key.
            intent = new Intent(this, MainScreenActivity.class);
            Bundle bundle_notif = new Bundle();
            bundle_notif.putBoolean("isFromPush",true);
            intent.putExtras(bundle_notif);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            sendNotification(getApplicationContext(), message, title, intent);
        }
    }

    /**
     * Tapping the notification opens resultIntent.
     */
    private void sendNotification(Context context, String message,String title, Intent resultIntent) {
        // On Android O and later the channel's settings govern sound and vibration, so the
        // per-notification values set below only matter on older versions.
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Build the notification
        NotificationCompat.Builder mBuilder = null;
        String CHANNEL_ID = "my_channel_id_01";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "My Notifications", importance);
            // Configure the notification channel.
            mChannel.setDescription("Channel description");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            // Runs on every call; creating a channel whose ID already exists does not change its
            // importance.
            notificationManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        }else {
            // Below O the channel ID passed here is ignored by the system.
            mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes intents that match by action, component
        // and data share one PendingIntent, whose extras become those of the newest notification.
        // BigTextStyle shows the whole message when expanded.
        mBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSoundUri)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // The cast applies before the division: the long millisecond time is truncated to an int,
        // which may be negative, then divided by 1000. For example, low 32 bits of 5,000,123 give
        // ID 5000. A notification posted with an ID already showing replaces it.
        notificationManager.notify((int) System.currentTimeMillis() / 1000, mBuilder.build());
    }

    /**
     * Lollipop (API 21) and later get the drawable icon; older versions get the launcher mipmap.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useWhiteIcon ? R.drawable.ic_notification : R.mipmap.ic_launcher;
    }
}
