/*
 * Shows the driver's pickup screen for the current ride. It reads the ride and passenger saved in
 * the session, marks the pickup point on a map, and offers call, navigate, start and cancel
 * actions from a bottom sheet. A trip-status request runs every ten seconds and again when Start
 * is tapped; a status of 6 or 7, or a local "cancel_trip_broadcast", clears the saved trip and
 * shows a blocking dialog that closes the screen. Expanding the sheet reads the device's last
 * known location, frames it with the pickup point and asks the server for the time and distance to
 * the pickup. Starting the ride saves the server's new ride and user data and hands over to
 * DropOffActivity, while cancelling returns to MainScreenActivity.
 */
package com.zalvito.driver.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityPickUpBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.GlideUtils;
import com.zalvito.driver.utils.Utils;
import com.bumptech.glide.Glide;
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

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseActivity;

/**
 * RuntimePermissions lets the permission dispatcher route the WithCheck calls below to call() and
 * startLocationService(), or to the rationale and denied handlers, depending on whether the
 * permission is held.
 */
@RuntimePermissions
public class TripPickupActivity extends BaseActivity {

    /**
     * Null until the map fragment's async callback runs. moveCameraToCurrentLocation and
     * onActivityResult use it without a null check, so they rely on the map having loaded first.
     */
    private GoogleMap gMap;
    private ActivityPickUpBinding mBindings;

    /**
     * Read from the session once in populateViews. startRide and onBackPressed read the session
     * ride again rather than using this copy.
     */
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;
    private BottomSheetBehavior behavior;

    /**
     * Pickup coordinates parsed from the ride's origin strings. They are used for the map marker,
     * as one corner of the camera bounds, and as the destination sent to the time/distance
     * request.
     */
    private double mPickupLat;
    private double mPickupLong;

    /**
     * The repeating status poll. The runnable re-posts itself, and onDestroy removes it so polling
     * stops with the activity.
     */
    private Handler handler;
    private Runnable runnable;
    private Marker markerCar;

    /**
     * Kept so that repeated cancellation signals from the poll and the broadcast reuse one visible
     * dialog instead of stacking new ones.
     */
    private Dialog dialogCancel;

    /**
     * Starts the screen with no extras. All ride data comes from the session, so the caller must
     * have saved the current ride and passenger first.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TripPickupActivity.class));
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before populateViews writes to its views, and the map fragment
        // looked up in initMap lives in this layout.
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_pick_up);
        populateViews();
        // populateViews must run first because it sets mPickupLat and mPickupLong, which the map
        // callback reads, and mCurrentRide, which the timer's poll uses.
        initMap();
        initTimer();
        // Registered here and unregistered in onDestroy, so a cancel broadcast is handled for the
        // whole life of the activity, including while it is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("cancel_trip_broadcast"));
    }

    /**
     * Last known device position. It stays null until a location read returns a non-null fix;
     * until then moveCameraToCurrentLocation frames only the pickup point.
     */
    private LatLng mCurrentLatLng;

    private FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * Ignores the animations passed in and always uses the slide-in-top and slide-out-bottom pair,
     * so every transition requested through this method looks the same.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void populateViews() {
        // The client must exist before the sheet can expand, because expanding triggers
        // getDeviceCurrentLocation, which uses it.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Time and distance stay hidden until a time/distance response fills them in.
        mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
        mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);

        session.saveTripScreen(0);

        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);

        // Only the address text is guarded against a null origin. The parses below read the origin
        // directly, so a null origin or a non-numeric coordinate string throws here, during
        // onCreate.
        mBindings.tvPickupAddress.setText(mCurrentRide.getLocation().getOrigin() == null ? "" : mCurrentRide.getLocation().getOrigin().getLocation());
        mPickupLat = Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLatitude());
        mPickupLong = Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLongitude());

        GlideUtils.loadProfileImage(Glide.with(this),
                (mCurrentPassenger.getImage() == null ? "" : mCurrentPassenger.getImage()),
                mBindings.includedBottomSheet.layoutOnRide.ivUserImage);

        // A null first or last name is concatenated as the text "null".
        mBindings.includedBottomSheet.layoutOnRide.tvName.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());

        mBindings.includedBottomSheet.layoutOnRide.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permission dispatcher, which runs call() when CALL_PHONE is
                // held; otherwise it requests the permission and may show the rationale dialog
                // first.
                TripPickupActivityPermissionsDispatcher.callWithCheck(TripPickupActivity.this);
            }
        });

        mBindings.linPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses the raw origin strings rather than the parsed doubles, so the
                // coordinates reach the intent exactly as stored.
                initNavigation(mCurrentRide.getLocation().getOrigin().getLatitude(), mCurrentRide.getLocation().getOrigin().getLongitude(), mCurrentRide.getLocation().getOrigin().getLocation());
            }
        });

        mBindings.includedBottomSheet.btnStartEndTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status check is sent before the start request, so a cancellation the server
                // already knows about can still raise the cancelled dialog. startRide reads the
                // ride id from the session again, not from mCurrentRide.
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                startRide(String.valueOf(AppSession.getCurrentRide(session).getId()));
            }
        });

        mBindings.includedBottomSheet.btnCancelTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForCancelRide(String.valueOf(mCurrentRide.getId()));
            }
        });

        // The sheet starts in whatever state the layout gives it.
        behavior = BottomSheetBehavior.from(mBindings.includedBottomSheet.bottomSheet);
        mBindings.includedBottomSheet.linBottomSheetPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header only expands a collapsed sheet; it never collapses an
                // expanded one.
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Each expansion re-reads the location and refreshes time and distance. Any other
                // state, including dragging and settling, blanks the time text.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    getDeviceCurrentLocation();
                else
                    mBindings.includedBottomSheet.tvTime.setText("");
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    /**
     * The first check runs 10000 ms after onCreate, then every 10000 ms, because each run re-posts
     * itself after sending its request. The Handler is created on the main thread in onCreate, so
     * the runnable runs on that thread's looper.
     */
    private void initTimer() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                checkTripStatus(String.valueOf(mCurrentRide.getId()));
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(runnable, 10000);
    }

    /**
     * The null check stops a repeat call from requesting another async map. The callback turns off
     * controls and gestures, marks the pickup point and zooms to level 18 on it.
     */
    public void initMap() {
        if (gMap == null)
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

                    // Marker and camera use the coordinates set in populateViews, so populateViews
                    // must have run before the map is ready.
                    LatLng location = new LatLng(mPickupLat, mPickupLong);
                    googleMap.addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18));

                    // Requesting location here ties the settings check and the first location read
                    // to map readiness. The check below skips setMyLocationEnabled when neither
                    // fine nor coarse location is granted, because the map's location layer needs
                    // one of them.
                    TripPickupActivityPermissionsDispatcher.startLocationServiceWithCheck(TripPickupActivity.this);
                    if (ActivityCompat.checkSelfPermission(TripPickupActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TripPickupActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    gMap.setMyLocationEnabled(true);
                }
            });
    }


    /**
     * Posts trip_id to trip/start while showing progress. On success, the response's Ride and User
     * objects replace the session's current trip and passenger, then DropOffActivity opens and
     * this screen finishes. If either key is missing, the JSONException is only printed and the
     * hand-over still happens. Errors show the raw response text in a snackbar and leave the
     * screen as it is.
     */
    private void startRide(String id) {
        NetworkHelper helper = new NetworkHelper(this, "trip/start");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int responseCode, JSONObject jsonObject) {
                stopProgress();
                try {
                    session.saveCurrentTripData(jsonObject.getJSONObject("Ride").toString());
                    session.saveCurrentPassengerData(jsonObject.getJSONObject("User").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DropOffActivity.launch(TripPickupActivity.this);
                finish();
            }

            @Override
            public void onError(int responseCode, String rawJson) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), rawJson);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("trip_id", id);
        helper.executeRequest(map);
    }


    /**
     * Dials the passenger's number directly with ACTION_CALL. It is reached through the
     * dispatcher, and the extra check returns without dialing if CALL_PHONE is not granted at that
     * moment.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void call() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }


    /**
     * Shown before a CALL_PHONE request when a rationale is due. Neither button calls proceed or
     * cancel on the request: the settings button opens the app's permission settings, and Cancel
     * only closes the dialog.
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
     * Runs when CALL_PHONE is refused. The snackbar is anchored on the pickup address view and
     * shows the go_permission_settings string.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void showDeniedForCamera() {
        mDailogs.showSnackBar(mBindings.tvPickupAddress, getString(R.string.go_permission_settings));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher call the matching annotated method once the
        // user answers the permission prompt.
        TripPickupActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Opens turn-by-turn navigation by limiting a google.navigation: intent to the Maps app
     * package. If no activity can handle it, startActivity throws, and the catch prints the
     * exception and leaves the screen unchanged.
     */
    private void initNavigation(String latitude, String longitude, String name) {
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Back never leaves the screen directly. It asks for confirmation, and only the OK button ends
     * the trip through the cancel-by-driver request.
     */
    @Override
    public void onBackPressed() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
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
                        API_RESPONSE_TO_SERVER(String.valueOf(AppSession.getCurrentRide(session).getId()));
                    }
                })
                .create()
                .show();
    }

    /**
     * Sends trip_id with a fixed reason to trip/cancelbydriver. On success it clears the stored
     * trip, opens MainScreenActivity and finishes this screen; on error it shows the raw response
     * in a snackbar and keeps the screen open.
     */
    private void API_RESPONSE_TO_SERVER(String id) {
        NetworkHelper helper = new NetworkHelper(this, "trip/cancelbydriver");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int responseCode, JSONObject jsonObject) {
                stopProgress();
                session.clearTrip();
                MainScreenActivity.launch(TripPickupActivity.this);
                finish();
            }

            @Override
            public void onError(int responseCode, String rawJson) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), rawJson);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("trip_id", id);
        map.put("reason_for_cancel", "asda");
        helper.executeRequest(map);
    }


    /**
     * Runs once fine or coarse location is granted. It checks the device settings against a
     * high-accuracy request with a 10000 ms interval and a 5000 ms fastest interval. The request
     * is used only for this check; no location updates are subscribed.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Settings that already satisfy the request lead straight to reading the last location.
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                getDeviceCurrentLocation();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only RESOLUTION_REQUIRED is acted on: the system dialog opens with request code
                // GPS_ENABLE, and onActivityResult continues the flow. Any other status code ends
                // the check with no message.
                switch (((ApiException) e).getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            resolvable.startResolutionForResult(TripPickupActivity.this, GPS_ENABLE);
                        } catch (IntentSender.SendIntentException sendEx) {
                        }
                        break;
                }
            }
        });
    }

    /**
     * Request code that links the location-settings resolution to onActivityResult; any other
     * request code is ignored there.
     */
    private static final int GPS_ENABLE = 1000;

    /**
     * After the user accepts the settings change, this runs the dispatcher path again so the
     * settings check succeeds and the location is read. It also turns on the map's my-location
     * layer. Only the fine-location grant is checked here, and gMap is expected to be loaded
     * because this flow starts from the map callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GPS_ENABLE) {
            if (resultCode == Activity.RESULT_OK) {
                if (ContextCompat.checkSelfPermission(TripPickupActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    TripPickupActivityPermissionsDispatcher.startLocationServiceWithCheck(this);
                    gMap.setMyLocationEnabled(true);
                }
            }
        }
    }

    /**
     * Any broadcast on cancel_trip_broadcast shows the cancelled dialog; the intent's contents are
     * not read.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showDialogForRideCanceledByUser();
        }
    };

    /**
     * Unregistering the receiver and removing the poll callback stop both cancellation paths from
     * reaching a destroyed activity. Requests already sent are not cancelled here.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }

    /**
     * Silent poll of trip/status: it shows no progress and no no-internet prompt, and it drops
     * errors. A status of 6 or 7 leads to the cancelled dialog. A missing status reads as 0
     * through optInt and, like any other value, changes nothing.
     */
    private void checkTripStatus(String tripId) {
        NetworkHelper helper = new NetworkHelper(this, "trip/status");
        helper.setShouldPromptOnNoInternet(false);
        helper.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int responseCode, JSONObject jsonObject) {
                try {
                    switch (jsonObject.optInt("status")) {
                        case Utils.STATUS_DRIVER_CANCELED:
                            showRideCancelledDialog();
                            break;
                        case Utils.STATUS_RIDE_CANCELED:
                            showRideCancelledDialog();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int responseCode, String rawJson) {

            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("trip_id", tripId);
        helper.executeRequest(map);
    }

    private void showRideCancelledDialog() {
        showDialogForRideCanceledByUser();
    }

    /**
     * The session is cleared on every call, before the guard, so repeated signals keep clearing it
     * while the single dialog stays on screen.
     */
    private void showDialogForRideCanceledByUser() {
        session.setNewRequestScreen(false);
        session.clearTrip();
        if (dialogCancel != null && dialogCancel.isShowing()) return;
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
        // Back and outside taps cannot dismiss the dialog, so OK is the only way out, and it
        // finishes the activity with the session already cleared.
        dialogCancel.setCancelable(false);
        dialogCancel.show();
    }

    /**
     * Confirmation for the sheet's cancel button. Only OK sends the cancel request, using the id
     * captured when the button was tapped.
     */
    private void showDialogForCancelRide(final String rideID) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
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
                        API_CANCEL_RIDE(rideID);
                    }
                })
                .create()
                .show();
    }

    /**
     * Uses the same endpoint as the back-button path, but on success it also resets the
     * new-request flag before clearing the trip and switching to MainScreenActivity.
     */
    private void API_CANCEL_RIDE(String rideID) {
        NetworkHelper helper = new NetworkHelper(this, "trip/cancelbydriver");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int responseCode, JSONObject jsonObject) {
                stopProgress();
                session.setNewRequestScreen(false);
                session.clearTrip();
                finish();
                MainScreenActivity.launch(TripPickupActivity.this);
            }

            @Override
            public void onError(int responseCode, String rawJson) {
                stopProgress();
                // An error body that matches the backend's ride-cancelled text, ignoring case,
                // means the ride is already gone, so the user is told and sent to the main screen.
                // Any other error is shown in a snackbar and the screen stays.
                if (rawJson.equalsIgnoreCase(getString(R.string.ride_cancel_message_backend))) {
                    new AlertDialog.Builder(TripPickupActivity.this)
                            .setTitle(R.string.ride_cancelled)
                            .setMessage(rawJson)
                            .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                    MainScreenActivity.launch(TripPickupActivity.this);
                                }
                            })
                            .create().show();
                } else {
                    mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), rawJson);
                }
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("trip_id", rideID);
        map.put("reason_for_cancel", "test");
        helper.executeRequest(map);
    }


    /**
     * Reads the fused provider's cached last location rather than requesting a fresh fix. A
     * non-null result records the position, reframes the camera and requests time and distance. A
     * null result or a failed task leaves the views untouched.
     */
    private void getDeviceCurrentLocation() {

        // A missing fine-location grant is only logged. The read still goes ahead, and a
        // SecurityException from it is caught below.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger.Error("Permission Check");
        }
        try {
            Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
            locationResult.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    stopProgress();
                    if (task.isSuccessful()) {
                        Location mLastKnownLocation = task.getResult();

                        if (mLastKnownLocation != null) {
                            mCurrentLatLng = new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
                            moveCameraToCurrentLocation();
                            getDistance(String.valueOf(mCurrentLatLng.latitude), String.valueOf(mCurrentLatLng.longitude));
                        }
                    }
                }
            });

            locationResult.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    stopProgress();
                    // Only a network error produces a toast; every other failure is silent.
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        if (apiException.getStatusCode() == CommonStatusCodes.NETWORK_ERROR) {
                            Toast.makeText(TripPickupActivity.this, getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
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
     * Asks user/timedistance for the trip from the driver's position to the pickup point. The
     * device position goes in the pickup fields and the pickup point in the dropoff fields.
     */
    private void getDistance(String currentLat, String currentLong) {
        NetworkHelper helper = new NetworkHelper(this, "user/timedistance");
        helper.setShouldPromptOnNoInternet(false);
        helper.setResponseListener(new APIResponseListener() {

            @Override
            public void onPreExecute() {
                // Spinners replace the time and distance texts while the request runs; a
                // successful response with a body swaps them back.
                mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.VISIBLE);
                mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.VISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject jsonObject) {
                if (jsonObject != null) {

                    // Each value is parsed as an integer, and an empty or non-integer value such
                    // as "12.5" falls back to 0.
                    int time = 0;
                    try {
                        time = Integer.parseInt(jsonObject.optString("duration"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int distance = 0;
                    try {
                        distance = Integer.parseInt(jsonObject.optString("distance"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Integer division truncates the values. For example, duration 750 gives 750 /
                    // 60 = 12 minutes, and distance 5400 gives 5400 / 1000 = 5 km.
                    mBindings.includedBottomSheet.tvTime.setText(getString(R.string.d_min_away, time / 60));
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km, distance / 1000));

                    mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.INVISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.INVISIBLE);

                    mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
                    mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int responseCode, String rawJson) {
                mBindings.includedBottomSheet.progressBarForTime.setVisibility(View.INVISIBLE);
                mBindings.includedBottomSheet.layoutOnRide.progressBarForDistance.setVisibility(View.INVISIBLE);
            }
        });

        AppSession.getCurrentRide(session);

        HashMap<String, String> data = new HashMap<>();
        data.put("pickup_latitude", currentLat);
        data.put("pickup_longitude", currentLong);
        data.put("dropoff_latitude", String.valueOf(mPickupLat));
        data.put("dropoff_longitude", String.valueOf(mPickupLong));
        helper.executeRequest(data);
    }


    private String generateDirectionsUrl(LatLng origin, LatLng dest) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        // Sensor enabled
        String sensor = "sensor=false";

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + getString(R.string.google_maps_key);
        // Output format
        String output = "json";

        return output + "?" + parameters;
    }

    private void moveCameraToCurrentLocation() {

        // Getting LatLng coordinates
        LatLng latLngOrigin = new LatLng(mPickupLat, mPickupLong);
        // Bounds always include the pickup point, and include the device position only once a
        // location read has set it.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngOrigin);
        if (mCurrentLatLng != null) {
            LatLng latLngDest = new LatLng(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
            builder.include(latLngDest);
        }
        // The padding is a tenth of the screen width on each side; for example, a 1080-pixel-wide
        // screen gives 108 px.
        gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) (getResources().getDisplayMetrics().widthPixels * 0.1)));
    }
}
