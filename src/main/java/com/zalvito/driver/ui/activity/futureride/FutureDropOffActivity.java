/*
 * Runs the driver's screen for a ride on its way to drop-off: it shows the destination and
 * passenger, puts a map on the ride's origin, and tracks the driver's location to display time and
 * distance. populateViews must run first because it loads the ride and passenger from the session,
 * and the map callback and the poll timer both read them. Once the map is ready, the Google API
 * client is built; its connection starts the location-settings check, and location updates then
 * flow into changeLocation. Cancellation can arrive three ways: a local broadcast, a trip/status
 * poll every 10 seconds, or the driver confirming a back press. Completing the trip calls trip/end
 * and hands the fare to FutureCollectCashActivity.
 */
package com.zalvito.driver.ui.activity.futureride;

import android.Manifest;
import android.app.Activity;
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
import android.text.TextUtils;
import android.view.View;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityOnRideBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideFare;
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
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseActivity;

/**
 * Permission-guarded methods here are reached through FutureDropOffActivityPermissionsDispatcher,
 * which calls them once the needed permissions are held or granted.
 */
@RuntimePermissions
public class FutureDropOffActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Binding for the activity_on_ride layout; every view access in this class goes through it.
     */
    ActivityOnRideBinding mBindings;
    private GoogleMap gMap;

    /**
     * Loaded from the session in populateViews and null before that; the map callback, the poll
     * timer and the call and direction buttons all dereference it.
     */
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;
    /**
     * Built only after the map is ready, so it stays null until then; startLocationService checks
     * for that.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created in startLocationService and reused in onActivityResult when the driver turns
     * location on through the settings dialog.
     */
    private LocationRequest mLocationRequest;
    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult.
     */
    private static final int GPS_ENABLE = 1000;

    /**
     * Sends no extras; the new screen reads the ride and passenger from the session.
     */
    public static void launch(Activity context) {
        Intent i = new Intent(context, FutureDropOffActivity.class);
        context.startActivity(i);
    }

    /**
     * The ride-cancelled dialog, kept so that a second cancel signal does not open another copy.
     */
    private AlertDialog dialog;
    private Runnable runnable;
    private Handler handler;
    private final long timeInMilli = 1000 * 60 * 1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and sets it as the content view in one step.
        mBindings = DataBindingUtil.setContentView(FutureDropOffActivity.this, R.layout.activity_on_ride);

        // Runs before initMap and initTimer because it assigns mCurrentRide, which both of them
        // read.
        populateViews();
        initMap();
        initTimer();
        // Cancel notices sent within the app under this action open the ride-cancelled dialog;
        // onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancel_trip_broadcast"));
    }

    /**
     * The first status check runs 10 seconds after creation, and each run reposts the same
     * runnable, so the poll repeats every 10 seconds until onDestroy removes it. The Handler is
     * created in onCreate, so runs happen on the main thread.
     */
    private void initTimer() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Uses the ride id captured in populateViews rather than reading the session
                // again.
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                handler.postDelayed(this, 10 * 1000); //API call in 10 seconds time.
            }
        };
        handler.postDelayed(runnable, 10 * 1000);
    }


    /**
     * Any broadcast with the cancel action shows the cancelled dialog; if the message extra is
     * missing, the string concatenation yields the text "null".
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRideCancelledDialog("" + intent.getStringExtra("message"));

        }
    };


    private void populateViews() {
        // Time and distance stay hidden until the first user/timedistance response fills them and
        // makes them visible.
        mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
        mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);

        session.saveTripScreen(1);

        // Both values come from the session, so this screen depends on an earlier screen having
        // saved the current ride.
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);

        // Shows the fallback label "Pick Location" when the ride has no destination.
        mBindings.tvDropOffLocation.setText("" + (mCurrentRide.getLocation().getDestination() == null ? "Pick Location"
                : mCurrentRide.getLocation().getDestination().getLocation()));

        // A null image URL is passed on as an empty string.
        GlideUtils.loadProfileImage(Glide.with(this), mCurrentPassenger.getImage() == null ? "" : mCurrentPassenger.getImage(),
                mBindings.includedBottomSheet.layoutOnRide.ivUserImage);

        mBindings.includedBottomSheet.layoutOnRide.tvName.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());

        mBindings.includedBottomSheet.layoutOnRide.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dispatcher calls call() directly when CALL_PHONE is held; otherwise it shows
                // a rationale or asks for the permission first.
                FutureDropOffActivityPermissionsDispatcher.callWithCheck(FutureDropOffActivity.this);
            }
        });

        mBindings.ivDirectionPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an external map app at the destination's coordinates, labelled with its
                // address text; a ride with no destination (see the label above) has none to open.
                if (mCurrentRide.getLocation().getDestination() == null) return;
                initNavigation(mCurrentRide.getLocation().getDestination().getLatitude(),
                        mCurrentRide.getLocation().getDestination().getLongitude(),
                        mCurrentRide.getLocation().getDestination().getLocation());
            }
        });


        mBindings.includedBottomSheet.btnCompleteTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the ride id from the session again at click time instead of using
                // mCurrentRide.
                endRide(String.valueOf(AppSession.getCurrentRide(session).getId()));
            }
        });

    }


    /**
     * The null check keeps the map from being set up twice. The map loads asynchronously, and
     * location work starts only inside the ready callback, so gMap is already set when the
     * location code later calls setMyLocationEnabled.
     */
    public void initMap() {
        if (gMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    gMap = googleMap;

                    // Disable map controls and gestures.
                    gMap.setTrafficEnabled(false);
                    gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    gMap.getUiSettings().setZoomControlsEnabled(false);
                    gMap.getUiSettings().setMapToolbarEnabled(false);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                    gMap.getUiSettings().setCompassEnabled(false);
                    gMap.getUiSettings().setRotateGesturesEnabled(false);
                    gMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                    gMap.getUiSettings().setTiltGesturesEnabled(false);


                    // Origin coordinates are stored as strings; a value that is not a number
                    // throws NumberFormatException here.
                    LatLng latLng = new LatLng(Double.parseDouble(
                            mCurrentRide.getLocation().getOrigin().getLatitude()),
                            Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLongitude()));

                    googleMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));

                    // Moves the camera straight to the origin at zoom 18, close street level,
                    // without animation.
                    gMap.moveCamera(CameraUpdateFactory
                            .newLatLngZoom(latLng,
                                    18f));

                    // Built only here, which ties the location pipeline to the map being ready.
                    buildGoogleApiClient();

                }
            });
        }
    }

    // Always use the slide animations, whatever is requested.
    @Override
    public void overridePendingTransition(int inAnimationId, int outAnimationId) {
        // Ignores both arguments, so every transition on this screen uses the slide-in-top and
        // slide-out-bottom animations.
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Builds and connects a GoogleApiClient with the Places and
     * LocationServices APIs.
     */
    protected synchronized void buildGoogleApiClient() {
        // Connecting is asynchronous: onConnected or onConnectionFailed reports the result.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }


    /***************************************************************
     * End Ride
     * **************************************************************/

    // API call for ending the trip.

    private void endRide(String tripId) {
        // Shows progress while the request runs. On success it saves the whole response as the
        // current fare data, parses Ride.Fare into a RideFare and opens the cash-collection
        // screen. If Ride or Fare is missing, the JSONException is only logged, progress is
        // already stopped, and the driver stays on this screen.
        NetworkHelper taskEndTrip = new NetworkHelper(this, "trip/end");
        taskEndTrip.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    session.saveCurrentFareData(response.toString());
                    JSONObject jsonObjectRide = response.getJSONObject("Ride");
                    JSONObject jsonObjectRideFare = jsonObjectRide.getJSONObject("Fare");
                    String fareData = jsonObjectRideFare.toString();
                    FutureCollectCashActivity.launch(FutureDropOffActivity.this, TextUtils.isEmpty(fareData) ?
                            null : gson.fromJson(fareData, RideFare.class));
                    // Finishing removes this screen from the back stack once the cash screen is
                    // open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                stopProgress();
                // On failure the screen stays open and the server message is shown in a long
                // snackbar.
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), errorMessage);
            }
        });

        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("trip_id", tripId);
        taskEndTrip.executeRequest(mParams);
    }


    /**
     * Builds a geo URI with the label as the query text. For example, lat "12.9", lng "77.6" and
     * label "Main St" give "geo:12.9,77.6?q=Main%20St".
     */
    private void initNavigation(String lat, String lang, String label) {
        String mapPath = "geo:" + lat + "," + lang + "?q=" + Uri.encode(label);
        Uri uri = Uri.parse(mapPath);
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, uri));
    }

    /***************************************************************
     * Cancel ride flow
     * **************************************************************/

    @Override
    public void onBackPressed() {

        // A back press never leaves the screen directly; only confirming with OK cancels the trip.
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        API_RESPONSE_TO_SERVER(String.valueOf(AppSession.getCurrentRide(session).getId()));
                    }
                }).create().show();
    }


    /**
     * API call for cancelling the trip by the driver; finishes this screen on success.
     */
    private void API_RESPONSE_TO_SERVER(String tripId) {
        // Sends the trip id and a cancel reason. On success the trip is cleared from the session
        // and the screen finishes; on error it stays open and shows the message.
        NetworkHelper nhTripRequest = new NetworkHelper(this, "trip/cancelbydriver");
        nhTripRequest.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                session.clearTrip();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), errorMessage);
            }
        });

        HashMap<String, String> parm = new HashMap<>();
        parm.put("trip_id", tripId);
        parm.put("reason_for_cancel", "asda");
        nhTripRequest.executeRequest(parm);
    }


    /***************************************************************
     * Location callback methods
     * **************************************************************/

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Calls startLocationService directly instead of through the dispatcher, so nothing
        // prompts for permission here; location updates are requested only if fine location is
        // already granted.
        Logger.Error("Google API client connected");
        startLocationService();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspension is only logged; nothing here reconnects the client or restarts updates.
        Logger.Error("Google API client suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.Error("onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are dropped. Every other fix triggers one user/timedistance request.
        if (location == null) return;
        changeLocation(String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()));
    }

    /**
     * Checks whether the device location settings meet a high-accuracy request. On SUCCESS it
     * starts updates, on RESOLUTION_REQUIRED it asks the driver to change settings, and any other
     * status code is ignored, leaving no updates.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        if (mGoogleApiClient != null) {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(15000); //15seconds
            mLocationRequest.setFastestInterval(15000);     //15seconds


            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            // Shows the settings dialog without the option to refuse it permanently.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult>
                    result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {

                    final Status status = result.getStatus();
                    result.getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:


                            if (ContextCompat.checkSelfPermission(FutureDropOffActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                                // This activity is the listener, so fixes arrive in
                                // onLocationChanged.
                                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                                        mLocationRequest, FutureDropOffActivity.this);
                                // gMap is already set here because the client, and so this
                                // callback, exists only after onMapReady.
                                gMap.setMyLocationEnabled(true);
                            }
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the result
                                // in onActivityResult().
                                status.startResolutionForResult(FutureDropOffActivity.this, GPS_ENABLE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Repeats the SUCCESS branch once the driver accepts the settings dialog; a cancelled
        // dialog leaves location updates off.
        if (requestCode == GPS_ENABLE) {
            if (resultCode == RESULT_OK) {
                if (ContextCompat.checkSelfPermission(FutureDropOffActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                            mLocationRequest, FutureDropOffActivity.this);
                    gMap.setMyLocationEnabled(true);
                }
            }
        }

    }

    /***************************************************************
     * ENDof  Location callback methods
     * **************************************************************/

    /***************************************************************
     * location update every 15Sec
     * **************************************************************/

    private void changeLocation(String lat, String lng) {
        // Runs on every location fix, so the no-internet prompt is turned off and errors are
        // dropped silently; the labels just keep their last values.
        NetworkHelper taskTime = new NetworkHelper(this, "user/timedistance");
        taskTime.setShouldPromptOnNoInternet(false);
        taskTime.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    int duration = 0;
                    try {
                        // optString returns "" for a missing key, so parseInt throws and the value
                        // stays 0. The same happens for distance.
                        duration = Integer.parseInt(response.optString("duration"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int distance = 0;
                    try {
                        distance = Integer.parseInt(response.optString("distance"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Integer division truncates: a duration of 150 shows 2 and a distance of 2500
                    // shows 2.
                    mBindings.includedBottomSheet.tvTime.setText(getString(R.string.d_min_away, (duration / 60)));
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km, distance / 1000));
                    mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
        Ride ride = AppSession.getCurrentRide(session);
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("pickup_latitude", lat);
        mParams.put("pickup_longitude", lng);
        // The target point is the ride destination, or its origin when it has none. If the session
        // has no ride, "0.0" is sent for both coordinates.
        Ride.Point to = ride == null ? null : ride.getLocation().getDestination() != null
                ? ride.getLocation().getDestination() : ride.getLocation().getOrigin();
        mParams.put("dropoff_latitude", to != null ? to.getLatitude() : "0.0");
        mParams.put("dropoff_longitude", to != null ? to.getLongitude() : "0.0");
        taskTime.executeRequest(mParams);
    }

    /***************************************************************
     * ENDof  location update every 15Sec
     * **************************************************************/

    /***************************************************************
     * Runtime permission for call
     * **************************************************************/

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void call() {
        // The permission check below returns without dialing if CALL_PHONE was revoked between the
        // dispatcher's check and this call.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Instead of calling request.proceed(), the dialog sends the driver to the app's permission
     * settings or dismisses.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleForCall(PermissionRequest request) {

        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * The dispatcher calls this when the CALL_PHONE request is refused or the pending rationale
     * request is cancelled.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForCamera() {
        mDailogs.showSnackBar(mBindings.tvDropOffLocation, getString(R.string.go_permission_settings));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to the dispatcher, which matches request codes 6 and 7 back to
        // startLocationService and call.
        FutureDropOffActivityPermissionsDispatcher.onRequestPermissionsResult(
                this, requestCode, grantResults);
    }

    /***************************************************************
     * ENDof Runtime permission for call
     * **************************************************************/


    /***************************************************************
     * Life Cycle Methods
     * **************************************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to BindApp as they happen.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    @Override
    protected void onDestroy() {
        // Stops the 10-second poll and removes the receiver, the location updates and the client,
        // so none can run against a destroyed activity.
        handler.removeCallbacks(runnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }


    /**
     * Only statuses 6 and 7 act. optInt gives 0 for a missing status, and 0, like any other value,
     * is ignored. Errors are ignored too, and the next poll simply tries again.
     */
    private void checkTripStatus(String tripId) {
        NetworkHelper taskTripStatus = new NetworkHelper(this, "trip/status");
        taskTripStatus.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    // Status 6 or 7 means the trip was cancelled.
                    int status = response.optInt("status");
                    switch (status) {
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
            public void onError(int errorCode, String errorMessage) {
            }
        });
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("trip_id", tripId);
        taskTripStatus.executeRequest(mParams);
    }

    /**
     * Clears the session trip state on every signal, even when the dialog is already showing. The
     * dialog cannot be dismissed by back press; OK finishes this screen and opens the main screen.
     */
    private void showRideCancelledDialog(String message) {
        session.setNewRequestScreen(false);
        session.clearTrip();

        // Avoid showing the dialog more than once.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(R.string.ride_cancelled).setMessage(message)
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        MainScreenActivity.launch(FutureDropOffActivity.this);
                    }
                }).create();
        dialog.show();
    }
}
