/*
 * Drives the driver's screen for heading to a scheduled trip's pickup point: it loads the current
 * ride and passenger from the session, marks the pickup on a map, and offers call, navigate, start
 * and cancel actions. Connecting the GoogleApiClient leads to onConnected, which checks location
 * settings and subscribes to fused location updates; each fix is sent to the time-distance
 * endpoint, and the reply fills the ETA and distance labels. Alongside this, a handler polls the
 * trip status every ten seconds, and a local broadcast can also signal cancellation; both end in
 * the same non-cancelable dialog. Starting the trip hands off to FutureDropOffActivity, and
 * cancelling returns to MainScreenActivity.
 */
package com.zalvito.driver.ui.activity.futureride;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityPickUpBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.GlideUtils;
import com.zalvito.driver.utils.Utils;
import com.bumptech.glide.Glide;
import com.common.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseActivity;

@RuntimePermissions
public class FutureTripPickupActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * View binding for activity_pick_up, assigned in onCreate before any other method touches
     * views.
     */
    ActivityPickUpBinding mBindings;
    /**
     * Null until onMapReady assigns it; initMap only requests the map while it is still null.
     */
    GoogleMap gMap;
    // Google client to interact with Google API
    private GoogleApiClient mGoogleApiClient;

    /**
     * Built in startLocationService and reused by onActivityResult after the settings dialog, so
     * the second subscription gets the same interval settings.
     */
    private LocationRequest mLocationRequest;

    /**
     * Request code passed to startResolutionForResult and matched in onActivityResult.
     */
    private static final int GPS_ENABLE = 1000;

    /**
     * Both are read from the session once in populateViews; later code mostly uses these copies,
     * though the start and back buttons and changeLocation read the session again.
     */
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;
    /**
     * Kept so showDialogforRideCanceledByUser can tell whether its dialog is already on screen and
     * avoid stacking a second one.
     */
    private Dialog dialogCancel;
    private final long timeInMilli = 60000;
    /**
     * Handler and runnable form the ten-second trip-status poll started in initTimer; the same
     * runnable reference is needed to remove it in onDestroy.
     */
    private Handler handler;
    private Runnable runnable;
    private AlertDialog dialog;

    /**
     * Starts this screen with no extras; everything it shows comes from the session, so the caller
     * must have saved the current ride and passenger first.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, FutureTripPickupActivity.class));
    }

    /**
     * Receives the local cancel_trip_broadcast registered in onCreate and unregistered in
     * onDestroy, and reacts exactly as the status poll does on a cancelled trip.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showDialogforRideCanceledByUser();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: populateViews loads mCurrentRide, which the map callback and the polling
        // runnable both read, so it must run before initMap and initTimer.
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_pick_up);
        populateViews();
        initMap();
        initTimer();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancel_trip_broadcast"));
    }

    /**
     * Registers this activity for connection callbacks and failures; once connected, the location
     * services API is used for the settings check and for fused updates.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    private void populateViews() {
        // ETA and distance stay hidden until changeLocation gets its first successful reply.
        mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
        mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);
        session.saveTripScreen(0);
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);
        // A missing origin gives an empty address rather than the text null; the leading empty
        // string makes the whole expression a String.
        mBindings.tvPickupAddress.setText("" + (mCurrentRide.getLocation().getOrigin() == null ? ""
                : mCurrentRide.getLocation().getOrigin().getLocation()));

        // A null image URL is replaced by an empty string before loading.
        GlideUtils.loadProfileImage(Glide.with(this), mCurrentPassenger.getImage() == null ? "" : mCurrentPassenger.getImage(),
                mBindings.includedBottomSheet.layoutOnRide.ivUserImage);
        mBindings.includedBottomSheet.layoutOnRide.tvName.setText(mCurrentPassenger.getFirstName() + " "
                + mCurrentPassenger.getLastName());
        mBindings.includedBottomSheet.layoutOnRide.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher, so call() runs only once CALL_PHONE is granted;
                // otherwise the rationale or denial handler is used.
                FutureTripPickupActivityPermissionsDispatcher.callWithCheck(FutureTripPickupActivity.this);
            }
        });

        mBindings.ivDirectionPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an external map app at the pickup coordinates, labelled with the pickup
                // address.
                initNavigation(mCurrentRide.getLocation().getOrigin().getLatitude(),
                        mCurrentRide.getLocation().getOrigin().getLongitude(),
                        mCurrentRide.getLocation().getOrigin().getLocation());
            }
        });


        mBindings.includedBottomSheet.btnStartEndTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Issues a status check and then the start request back to back; both are
                // asynchronous, so the start request does not wait for the status reply.
                checkTripStatus(String.valueOf(mCurrentRide.getId()));

                startRide(String.valueOf(AppSession.getCurrentRide(session).getId()));

            }
        });

        mBindings.includedBottomSheet.btnCancelTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmation dialog comes first; only its OK button sends the cancellation.
                showDialogForCancelRide(String.valueOf(mCurrentRide.getId()));
            }
        });


    }


    /**
     * The runnable reschedules itself after each run, so the status check repeats every 10000 ms
     * until onDestroy removes it; the first check happens ten seconds after creation, not
     * immediately.
     */
    private void initTimer() {
        handler = new android.os.Handler();
        runnable = new Runnable() {
            public void run() {
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(runnable, 10000);
    }

    public void initMap() {

        if (gMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    gMap = googleMap;
                    gMap.setTrafficEnabled(false);
                    gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    gMap.getUiSettings().setZoomControlsEnabled(false);
                    gMap.getUiSettings().setMapToolbarEnabled(false);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                    gMap.getUiSettings().setCompassEnabled(false);
                    gMap.getUiSettings().setRotateGesturesEnabled(false);
                    gMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                    gMap.getUiSettings().setTiltGesturesEnabled(false);
                    // Coordinates are stored as strings and parsed here; a non-numeric value
                    // throws NumberFormatException inside the callback.
                    LatLng latLng = new LatLng(Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLatitude()),
                            Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLongitude()));
                    googleMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));
                    // Zoom level 18 centres closely on the pickup marker.
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
                    // Built only once gMap is set, because the location-settings callback calls
                    // gMap.setMyLocationEnabled; connecting triggers onConnected, which is the
                    // only path that starts location updates.
                    buildGoogleApiClient();

                }
            });

        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Posts trip_id to trip/start; on success, the server's Ride and User objects replace the
     * session copies so the drop-off screen reads the updated trip, then this screen finishes.
     */
    private void startRide(String tripId) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/start");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                try {
                    // If either key is missing, the JSONException skips the remaining saves and is
                    // only logged; the hand-off to drop-off still happens.
                    session.saveCurrentTripData(response.getJSONObject("Ride").toString());
                    session.saveCurrentPassengerData(response.getJSONObject("User").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FutureDropOffActivity.launch(FutureTripPickupActivity.this);
                finish();
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                stopProgress();
                // Errors leave the driver on this screen with the server message shown in a
                // snackbar.
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(),
                        errorMessage);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        networkHelper.executeRequest(params);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void call() {
        // Dials the passenger's number directly with ACTION_CALL rather than opening the dialler.
        Intent phoneCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
        // Returns early without dialling if CALL_PHONE is not granted at the moment of the call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneCall);
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleForCall(final PermissionRequest request) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForCamera() {
        // Shown when CALL_PHONE is refused, as a snackbar anchored to the pickup address view.
        mDailogs.showSnackBar(mBindings.tvPickupAddress, getString(R.string.go_permission_settings));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required so the dispatcher can run call() or the denial handler after the
        // system permission dialog closes.
        FutureTripPickupActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void initNavigation(String lat, String lon, String destinationAddress) {
        // Example: lat 12.5, lon 77.6 and address "Main St" give geo:12.5,77.6?q=Main%20St;
        // Uri.encode keeps spaces and commas in the address from breaking the query.
        String uri = "geo:" + lat + "," + lon + "?q=" + Uri.encode(destinationAddress);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * Back does not simply close the screen: it asks for confirmation and, on OK, reports a driver
     * cancellation, clearing the trip and leaving only after the server replies.
     */
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        API_RESPONSE_TO_SERVER(String.valueOf(AppSession.getCurrentRide(session).getId()));
                    }
                })
                .create()
                .show();
    }

    /**
     * Uses the same trip/cancelbydriver endpoint as API_CANCEL_RIDE, but success only clears the
     * trip before going to the main screen, and errors only show a snackbar.
     */
    private void API_RESPONSE_TO_SERVER(String tripId) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/cancelbydriver");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                session.clearTrip();
                MainScreenActivity.launch(FutureTripPickupActivity.this);
                finish();
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(),
                        errorMessage);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("reason_for_cancel", "asda");
        networkHelper.executeRequest(params);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.Error("Google API client connected");
        startLocationService();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.Error("Google API client suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failures are only logged; no retry or resolution is attempted, so no location updates
        // arrive after a failed connection.
        Logger.Error("onConnectionFailed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }


    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        changeLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        if (mGoogleApiClient != null) {
            // Create the LocationRequest object
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(15 * 1000)
                    .setFastestInterval(15 * 1000);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            // setAlwaysShow makes the settings dialog appear without a "never" option.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
                            builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    final LocationSettingsStates statess = result.getLocationSettingsStates();
                    // Three outcomes: satisfied settings subscribe immediately; resolvable ones
                    // show the system dialog, whose answer returns through onActivityResult with
                    // GPS_ENABLE; unresolvable ones leave the screen without location updates.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.
                            if (ContextCompat.checkSelfPermission(FutureTripPickupActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                LocationServices.FusedLocationApi.requestLocationUpdates(
                                        mGoogleApiClient, mLocationRequest, FutureTripPickupActivity.this);
                                // Shows the my-location dot, which needs the permission just
                                // checked.
                                gMap.setMyLocationEnabled(true);
                            }
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(FutureTripPickupActivity.this, GPS_ENABLE);
                            } catch (IntentSender.SendIntentException e) {
                                // If the resolution intent cannot be sent, the error is only
                                // logged and no updates are requested.
                                e.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check for the integer request code originally supplied to startResolutionForResult().
        if (requestCode == GPS_ENABLE && resultCode == RESULT_OK) {
            if (ContextCompat.checkSelfPermission(FutureTripPickupActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLocationRequest, FutureTripPickupActivity.this);
                gMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Sends the driver's position as the pickup point and the ride origin as the drop-off point to
     * user/timedistance, then shows the reply as whole minutes and whole kilometres.
     */
    private void changeLocation(String latitude, String longitude) {
        NetworkHelper networkHelper = new NetworkHelper(this, "user/timedistance");
        // This runs on every fix, so an offline device must not raise a no-internet prompt each
        // time.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    int duration = 0, distance = 0;
                    try {
                        // A missing or non-numeric field leaves its value at 0, so that label then
                        // shows 0.
                        duration = Integer.parseInt(response.optString("duration"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        distance = Integer.parseInt(response.optString("distance"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Integer division truncates: duration 450 gives 7 and distance 2500 gives 2;
                    // values under 60 or 1000 show as 0.
                    mBindings.includedBottomSheet.tvTime.setText(getString(R.string.d_min_away, duration / 60));
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km, distance / 1000));
                    mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {

            }
        });
        Ride currentRide = AppSession.getCurrentRide(session);
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude",
                latitude);
        params.put("pickup_longitude", longitude);
        // Without a current ride, both drop-off coordinates default to the string 0.0.
        params.put("dropoff_latitude", currentRide != null ? currentRide.getLocation().getOrigin().getLatitude() : "0.0");
        params.put("dropoff_longitude", currentRide != null ? currentRide.getLocation().getOrigin().getLongitude() : "0.0");
        networkHelper.executeRequest(params);
    }

    @Override
    protected void onDestroy() {
        // The receiver, the status poll, the location updates and the client are released here so
        // none runs against a destroyed activity.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause, so BindApp is notified on every resume and pause
        // of this screen.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }


    /**
     * Posts trip_id to trip/status; only a status of 6 or 7 causes an action, and both end in the
     * cancelled-trip dialog; any other value or an error is ignored.
     */
    private void checkTripStatus(String tripId) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/status");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    // optInt yields 0 when status is missing or not numeric, which matches no
                    // case.
                    int tripStatus = response.optInt("status");

                    switch (tripStatus) {
                        case Utils.STATUS_DRIVER_CANCELED:
                            showRideCancelledDialog(getString(R.string.trip_cancelled_message));
                            break;
                        case Utils.STATUS_RIDE_CANCELED:
                            showRideCancelledDialog(getString(R.string.trip_cancelled_message));
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {

            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        networkHelper.executeRequest(params);
    }

    private void showRideCancelledDialog(String alertMessage) {
        showDialogforRideCanceledByUser();
    }

    private void showDialogforRideCanceledByUser() {
        // The session is cleared on every call, even when the dialog is already up, so repeated
        // polls or broadcasts keep the trip cleared while only one dialog is shown.
        session.setNewRequestScreen(false);
        session.clearTrip();
        if (dialogCancel != null && dialogCancel.isShowing()) {
            return;
        }
        dialogCancel = new Dialog(this);
        dialogCancel.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCancel.setContentView(R.layout.dialog_booking_cancel);
        dialogCancel.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancel.dismiss();
                finish();
            }
        });
        // Not cancelable, so the driver must press OK, which finishes the activity without
        // launching another screen.
        dialogCancel.setCancelable(false);
        dialogCancel.show();
    }

    /**
     * The trip id is passed to API_CANCEL_RIDE only after the driver confirms.
     */
    private void showDialogForCancelRide(final String tripId) {
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        API_CANCEL_RIDE(tripId);
                    }
                })
                .create()
                .show();
    }


    /**
     * Posts the driver cancellation; success clears the new-request flag and the trip from the
     * session, finishes this screen and opens the main screen.
     */
    private void API_CANCEL_RIDE(String tripId) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/cancelbydriver");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                session.setNewRequestScreen(false);
                session.clearTrip();
                finish();
                MainScreenActivity.launch(FutureTripPickupActivity.this);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                stopProgress();
                // An error whose text matches the ride_cancel_message_backend string, ignoring
                // case, is treated as the trip already being cancelled: a dialog explains it and
                // OK leaves for the main screen, while other errors keep the driver here.
                if (errorMessage.equalsIgnoreCase(getString(R.string.ride_cancel_message_backend))) {
                    new android.app.AlertDialog.Builder(FutureTripPickupActivity.this)
                            .setTitle(R.string.ride_cancelled)
                            .setMessage(errorMessage)
                            .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    finish();
                                    MainScreenActivity.launch(FutureTripPickupActivity.this);
                                }
                            }).create().show();
                } else {
                    mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(),
                            errorMessage);
                }
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("reason_for_cancel", "test");
        params.put("trip_id", tripId);
        networkHelper.executeRequest(params);

    }
}
