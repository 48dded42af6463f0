/*
 * Runs the driver's screen for a trip in progress, from pickup to drop-off: it reads the current
 * ride and passenger from the session, marks the destination on a map, and shows the time and
 * distance left in a bottom sheet. All location work goes through startLocationService, which
 * checks the device's location settings and then, depending on isForEndRide, either refreshes the
 * estimate or resolves an address and posts the trip end. A 10-second polling loop and a local
 * broadcast can both report a cancellation, and both lead to showRideCancelledDialog. Pressing
 * back asks for confirmation and then cancels the trip on the server.
 */
package com.zalvito.driver.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityOnRideBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.GlideUtils;
import com.zalvito.driver.utils.Utils;
import com.bumptech.glide.Glide;
import com.common.helper.GetAddressTask;
import com.common.utils.Logger;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseActivity;

@RuntimePermissions
public class DropOffActivity extends BaseActivity {
    /**
     * Request code passed to startResolutionForResult when the location-settings dialog is shown;
     * onActivityResult only reacts to this code.
     */
    private static final int GPS_ENABLE = 1000;
    private ActivityOnRideBinding mBindings;
    private BottomSheetBehavior behavior;
    private Marker markerCar;
    private GoogleMap gMap;
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;
    private double mDestLat;
    private double mDestLong;
    private double mPickupLat;
    private double mPickupLong;
    private LatLng mCurrentLatLng;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Chooses what the next successful settings check does: true reads the location and ends the
     * ride, false only refreshes the time and distance. It is set before every
     * startLocationServiceWithCheck call and set back to false once the end-ride address lookup
     * finishes.
     */
    private boolean isForEndRide;

    /**
     * Kept as fields so onDestroy can remove the exact runnable that initTimer posted.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The one cancellation dialog; showRideCancelledDialog checks it so the poll and the broadcast
     * cannot stack two dialogs.
     */
    private AlertDialog dialog;

    /**
     * Takes cancellation notices broadcast inside the app on the action registered in onCreate and
     * shows their message extra in the cancellation dialog.
     */
    private BroadcastReceiver mMessageReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRideCancelledDialog("" + intent.getStringExtra("message"));
        }
    };

    /**
     * No extras are passed, because the screen reads its ride and passenger from the session; they
     * must be saved there before launching.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, DropOffActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_on_ride);
        // populateViews must run first, because initMap, initTimer and every location callback
        // read mCurrentRide and the parsed coordinates it sets.
        populateViews();
        initMap();
        initTimer();
        // Registered here and unregistered in onDestroy, so cancellation notices arrive only while
        // this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancel_trip_broadcast"));
    }

    // Polls the trip status every 10 seconds
    private void initTimer() {
        // The no-argument Handler binds to the looper of the calling thread, which in onCreate is
        // the main thread, so each status check starts on the UI thread.
        handler=new Handler();
        runnable=new Runnable() {
            @Override
            public void run() {
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                // The runnable posts itself again after every check, so polling repeats every 10
                // seconds until onDestroy removes it; the first check runs 10 seconds after
                // creation, not at once.
                handler.postDelayed(this,10000);
            }
        };
        handler.postDelayed(runnable,10000);

    }

    private void populateViews() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Time and distance stay hidden until getDistance gets a response.
        mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
        mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);
        session.saveTripScreen(1);
        // Ride and passenger are read once into fields; most later code uses these copies.
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);

        // A null destination text means the ride has no destination. In that case mDestLat and
        // mDestLong stay 0.0 and every later branch falls back: no marker, distance measured to
        // the pickup, and the camera zooms on the driver.
        mBindings.tvDropOffLocation.setText(mCurrentRide.getLocation().getDestination().getLocation() == null ? "" : mCurrentRide.getLocation().getDestination().getLocation());
        // Coordinates arrive as strings; parseDouble throws on a null or non-numeric value, and
        // here that would end onCreate.
        mPickupLat = Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLatitude());
        mPickupLong = Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLongitude());
        if (mCurrentRide.getLocation().getDestination().getLocation() != null) {
            mDestLat = Double.parseDouble(mCurrentRide.getLocation().getDestination().getLatitude());
            mDestLong = Double.parseDouble(mCurrentRide.getLocation().getDestination().getLongitude());
        }

        // A null image URL is replaced with an empty string before it reaches GlideUtils.
        GlideUtils.loadProfileImage(Glide.with(this), mCurrentPassenger.getImage() == null ? "" : mCurrentPassenger.getImage(), mBindings.includedBottomSheet.layoutOnRide.ivUserImage);
        mBindings.includedBottomSheet.layoutOnRide.tvName.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());

        // Hiding the call button leaves call() with no trigger in this layout.
        mBindings.includedBottomSheet.layoutOnRide.ivCall.setVisibility(View.GONE);
        mBindings.linPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the drop-off row opens external navigation only when a destination
                // exists; otherwise the tap does nothing.
                if (mCurrentRide.getLocation().getDestination().getLocation() != null) {
                    initNavigation(mCurrentRide.getLocation().getDestination()
                                    .getLatitude(),
                            mCurrentRide.getLocation().getDestination()
                                    .getLongitude(),
                            mCurrentRide.getLocation().getDestination()
                                    .getLocation());
                }
            }
        });
        mBindings.includedBottomSheet.btnCompleteTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the permission check, so once permission and settings
                // pass, the success path ends the ride instead of refreshing the estimate.
                isForEndRide = true;
                DropOffActivityPermissionsDispatcher.startLocationServiceWithCheck(DropOffActivity.this);
            }
        });

        behavior = BottomSheetBehavior.from(mBindings.includedBottomSheet.bottomSheet);

        mBindings.includedBottomSheet.linBottomSheetDropOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the header only expands the sheet; collapsing is left to dragging.
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Each expansion runs the location check again to refresh the estimate. Every
                // other state, including dragging and settling, blanks the time text.
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    isForEndRide = false;
                    DropOffActivityPermissionsDispatcher.startLocationServiceWithCheck(DropOffActivity.this);
                } else {
                    mBindings.includedBottomSheet.tvTime.setText("");
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    public void initMap() {

        // Skips the request when a map is already held, so calling this again does not register a
        // second callback.
        if (gMap == null) {
            MapFragment mapFragment = (MapFragment) getFragmentManager()

                    .findFragmentById(R.id.map);
            // gMap stays null until this callback runs on the main thread.
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    gMap = googleMap;
                    // These settings turn off the map's buttons, rotation and tilt, leaving pan
                    // and zoom gestures.
                    gMap.setTrafficEnabled(false);
                    gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    gMap.getUiSettings().setZoomControlsEnabled(false);
                    gMap.getUiSettings().setMapToolbarEnabled(false);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                    gMap.getUiSettings().setCompassEnabled(false);
                    gMap.getUiSettings().setRotateGesturesEnabled(false);
                    gMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                    gMap.getUiSettings().setTiltGesturesEnabled(false);
                    if (mCurrentRide.getLocation().getDestination().getLocation() != null) {
                        LatLng destinationLatLng = new LatLng(mDestLat, mDestLong);
                        googleMap.addMarker(new MarkerOptions().position(destinationLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));
                    }
                    // The first location check starts here, after gMap is assigned, because
                    // moveCameraToCurrentLocation uses gMap.
                    DropOffActivityPermissionsDispatcher.startLocationServiceWithCheck(DropOffActivity.this);
                    // setMyLocationEnabled throws SecurityException without a location permission.
                    // The dispatcher call above may still be showing its prompt, so on a first
                    // launch this check can find no permission.
                    if (ActivityCompat.checkSelfPermission(DropOffActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(DropOffActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        gMap.setMyLocationEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the animations passed in and always uses the slide-in-top and slide-out-bottom
        // pair.
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Posts the trip end with the drop-off address and coordinates. On success it stores the fare
     * response in the session, clears the trip, opens RideCompletedActivity and finishes this
     * screen, in that order. On error it shows a snackbar and stays, so the driver can press
     * complete again.
     */
    private void endRide(String tripId, String dropOffAddress, LatLng latLng) {
        NetworkHelper networkHelper = new NetworkHelper(DropOffActivity.this, "trip/end");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int responseCode, JSONObject response) {
                stopProgress();
                try {
                    session.saveCurrentFareData(response.toString());
                    session.clearTrip();
                    RideCompletedActivity.launch(DropOffActivity.this);
                    DropOffActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int responseCode, String errorMessage) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), errorMessage);
            }
        });

        HashMap<String, String> params = new HashMap<>();

        params.put("trip_id", tripId);
        params.put("dropoff_location", dropOffAddress);
        // String.valueOf(double) gives plain decimal text, for example 12.9716.
        params.put("dropoff_latitude", String.valueOf(latLng.latitude));
        params.put("dropoff_longitude", String.valueOf(latLng.longitude));

        networkHelper.executeRequest(params);
    }

    /**
     * Builds a navigation URI of the form google.navigation:q=lat,lng and limits the intent to one
     * maps package. If that app is missing, startActivity throws ActivityNotFoundException, which
     * the catch swallows, so nothing opens.
     */
    private void initNavigation(String latitude, String longitude,
                                String destination) {

        try {
            Uri navigationIntentUri = Uri.parse("google.navigation:q="
                    + latitude + "," + longitude);//creating intent with latlng
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly: Cancel only dismisses the dialog, while OK sends
        // the cancel request with the ride id read through AppSession.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        API_RESPONSE_TO_SERVER(
                                String.valueOf(AppSession.getCurrentRide(session).getId()));
                    }
                })
                .create().show();
    }


    /**
     * Posts the trip id to the driver-cancel endpoint. Success clears the stored trip and finishes
     * this activity, opening no other screen. Error shows a snackbar and keeps the screen open.
     */
    private void API_RESPONSE_TO_SERVER(String trip_id) {
        NetworkHelper mNetworkHelper = new NetworkHelper(DropOffActivity.this, "trip/cancelbydriver");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int responseCode, JSONObject dataJsonObject) {
                stopProgress();
                session.clearTrip();
                DropOffActivity.this.finish();

            }

            @Override
            public void onError(int responseCode, String errorMessage) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), errorMessage);

            }
        });


        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", trip_id);
        params.put("reason_for_cancel", "asda");

        mNetworkHelper.executeRequest(params);
    }



    /**
     * Runs only through startLocationServiceWithCheck, after either location permission is
     * granted. The high-accuracy request, with a 10 s interval and 5 s fastest, is used only to
     * ask whether the device settings can serve it; no updates are subscribed, and the location
     * itself comes from a one-time getLastLocation.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse response) {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                if (isForEndRide) {
                    getDeviceLocationForEndRide();
                } else {
                    getDeviceCurrentLocation();
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The failure is cast to ApiException. RESOLUTION_REQUIRED opens the system
                // dialog, whose answer comes back in onActivityResult under GPS_ENABLE.
                // SETTINGS_CHANGE_UNAVAILABLE and any other code leave the screen without a
                // location and without a message.
                switch (((ApiException) e).getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            resolvable.startResolutionForResult(DropOffActivity.this,
                                    GPS_ENABLE);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the user accepted the settings dialog. It repeats the check with the
        // current isForEndRide, so an interrupted complete-trip tap carries on to the end-ride
        // path.
        if (requestCode == GPS_ENABLE && resultCode == RESULT_OK) {
            if (ContextCompat.checkSelfPermission(DropOffActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                DropOffActivityPermissionsDispatcher.startLocationServiceWithCheck(DropOffActivity.this);
                gMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Gets the last known location once. A null result, as when the device has no stored fix,
     * changes nothing. A location moves the camera and asks the server for time and distance. The
     * permission check above only logs; a missing permission reaches the SecurityException catch
     * instead.
     */
    private void getDeviceCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.Error("Permission Check");
        }
        try {
            Task<Location> mLastLocation = mFusedLocationProviderClient.getLastLocation();
            mLastLocation.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    stopProgress();
                    if (task.isSuccessful()) {
                        Location location = task.getResult();
                        if (location != null) {
                            mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                            moveCameraToCurrentLocation();
                            getDistance(String.valueOf(mCurrentLatLng.latitude), String.valueOf(mCurrentLatLng.longitude));
                        }
                    }
                }
            });

            mLastLocation.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    stopProgress();
                    if (e instanceof ApiException) {
                        // Of all the status codes listed, only NETWORK_ERROR tells the user
                        // anything; the others fall through silently.
                        switch (((ApiException) e).getStatusCode()) {
                            case CommonStatusCodes.DEVELOPER_ERROR:
                                break;
                            case CommonStatusCodes.ERROR:
                                break;
                            case CommonStatusCodes.INTERNAL_ERROR:
                                break;
                            case CommonStatusCodes.INTERRUPTED:
                                break;
                            case CommonStatusCodes.INVALID_ACCOUNT:
                                break;
                            case CommonStatusCodes.NETWORK_ERROR:
                                Toast.makeText(DropOffActivity.this, getText(R.string.no_internet),
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                break;
                            case CommonStatusCodes.SIGN_IN_REQUIRED:
                                break;
                        }
                    }
                    stopProgress();
                }
            });

        } catch (SecurityException e) {
            stopProgress();
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Asks the server for travel time and distance from the given point to the destination, or to
     * the pickup when the ride has no destination. The request runs each time the sheet is
     * expanded and the location is found.
     */
    private void getDistance(final String source_lat, final String source_long) {

        NetworkHelper networkHelper = new NetworkHelper(this, "user/timedistance");
        // No no-internet prompt, because this request repeats in the background as the sheet is
        // opened.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.VISIBLE);
                mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.VISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject dataJsonObject) {
                if (dataJsonObject != null) {
                    // Each field is parsed from a string, and a parse failure leaves it at 0,
                    // which shows as 0 min or 0 km.
                    int duration = 0;
                    try {
                        duration = Integer.parseInt(dataJsonObject.optString("duration"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int distance = 0;
                    try {
                        distance = Integer.parseInt(dataJsonObject.optString("distance"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Duration is taken as seconds and distance as metres, divided with integers,
                    // so the result is truncated: for example, duration 754 gives 754/60 = 12 min,
                    // and distance 8650 gives 8650/1000 = 8 km.
                    mBindings.includedBottomSheet.tvTime.setText(getString(R.string.d_min_away, duration / 60));
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km_distance, (distance / 1000)));

                    // Spinners are swapped for the values only inside the non-null branch.
                    mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.INVISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.INVISIBLE);
                    mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int responseCode, String errorMessage) {
                mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.INVISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.INVISIBLE);
            }
        });


        AppSession.getCurrentRide(session);

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", source_lat);
        params.put("pickup_longitude", source_long);
        // Without a destination the pickup coordinates stand in as the drop-off point, so the
        // estimate measures the way back to the pickup.
        if (mCurrentRide.getLocation().getDestination().getLocation() != null) {
            params.put("dropoff_latitude", String.valueOf(mDestLat));
            params.put("dropoff_longitude", String.valueOf(mDestLong));
        } else {
            params.put("dropoff_latitude", String.valueOf(mPickupLat));
            params.put("dropoff_longitude", String.valueOf(mPickupLong));
        }

        networkHelper.executeRequest(params);
    }

    /**
     * With a destination, the camera fits a box around the destination and the driver, padded by
     * 10% of the screen width; a 1080 px wide screen gives 108 px. Without one, it animates to the
     * driver at zoom 18, which needs mCurrentLatLng to be non-null, as the only caller ensures.
     */
    private void moveCameraToCurrentLocation() {
        if (mCurrentRide.getLocation().getDestination().getLocation() != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(mDestLat, mDestLong));
            if (mCurrentLatLng != null)
                builder.include(mCurrentLatLng);

            gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) (getResources().getDisplayMetrics().widthPixels * 0.10)));
        } else {
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 18f));
        }
    }

    /**
     * ACTION_CALL dials at once without a dialer step, so CALL_PHONE must be held. The explicit
     * check is needed before startActivity and returns silently when the permission is missing.
     */
    @NeedsPermission(android.Manifest.permission.CALL_PHONE)
    public void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    /**
     * The PermissionRequest is never continued or cancelled here. The positive button sends the
     * user to the app's permission settings, and the negative button only closes the dialog.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleForCall(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Runs when the user refuses the call permission and shows a snackbar anchored to the drop-off
     * label.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForCamera() {
        mDailogs.showSnackBar(mBindings.tvDropOffLocation, getString(R.string.go_permission_settings));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the generated dispatcher never learns the user's answer, and the
        // @NeedsPermission methods would not run after a prompt.
        DropOffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These paired calls in onResume and onPause report this activity's visibility to BindApp.
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops the self-rescheduling poll, which would otherwise keep
        // firing and holding this activity after it is destroyed.
        handler.removeCallbacks(runnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
    /**
     * Posts the trip id and reads an integer status. Status 6 and status 7 both show the same
     * cancelled dialog; other statuses and errors are ignored. A null response throws inside the
     * try and is only printed.
     */
    private void checkTripStatus(String trip_id) {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/status");
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onSuccess(int responseCode, JSONObject dataJsonObject) {

                try {
                    int status = dataJsonObject.optInt("status");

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
            public void onError(int responseCode, String errorMessage) {

            }

            @Override
            public void onPreExecute() {

            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", trip_id);

        networkHelper.executeRequest(params);
    }

    private void showRideCancelledDialog(String message) {
        // The session is cleared before the guard, so every trigger clears the trip, even when a
        // dialog is already showing.
        session.setNewRequestScreen(false);
        session.clearTrip();

        if (dialog != null && dialog.isShowing()) return;

        // Not cancelable, so the driver has to press OK, which finishes this screen and opens the
        // main screen.
        dialog = new AlertDialog.Builder(DropOffActivity.this)
                .setCancelable(false)
                .setTitle(R.string.ride_cancelled)
                .setMessage(message)
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DropOffActivity.this.finish();
                        MainScreenActivity.launch(DropOffActivity.this);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Works like getDeviceCurrentLocation, but turns the position into an address and ends the
     * ride. A null location returns with isForEndRide still true, so the next settings check tries
     * to end the ride again.
     */
    private void getDeviceLocationForEndRide() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.Error("Permission Check");
        }
        try {
            Task<Location> mLastLocation = mFusedLocationProviderClient.getLastLocation();
            mLastLocation.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    stopProgress();
                    if (task.isSuccessful()) {
                        Location location = task.getResult();
                        if (location == null) {
                            return;
                        }
                        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        GetAddressTask addressTask=new GetAddressTask(getApplicationContext(),mCurrentLatLng.latitude,
                                mCurrentLatLng.longitude);
                        // The progress is shown only while the address lookup runs, and each
                        // listener callback stops it.
                        showProgress(getString(R.string.str_finding_location));
                        addressTask.setAddressListner(new GetAddressTask.AddressListner() {
                            @Override
                            public void onAddressFound(String address, String city) {
                                // The flag is reset before endRide so later sheet expansions only
                                // refresh the estimate. The ride id is read from the session when
                                // the address arrives.
                                isForEndRide = false;
                                stopProgress();
                                endRide(
                                        String.valueOf(AppSession.getCurrentRide(session).getId()),
                                        address,
                                        mCurrentLatLng
                                );
                            }

                            @Override
                            public void onError() {
                                // A failed lookup still ends the ride, with an empty address and
                                // the coordinates already found.
                                isForEndRide = false;
                                stopProgress();
                                endRide(
                                        String.valueOf(AppSession.getCurrentRide(session).getId()),
                                        "",
                                        mCurrentLatLng
                                );
                            }
                        });
                        addressTask.getAddress();
                    }
                }
            });

            mLastLocation.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    stopProgress();
                    if (e instanceof ApiException) {
                        switch (((ApiException) e).getStatusCode()) {
                            case CommonStatusCodes.DEVELOPER_ERROR:
                                break;
                            case CommonStatusCodes.ERROR:
                                break;
                            case CommonStatusCodes.INTERNAL_ERROR:
                                break;
                            case CommonStatusCodes.INTERRUPTED:
                                break;
                            case CommonStatusCodes.INVALID_ACCOUNT:
                                break;
                            case CommonStatusCodes.NETWORK_ERROR:
                                Toast.makeText(DropOffActivity.this, getText(R.string.no_internet),
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                break;
                            case CommonStatusCodes.SIGN_IN_REQUIRED:
                                break;
                        }
                    }
                    stopProgress();
                }
            });

        } catch (SecurityException e) {
            stopProgress();
            Log.e("Exception: %s", e.getMessage());
        }
    }
}
