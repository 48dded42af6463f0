/*
 * Shows an incoming future-ride request to the driver for five minutes, with the pickup point on a
 * map, and reports the driver's answer to the "trip/accept" endpoint. onCreate reads the extras,
 * stores them in the session as JSON, then starts the countdown and the map. Countdown expiry, the
 * confirmed "can't go" path and the accept button all lead into API_RESPONSE_TO_SERVER. Its
 * success path stores the ride and passenger data and opens the pickup screen, or returns to the
 * main screen on a decline. A local "cancel_trip_broadcast" stops the countdown and shows a
 * cancelled-ride dialog instead.
 */
package com.zalvito.driver.ui.activity.futureride;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityNewRequestBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseActivity;

public class FutureNewRequestActivity extends BaseActivity {

    /**
     * Created in onCreate before any other method touches views; every view access below goes
     * through it.
     */
    ActivityNewRequestBinding mBindings;
    /**
     * Counts ticks already shown, so the bar reads elapsed seconds against a maximum of 300.
     */
    private int progress = 0;
    GoogleMap gMap;
    private CountDownTimer countDownTimer;
    /**
     * These four strings start empty and are filled from the launch extras; the timer, buttons and
     * map read them afterwards.
     */
    String rideId = "";
    String destination_Location = "";
    String latitude = "";
    String longitude = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void launch(Context context, Bundle mBundle) {
        Intent intent = new Intent(context, FutureNewRequestActivity.class);
        intent.putExtras(mBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_new_request);
        // Must run before populateViews, since the countdown, the button text and the map read the
        // fields it fills.
        populateBundelData(getIntent().getExtras());
        populateViews();
        // Register mMessageReceiver to receive messages.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("cancel_trip_broadcast"));
    }


    /**
     * Missing keys default to "", and the snapshot is stored as JSON through
     * session.saveNewRequestData. A null bundle sends the driver to the main screen and finishes
     * this activity.
     */
    private void populateBundelData(Bundle mb) {
        if (mb != null) {
            rideId = mb.getString("ride_id", "");
            destination_Location = mb.getString("pickup_location", "");
            latitude = mb.getString("pickup_latitude", "");
            longitude = mb.getString("pickup_longitude", "");

            // Uses the same keys as the extras, so the stored snapshot mirrors the launch data.
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("ride_id",rideId);
                jsonObject.put("pickup_location",destination_Location);
                jsonObject.put("pickup_latitude",latitude);
                jsonObject.put("pickup_longitude",longitude);

                session.saveNewRequestData(jsonObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(this, MainScreenActivity.class));
            finish();
        }
    }

    private void populateViews() {
        // A maximum of 300 matches the five-minute timer below, which ticks once per second.
        mBindings.circleProgressBar.setMax((int) TimeUnit.MINUTES.toSeconds(5));
        countDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(5), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes come from the whole value, and seconds are what is left after removing
                // them. For example, 185000 ms gives 3 minutes and 185 − 180 = 5 seconds, shown as
                // "03:05 Min".
                mBindings.tvRemainMinutes.setText(String.format("%02d:%02d Min",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                mBindings.circleProgressBar.setProgress(progress);
                progress++;
            }

            @Override
            public void onFinish() {
                // Letting the timer run out counts as declining the request.
                API_RESPONSE_TO_SERVER(rideId, false);
            }
        }.start();

        // The pickup location text is placed on btnCancelRequest.
        mBindings.btnCancelRequest.setText(destination_Location);

        // "Can't go" goes through the same confirmation dialog as the back key, so declining
        // always needs a second tap.
        mBindings.btnCantGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        mBindings.btnAcceptRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                API_RESPONSE_TO_SERVER(rideId, true);
            }

        });
        initMap();
    }

    /**
     * Requests the map only while gMap is null. The async callback stores it, then centres on the
     * pickup coordinates parsed from the string fields at zoom 18.
     */
    public void initMap() {
        if (gMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new OnMapReadyCallback() {

                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            gMap = googleMap;
                            LatLng latlong = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlong, 18));
                        }
                    });
        }
    }

    /**
     * Ignores the animation ids passed in, so every transition requested through this method
     * slides in from the top and out at the bottom.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Does not call super, so back never closes the screen directly. OK sends a decline, and
     * Cancel leaves the request open with the countdown still running.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.cancel_request_message)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        API_RESPONSE_TO_SERVER(rideId, false);
                    }
                })
                .create().show();
    }

    /**
     * The rideId parameter shadows the field. The request sends trip_id plus is_accept as "Y" or
     * "N", and the listener turns the reply into navigation.
     */
    private void API_RESPONSE_TO_SERVER(String rideId, final boolean isAccepted) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/accept");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject mResponse) {
                stopProgress();

                try {
                    // Cleared before branching, so both accept and decline mark the request screen
                    // as gone.
                    session.setNewRequestScreen(false);
                    if (isAccepted) {
                        // getJSONObject throws if "Ride" or "User" is absent. The catch then only
                        // logs it, and the later steps of this block do not run.
                        JSONObject rideDetails = mResponse.getJSONObject("Ride");
                        session.saveCurrentTripData(rideDetails.toString());
                        JSONObject userDetails = mResponse.getJSONObject("User");
                        session.saveCurrentPassengerData(userDetails.toString());
                        finish();
                        FutureTripPickupActivity.launch(FutureNewRequestActivity.this);
                    } else {
                        finish();
                        MainScreenActivity.launch(FutureNewRequestActivity.this);
                    }
                    // Stopping the timer keeps onFinish from sending a decline after this answer
                    // has been handled.
                    countDownTimer.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                // Only the backend's cancel message, matched ignoring case, gets the blocking
                // dialog that returns to the main screen. Any other error shows a snackbar, and
                // the screen and its countdown carry on.
                if (message.equalsIgnoreCase(getString(R.string.ride_cancel_message_backend))) {
                    new AlertDialog.Builder(FutureNewRequestActivity.this)
                            .setTitle(R.string.ride_cancelled)
                            .setMessage(message)
                            .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                    MainScreenActivity.launch(FutureNewRequestActivity.this);
                                }
                            })
                            .create().show();

                } else {
                    mDailogs.showSnackBarForLong(mBindings.getRoot(), message);
                }
            }
        });

        HashMap<String, String> _params = new HashMap<>();
        _params.put("trip_id", rideId);
        _params.put("is_accept", (isAccepted) ? "Y" : "N");
        networkHelper.executeRequest(_params);
    }

    /**
     * Registered in onCreate for "cancel_trip_broadcast" and released in onDestroy.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The timer is cancelled first so that expiry cannot send a decline while the
            // cancelled-ride dialog is showing.
            countDownTimer.cancel();
            showDialogForRideCanceledByUser();

        }
    };

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the receiver is released with the
        // activity; the countdown stops with it, so onFinish sends no decline later.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again each time the screen comes forward; only a successful server reply sets it
        // back to false.
        session.setNewRequestScreen(true);
        // Paired with BindApp.activityPaused in onPause.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out. That button finishes
     * the activity without contacting the server.
     */
    private void showDialogForRideCanceledByUser() {

        final Dialog mDailog = new Dialog(this);
        mDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDailog.setContentView(R.layout.dialog_booking_cancel);
        mDailog.findViewById(R.id.btnOk)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDailog.dismiss();
                        finish();
                    }
                });
        mDailog.setCancelable(false);
        mDailog.show();
    }
}
