/*
 * Runs the in-trip screen that leads the driver to the current ride's destination. onCreate reads
 * the ride and passenger from the session and fills the views. It then loads the map and starts a
 * repeating trip-status check, while a local broadcast receiver listens for a cancellation. Once
 * the map is ready, a Google API client connects, checks the location settings and subscribes to
 * location fixes; each fix asks the server for the remaining time and distance. Completing the
 * trip hands the fare to DispatcherCollectCashActivity, and a back-press cancel, a cancelled
 * status or a cancel broadcast clears the trip from the session and leaves the screen.
 */
package com.zalvito.driver.ui.activity.dispatcher;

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

@RuntimePermissions
public class DispatcherDropOffActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    ActivityOnRideBinding mBindings;
    /**
     * The ride-cancelled dialog, kept so that the status poll and the broadcast receiver cannot
     * both stack a dialog on screen.
     */
    private AlertDialog dialog;
    private GoogleMap gMap;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code for the location-settings resolution; onActivityResult matches it to resume
     * location updates after the user turns location on.
     */
    private static final int GPS_ENABLE = 1000;

    /**
     * Both loaded from the session in populateViews, which runs before initMap and initTimer;
     * those read mCurrentRide, so that order must be kept.
     */
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;
    /**
     * The handler is created on the main thread in onCreate, so the poll's network calls and
     * dialog are started from the UI thread.
     */
    private Handler handler;
    private Runnable runnable;
    private final long timeInMilli = 60 * 1000;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this screen in
     * the task, rather than stacking a second one.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, DispatcherDropOffActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map loading, the listeners and the timer all reach views through mBindings, so the
        // layout must be bound first.
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_on_ride);
        populateViews();
        initMap();
        initTimer();
        // Cancellations from elsewhere in the app reach this screen as a local broadcast;
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancel_trip_broadcast"));
    }

    // Polls the trip status every 10 seconds.
    private void initTimer() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The ride id is read again on every tick, so mCurrentRide must stay non-null
                // while the activity lives.
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                // The runnable reposts itself, so checks repeat every 10 s until onDestroy removes
                // it; the first one runs 10 s after creation, not at once.
                handler.postDelayed(this, 10000L);
            }
        };
        handler.postDelayed(runnable, 10000L);
    }

    private void populateViews() {
        // Time and distance stay hidden until changeLocation gets its first server answer, which
        // then makes them visible.
        mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
        mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);
        // Stores screen value 4 in the session; the meaning of the number is defined where the
        // session reads it back.
        session.saveTripScreen(4);
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);
        // A ride with no destination shows the literal text "Pick Location" instead.
        mBindings.tvDropOffLocation.setText("" + (mCurrentRide.getLocation().getDestination() == null ? "Pick Location" :
                mCurrentRide.getLocation().getDestination().getLocation()));

        // A null image is passed on as an empty string rather than null.
        GlideUtils.loadProfileImage(Glide.with(this), mCurrentPassenger.getImage() == null ? "" :
                mCurrentPassenger.getImage(), mBindings.includedBottomSheet.layoutOnRide.ivUserImage);

        mBindings.includedBottomSheet.layoutOnRide.tvName.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());

        mBindings.includedBottomSheet.layoutOnRide.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permissions dispatcher, which places the call only if
                // CALL_PHONE is held, or else shows the rationale or asks for it.
                DispatcherDropOffActivityPermissionsDispatcher.callWithCheck(DispatcherDropOffActivity.this);
            }
        });

        mBindings.ivDirectionPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ride with no destination has nowhere to navigate to, as the label in
                // populateViews shows.
                if (mCurrentRide.getLocation().getDestination() == null) {
                    return;
                }
                initNavigation(mCurrentRide.getLocation().getDestination().getLatitude(),
                        mCurrentRide.getLocation().getDestination().getLongitude(), mCurrentRide.getLocation().getDestination().getLocation());
            }
        });
        mBindings.includedBottomSheet.btnCompleteTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trip id is read from the session at click time rather than from
                // mCurrentRide.
                endRide(String.valueOf(AppSession.getCurrentRide(session).getId()));
            }
        });
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored; every transition on this activity uses slide_in_top and
        // slide_out_bottom.
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Posts trip_id to booking/end. On success the whole response is saved as fare data, and its
     * Ride.Fare object is parsed into a RideFare and passed to the cash-collection screen before
     * this one finishes. If Ride or Fare is missing, getJSONObject throws, the exception is only
     * printed, and the driver stays on this screen with the progress already stopped.
     */
    private void endRide(String tripId) {
        NetworkHelper helper = new NetworkHelper(this, "booking/end");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                stopProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    session.saveCurrentFareData(res.toString());
                    String fareData = res.getJSONObject("Ride").getJSONObject("Fare").toString();
                    DispatcherCollectCashActivity.launch(DispatcherDropOffActivity.this, TextUtils.isEmpty(fareData) ?
                            null : gson.fromJson(fareData, RideFare.class));
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String msg) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), msg);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        helper.executeRequest(params);
    }


    /**
     * The map is requested only once; everything that needs the map, including the location
     * client, starts from inside onMapReady.
     */
    public void initMap() {
        if (gMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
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

                    // The origin coordinates come as strings and are parsed here; a non-numeric
                    // value throws NumberFormatException inside the callback.
                    LatLng latLng = new LatLng(Double.parseDouble(mCurrentRide.getLocation().getOrigin().
                            getLatitude()), Double.parseDouble(mCurrentRide.getLocation().
                            getOrigin().getLongitude()));
                    googleMap.addMarker(new MarkerOptions().position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));

                    // Zoom 18 centres a close street-level view on the marker.
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
                    // The client is built only after gMap is set, because the location-settings
                    // callback calls gMap.setMyLocationEnabled and would fail on a null map.
                    buildGoogleApiClient();
                }
            });
        }
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .build();
        // connect is asynchronous: a good connection calls onConnected, which starts location
        // updates, and a failure only logs.
        mGoogleApiClient.connect();
    }

    /**
     * Posts trip_id and a fixed reason value to booking/cancelbydriver; success clears the stored
     * trip screen and closes the screen, and failure shows the server message and stays.
     */
    private void cancelRide(String mRideId) {
        NetworkHelper helper = new NetworkHelper(this, "booking/cancelbydriver");
        helper.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                stopProgress();
                session.clearTrip();
                finish();
            }

            @Override
            public void onError(int statusCode, String msg) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), msg);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", mRideId);
        params.put("reason_for_cancel", "asda");
        helper.executeRequest(params);
    }

    private void initNavigation(String latitude, String longitude, String locationName) {
        // For example, latitude "12.9", longitude "77.6" and name "Main St" give
        // "geo:12.9,77.6?q=Main%20St", because Uri.encode escapes the space.
        Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(locationName));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);
    }

    /**
     * Back does not leave directly; it asks whether to cancel the request, and only OK starts the
     * cancel.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }
                )
                .setPositiveButton(R.string.str_Ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The trip screen stays stored until the cancel succeeds, so after
                                // a failed request a restart still returns to this trip.
                                cancelRide(String.valueOf(mCurrentRide.getId()));
                            }
                        }
                ).create().show();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.Error("Google API client connected");
        // Called straight, not through startLocationServiceWithCheck, so the fine-location check
        // inside the settings callback is what guards requestLocationUpdates.
        startLocationService();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Logger.Error("Google API client suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.Error("onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is dropped; every real fix sends one user/timedistance request.
        if (location == null) {
            return;
        }
        changeLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    /**
     * The library asks for these two permissions before running the method when it is called
     * through startLocationServiceWithCheck.
     */
    @NeedsPermission({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        if (this.mGoogleApiClient != null) {
            this.mLocationRequest = LocationRequest.create();
            this.mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Asks for a fix every 15 s at high accuracy, and none faster.
            this.mLocationRequest.setInterval(15000);
            this.mLocationRequest.setFastestInterval(15000);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            // setAlwaysShow asks the settings check to offer the enable dialog directly when
            // location is off.
            builder = builder.setAlwaysShow(true);

            com.google.android.gms.common.api.PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    result.getLocationSettingsStates();
                    switch (status.getStatusCode()) {

                        // Settings already fit the request: updates start only if fine location is
                        // granted at this moment, and nothing happens without it.
                        case LocationSettingsStatusCodes.SUCCESS:
                            if (ContextCompat.checkSelfPermission(DispatcherDropOffActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, DispatcherDropOffActivity.this);
                                gMap.setMyLocationEnabled(true);
                            }
                            break;
                        // Location is off or not good enough: the system dialog opens, and the
                        // answer returns to onActivityResult with GPS_ENABLE; any other status
                        // code is ignored.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(DispatcherDropOffActivity.this, GPS_ENABLE);
                            } catch (IntentSender.SendIntentException th) {
                                th.printStackTrace();
                            }
                    }
                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GPS_ENABLE:
                // Repeats the SUCCESS branch once the user has accepted the settings change; a
                // refusal leaves the screen without location updates.
                if (resultCode == RESULT_OK) {
                    if (ContextCompat.checkSelfPermission(DispatcherDropOffActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, DispatcherDropOffActivity.this);
                        gMap.setMyLocationEnabled(true);
                    }
                }
                break;
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void call() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
        // Checked again because call() is public and can run without the dispatcher; without the
        // permission it returns silently.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Runs when the system wants the reason for CALL_PHONE explained; Go Settings opens the app's
     * permission settings and Cancel only closes the dialog.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleForCall(final PermissionRequest request) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Runs when CALL_PHONE is refused, both from the system dialog and from
     * CallPermissionRequest.cancel.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForCamera() {
        mDailogs.showSnackBar(mBindings.tvDropOffLocation, getString(R.string.go_permission_settings));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher run call() or startLocationService() after a
        // grant.
        DispatcherDropOffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    private void changeLocation(final String latitude, final String longitude) {
        NetworkHelper helper = new NetworkHelper(this, "user/timedistance");
        // Runs in the background on every fix, so no no-internet prompt is shown, and both errors
        // and a null body are ignored.
        helper.setShouldPromptOnNoInternet(false);
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                if (res != null) {

                    int duration;
                    try {
                        // optString returns an empty string for a missing key, so parseInt throws
                        // and the value falls back to 0.
                        duration = Integer.parseInt(res
                                .optString("duration"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        duration = 0;
                    }
                    int distance;
                    try {
                        distance = Integer.parseInt(res
                                .optString("distance"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        distance = 0;
                    }

                    // Integer division truncates: a duration of 125 gives 2 min and a distance of
                    // 2500 gives 2 km, assuming seconds and metres as the divisors suggest.
                    mBindings.includedBottomSheet.tvTime.
                            setText(getString(R.string.d_min_away, (duration / 60)));

                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km, distance / 1000));

                    mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int statusCode, String msg) {
            }
        });

        Ride ride = AppSession.getCurrentRide(session);
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", latitude + "");
        params.put("pickup_longitude", longitude + "");
        // The destination coordinates sent to the server come from the ride's destination, or its
        // origin when it has none, or "0.0" when no ride is stored in the session.
        Ride.Point to = ride == null ? null : ride.getLocation().getDestination() != null
                ? ride.getLocation().getDestination() : ride.getLocation().getOrigin();
        params.put("dropoff_latitude", to != null ? to.getLatitude() : "0.0");
        params.put("dropoff_longitude", to != null ? to.getLongitude() : "0.0");

        helper.executeRequest(params);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The empty-string prefix turns a missing "message" extra into the text "null" rather
            // than a null reference.
            String msg = "" + intent.getStringExtra("message");

            showRideCancelledDialog(msg);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the app-wide foreground flag in BindApp current for this screen.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    @Override
    protected void onDestroy() {
        // Stopping the poll first keeps the runnable from firing on a destroyed activity and
        // showing a dialog; the receiver, the location updates and the client are released for
        // the same reason.
        handler.removeCallbacks(runnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Asks booking/status for the trip; status 6 and status 7 both show the cancelled dialog, any
     * other value does nothing, and network errors are ignored.
     */
    private void checkTripStatus(String trip_id) {
        NetworkHelper helper = new NetworkHelper(this, "booking/status");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                try {
                    int status = res.optInt("status");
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
            public void onError(int statusCode, String msg) {
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", trip_id);
        helper.executeRequest(params);
    }

    private void showRideCancelledDialog(String msg) {
        // The session is cleared on every call, even when a dialog is already showing, and only
        // the dialog itself is deduplicated.
        session.setNewRequestScreen(false);
        session.clearTrip();
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Not cancelable, so back cannot dismiss it; OK is the only way out, and it closes this
        // screen and opens MainScreenActivity.
        dialog = new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.ride_cancelled).
                setMessage(msg).setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                MainScreenActivity.launch(DispatcherDropOffActivity.this);
            }
        }).create();
        dialog.show();
    }

}
