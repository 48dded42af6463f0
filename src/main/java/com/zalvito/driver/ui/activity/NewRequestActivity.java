/*
 * Shows an incoming ride request to the driver and sends the driver's accept or decline to the
 * server. It wakes the device and plays a looping sound, and it reads the ride from the intent
 * extras and copies them to the session. A countdown is timed from a start time kept in the
 * session, so a recreated screen resumes the countdown rather than restarting it. Expiry, the
 * confirmed cancel dialog and the accept button all go through API_RESPONSE_TO_SERVER, which posts
 * to trip/accept. A local "cancel_trip_broadcast" stops the countdown and shows a cancellation
 * dialog.
 */
package com.zalvito.driver.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityNewRequestBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.utils.DateTimeUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseActivity;

public class NewRequestActivity extends BaseActivity {

    private ActivityNewRequestBinding mBindings;
    private CountDownTimer countDownTimer;
    private String rideId = "";
    private String pickupLocation = "";
    private String dropOffLocation = "";
    private String latitude = "";
    private String longitude = "";
    private String cycleDuration;
    private GoogleMap gMap;
    private MediaPlayer mPlayer;

    /**
     * The new-task flag lets a non-activity context start this screen; the bundle must carry the
     * ride keys read in populateBundleData.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewRequestActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags turn the screen on, keep it on and show this screen over the lock
        // screen, so a request can be seen on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_new_request);
        // The extras must be read first: populateViews parses cycleDuration and initMap parses
        // latitude and longitude.
        populateBundleData(getIntent().getExtras());
        // Without extras populateBundleData has already finished this screen; there is nothing to
        // show or count down.
        if (isFinishing()) {
            return;
        }
        populateViews();
        playSound();
        // This pairs with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancel_trip_broadcast"));
    }

    private void playSound() {
        try {
            mPlayer = MediaPlayer.create(this, R.raw.play_sound);
            // The sound loops until it is stopped by API_RESPONSE_TO_SERVER, the confirm dialog,
            // the cancellation dialog or onDestroy.
            mPlayer.setLooping(true);
            mPlayer.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Method to fetch data from intent and save it to the session
     *
     * @param bundle bundle received from intent
     */
    private void populateBundleData(Bundle bundle) {
        if (bundle != null) {
            rideId = bundle.getString("ride_id", "");
            pickupLocation = bundle.getString("pickup_location", "");
            dropOffLocation = bundle.getString("dropoff_location", "");
            latitude = bundle.getString("pickup_latitude", "");
            longitude = bundle.getString("pickup_longitude", "");
            cycleDuration = bundle.getString("cycle_duration", "15");
            // Any cycle shorter than 10 seconds is raised to 15. For example, "7" becomes "15",
            // while "10" and "30" are kept.
            cycleDuration = (Integer.parseInt(cycleDuration) < 10 ? "15" : cycleDuration);
            JSONObject newRequestTripJson = new JSONObject();
            try {
                newRequestTripJson.put("ride_id", rideId);
                newRequestTripJson.put("pickup_location", pickupLocation);
                newRequestTripJson.put("dropoff_location", dropOffLocation);
                newRequestTripJson.put("pickup_latitude", latitude);
                newRequestTripJson.put("pickup_longitude", longitude);
                newRequestTripJson.put("cycle_duration", cycleDuration);
                // The session keeps a JSON copy of the request fields under the same keys as the
                // extras.
                session.saveNewRequestData(newRequestTripJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no extras there is no request to show, so the driver is sent to the main
            // screen.
            startActivity(new Intent(this, MainScreenActivity.class));
            finish();
        }
    }

    private void populateViews() {
        mBindings.circleProgressBar.setMax(Integer.parseInt(cycleDuration));
        mBindings.circleProgressBar.setProgress(0);
        long futureTime;
        // A stored start of 0 means no countdown is running. The success, backend-cancel and
        // broadcast paths reset it to 0, so the next request starts a full cycle.
        if (session.getRequestStartTime() == 0) {
            session.saveNewRequestStart(Calendar.getInstance().getTimeInMillis());
            futureTime = TimeUnit.SECONDS.toMillis(Integer.parseInt(cycleDuration));
        } else {
            // The remaining time is the cycle minus the time elapsed since the saved start. With a
            // 15 s cycle started 5 s ago, this gives 15000 - 5000 = 10000 ms. If the whole cycle
            // has already passed, the value is zero or negative, and CountDownTimer then calls
            // onFinish at start, which declines the request.
            futureTime = TimeUnit.SECONDS.toMillis(Integer.parseInt(cycleDuration)) - (Math.abs(session.getRequestStartTime() - Calendar.getInstance().getTimeInMillis()));
        }
        // The progress bar counts elapsed whole seconds. With 10000 ms left in a 15 s cycle it
        // shows 5, and with 9500 ms left toSeconds truncates to 9, so it shows 6.
        mBindings.circleProgressBar.setProgress((int) (Integer.parseInt(cycleDuration) - TimeUnit.MILLISECONDS.toSeconds(futureTime)));
        countDownTimer = new CountDownTimer(futureTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick recomputes the time left from the session start instead of using
                // millisUntilFinished, so the label and bar follow the wall clock from the saved
                // start.
                long mil = TimeUnit.SECONDS.toMillis(Integer.parseInt(cycleDuration)) - (Math.abs(session.getRequestStartTime() - Calendar.getInstance().getTimeInMillis()));
                mBindings.tvRemainMinutes.setText(DateTimeUtils.getDifferenceTwoDates("%02d:%02d", mil));
                mBindings.circleProgressBar.setProgress((int) (Integer.parseInt(cycleDuration) - TimeUnit.MILLISECONDS.toSeconds(mil)));
            }

            @Override
            public void onFinish() {
                // When the cycle runs out the request is declined.
                API_RESPONSE_TO_SERVER(rideId, false);
            }
        };
        countDownTimer.start();
        mBindings.tvPickupLocation.setText(pickupLocation);
        mBindings.tvDropOffLocation.setText(dropOffLocation);
        mBindings.btnCancelRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button shares the back button's confirmation, so one tap cannot
                // decline.
                onBackPressed();
            }
        });
        mBindings.btnAcceptRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this path sends an acceptance.
                API_RESPONSE_TO_SERVER(rideId, true);
            }
        });
        initMap();
    }

    /**
     * Method to initialize map from the layout
     */
    @SuppressWarnings("ConstantConditions")
    public void initMap() {
        // The map is requested at most once; gMap stays null until the asynchronous callback sets
        // it.
        if (gMap == null) {
            MapFragment mapFragment = (MapFragment) getFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    gMap = googleMap;
                    // The pickup coordinates arrive as strings and are parsed here, then centred
                    // at zoom 10.
                    LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 10));
                }
            });
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Every call uses the slide-in-top and slide-out-bottom pair, whatever animations are
        // passed in.
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.cancel_request_message)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming stops the sound and then declines the request on the server.
                        mPlayer.stop();
                        dialogInterface.dismiss();
                        API_RESPONSE_TO_SERVER(rideId, false);
                    }
                })
                .create()
                .show();
    }

    /**
     * Method to send the driver's response to the server
     *
     * @param rideId     id of the requested ride
     * @param isAccepted whether the ride request was accepted or declined
     */
    private void API_RESPONSE_TO_SERVER(String rideId, final boolean isAccepted) {
        // The sound stops before the request is sent, so it ends even if the call fails.
        mPlayer.stop();
        NetworkHelper mHelper = new NetworkHelper(NewRequestActivity.this, "trip/accept");
        mHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject data) {
                stopProgress();
                try {
                    // Clearing the start time and the new-request flag marks that no request is
                    // pending.
                    session.saveNewRequestStart(0);
                    session.setNewRequestScreen(false);
                    if (isAccepted) {
                        // The reply's Ride and User objects are stored for the trip pickup screen.
                        session.saveCurrentTripData(data.getJSONObject("Ride").toString());
                        session.saveCurrentPassengerData(data.getJSONObject("User").toString());
                        TripPickupActivity.launch(NewRequestActivity.this);
                        finish();
                    } else {
                        finish();
                        MainScreenActivity.launch(NewRequestActivity.this);
                    }
                    // Cancelling the timer after an answer keeps onFinish from sending a decline
                    // later.
                    countDownTimer.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                // A cancellation by the rider is recognised only by its message text, compared
                // case-insensitively with a string resource.
                if (message.equalsIgnoreCase(getString(R.string.ride_cancel_message_backend))) {
                    // As for a cancellation broadcast: no decline on expiry, and a later request
                    // starts fresh.
                    countDownTimer.cancel();
                    session.saveNewRequestStart(0);
                    new AlertDialog.Builder(NewRequestActivity.this)
                            .setTitle(R.string.ride_cancelled)
                            .setMessage(message)
                            .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                    MainScreenActivity.launch(NewRequestActivity.this);
                                }
                            })
                            .create()
                            .show();
                } else {
                    // For other errors the countdown keeps running, so the driver can retry, and
                    // expiry still sends a decline.
                    mDailogs.showSnackBarForLong(mBindings.getRoot(), message);
                }
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", rideId);
        // The server takes "Y" for accept and "N" for decline.
        params.put("is_accept", isAccepted ? "Y" : "N");
        mHelper.executeRequest(params);
    }

    @Override
    protected void onDestroy() {
        // Neither exists when onCreate finished the screen for want of extras.
        if (countDownTimer != null) {
            // Stopping the timer here keeps a pending onFinish from calling the server after the
            // screen is gone.
            countDownTimer.cancel();
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session flag records that this screen is showing; a successful answer clears it.
        session.setNewRequestScreen(true);
        // Resume and pause are reported to BindApp in pairs.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A rider cancellation is handled like the backend cancel: the countdown stops and its
            // start is reset before the dialog.
            countDownTimer.cancel();
            session.saveNewRequestStart(0);
            showDialogForRideCanceledByUser();
        }
    };

    private void showDialogForRideCanceledByUser() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_booking_cancel);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                dialog.dismiss();
                finish();
            }
        });
        // The dialog cannot be dismissed by back or an outside tap; only OK closes it, and OK
        // finishes this screen without opening the main screen.
        dialog.setCancelable(false);
        dialog.show();
    }
}
