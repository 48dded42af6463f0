/*
 * Runs the driver's home screen: an online/offline switch, a Google map centred on the device, and
 * a bottom sheet that sums up today's trips and the last trip. onCreateView sets everything up
 * only once. It binds the layout, wires the click handlers, asks for the map and loads the
 * home-page trip data from the server. When the map is ready, location permission goes through
 * HomeFragmentPermissionsDispatcher. Once permission is granted, startLocationService checks the
 * device location settings, shows the system dialog when they can be fixed, and then reads the
 * last known location to centre the camera. The switch state is copied into the session, sent to
 * the server, put back on failure and read again from the session on resume.
 */
package com.zalvito.driver.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentHomeBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.EarningDetailActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.TripHistoryDetailActivity;
import com.zalvito.driver.utils.DateTimeUtils;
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
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseFragment;

/**
 * The permission annotations on startLocationService and on the two dialog methods are matched by
 * HomeFragmentPermissionsDispatcher. It either calls the method directly, shows the rationale
 * dialog or asks for the permissions.
 */
@RuntimePermissions
public class HomeFragment extends BaseFragment {
    /**
     * Request code for the location-settings dialog; onActivityResult matches it to start the
     * location flow again once the user turns location on.
     */
    private static final int GPS_ENABLE = 1000;
    /**
     * Null until onMapReady runs; each use checks for null because location callbacks can arrive
     * before the map exists.
     */
    private GoogleMap gMap;
    private FragmentHomeBinding mBinding;
    /**
     * Last position read from the fused provider; it stays null until the first non-null fix and
     * is used by the recentre button.
     */
    private LatLng currentLatLong;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Stays -1 until the home-page data holds a last trip; the last-trip row opens details only
     * for a positive id.
     */
    private int lastTripId = -1;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept when the view is created again, so the layout, map and data request
        // are set up only the first time and later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            populateLayout();
            initMap();
            // The server call is skipped while the fragment is not attached to an activity.
            if (isAdded())
                API_DRIVER_TRIP_DATA();
        }
        return mBinding.getRoot();
    }


    /**
     * Creates the location client, sets the switch and its label from the session, then wires the
     * switch, the last-trip row, the today's-trip row and the recentre button.
     */
    private void populateLayout() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);
        mBinding.swAvailability.setChecked(session.isOnline());
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.swAvailability.isChecked()) {
                    mBinding.tvDriverStatus.setText(R.string.online);
                } else {
                    mBinding.tvDriverStatus.setText(R.string.off_line);
                }
                // The session takes the new state before the request is sent, so the UI changes at
                // once; changeOnlineStatus puts both back if the server call fails.
                session.setOnlineStatus(mBinding.swAvailability.isChecked());
                changeOnlineStatus(mBinding.swAvailability.isChecked());
            }
        });

        // The today's-trip avatar shows a padded car icon on a circle rather than a user photo;
        // the padding is a dimension resource turned into whole pixels.
        int padding = (int) mActivity.getResources().getDimension(R.dimen._5sdp);
        mBinding.includedBottomSheet.layoutTodayTrip.ivUserImage.setPadding(padding, padding, padding, padding);
        mBinding.includedBottomSheet.layoutTodayTrip.ivUserImage.setImageResource(R.drawable.ic_home_car);
        mBinding.includedBottomSheet.layoutTodayTrip.ivUserImage.setBackgroundResource(R.drawable.shape_circle_request);

        mBinding.includedBottomSheet.tvLastTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastTripId > 0) {
                    TripHistoryDetailActivity.launch(mActivity, lastTripId);
                }
            }
        });

        mBinding.includedBottomSheet.llTodaysTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current time in whole seconds, e.g. 1234567890123 ms becomes
                // 1234567890.
                EarningDetailActivity.launch(mActivity, Calendar.getInstance().getTimeInMillis() / 1000);
            }
        });
        mBinding.ivCurrentLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a known position or a ready map, this falls back to fetching the
                // location, which animates the camera once it arrives and the map is ready.
                if (currentLatLong != null && gMap != null) {
                    // Jumps without animation to zoom 18; the fetch path animates instead.
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLong, 18));
                } else {
                    getDeviceCurrentLocation();
                }
            }
        });
    }

    /**
     * Looks the map up by id in the activity's framework fragment manager, so R.id.map has to be
     * in the activity's layout before this runs. The callback stores the map, turns off its extras
     * and then starts the permission flow.
     */
    public void initMap() {
        // Once a map is stored, getMapAsync is not asked for again.
        if (gMap == null) {
            MapFragment mapFragment = (MapFragment) mActivity.getFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    gMap = googleMap;
                    // Below, the built-in controls and the rotate and tilt gestures are turned
                    // off; ivCurrentLoc takes the place of the my-location button.
                    gMap.setTrafficEnabled(false);
                    gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                    gMap.getUiSettings().setZoomControlsEnabled(false);
                    gMap.getUiSettings().setMapToolbarEnabled(false);
                    gMap.getUiSettings().setMyLocationButtonEnabled(false);
                    gMap.getUiSettings().setCompassEnabled(false);
                    gMap.getUiSettings().setRotateGesturesEnabled(false);
                    gMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                    gMap.getUiSettings().setTiltGesturesEnabled(false);
                    // Starting the permission flow only after gMap is set lets
                    // startLocationService turn on the my-location layer directly when settings
                    // are already fine.
                    HomeFragmentPermissionsDispatcher.startLocationServiceWithCheck(HomeFragment.this);
                    // Either fine or coarse permission is enough to show the my-location layer;
                    // with neither, the method returns and the layer is enabled later, once
                    // startLocationService runs with the permission granted.
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity,
                            Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    gMap.setMyLocationEnabled(true);
                }
            });
        }
    }

    /**
     * Asks for the driver home-page summary with no parameters. Errors are ignored, so the bottom
     * sheet keeps what the layout shows by default.
     */
    private void API_DRIVER_TRIP_DATA() {
        NetworkHelper driverTripData = new NetworkHelper(mActivity, "trip/driverhomepage");
        driverTripData.setResponseListener(new APIResponseListener() {
            @Override
            public void onSuccess(int code, JSONObject object) {
                showBottomSheet(object);
            }

            @Override
            public void onError(int errorCode, String errorBody) {

            }

            @Override
            public void onPreExecute() {

            }
        });
        driverTripData.executeRequest(new HashMap<String, String>());
    }

    /**
     * Called only with location permission, through the dispatcher. It builds a high-accuracy
     * request (10 s interval, 5 s fastest) only to check the device location settings. On success
     * it turns on the my-location layer and fetches the last location. When the settings can be
     * fixed, it shows the system dialog, whose answer comes back in onActivityResult as
     * GPS_ENABLE.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(mActivity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                if (gMap != null) {
                    gMap.setMyLocationEnabled(true);
                }
                getDeviceCurrentLocation();
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only RESOLUTION_REQUIRED is handled; any other status falls through the switch,
                // and location stays off with no message.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {

                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            resolvable.startResolutionForResult(mActivity, GPS_ENABLE);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                        break;
                }

            }
        });
    }

    /**
     * If the user accepts the settings dialog, the flow starts again through the dispatcher. This
     * time the settings check passes and the location is fetched. A cancelled dialog changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GPS_ENABLE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the fine permission is checked here, so a grant of coarse permission
                    // alone doesn't start the flow again.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        HomeFragmentPermissionsDispatcher.startLocationServiceWithCheck(HomeFragment.this);
                        if (gMap != null) {
                            gMap.setMyLocationEnabled(true);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The dispatcher calls this when a rationale is due. The positive button opens the app's
     * permission settings rather than calling permissionRequest, and cancel only dismisses the
     * dialog.
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showRationalDialogForPermissions(final PermissionRequest permissionRequest) {
        new AlertDialog.Builder(mActivity)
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
     * Reached when the permission result is denied, or when a rationale request is cancelled
     * through the dispatcher; the snackbar is anchored to the status label.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showDialogForPermissionsDenied() {
        mDialogs.showSnackBar(mBinding.tvDriverStatus, getString(R.string.permission_msg_location));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match its own request code and then call
        // startLocationService or the denied message.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(HomeFragment.this, requestCode, grantResults);
    }

    /**
     * Sends the requested state as is_online, Y for true and N for false; the errors are handled
     * here, and success needs no action because the UI already shows the new state.
     */
    private void changeOnlineStatus(final boolean isOnline) {
        NetworkHelper helper = new NetworkHelper(mActivity, "driver/changeonlinestatus");
        // Without a network the request fails into onError, like any other failure.
        helper.setShouldPromptOnNoInternet(false);
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onSuccess(int responseCode, JSONObject responseObject) {

            }

            @Override
            public void onError(int errorCode, String errorString) {
                // The server keeps the old status, so the session and the switch go back to it.
                session.setOnlineStatus(!isOnline);
                mBinding.swAvailability.setChecked(!isOnline);
                // The label is set to the opposite of the requested state, which matches the
                // switch once it is put back.
                mBinding.tvDriverStatus.setText(isOnline ? R.string.off_line : R.string.online);
                mDialogs.showToast(errorString);
            }

            @Override
            public void onPreExecute() {

            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("is_online", isOnline ? "Y" : "N");
        helper.executeRequest(params);
    }

    /**
     * Reads the fused provider's last known location while a progress indicator shows. A non-null
     * result is stored and the camera animates to it at zoom 18. A null result tries again every 5
     * s while the fragment is added. Each successful read also binds the activity's ping service,
     * so mActivity has to be a MainScreenActivity.
     */
    private void getDeviceCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // A missing fine permission is only logged here; if the call is refused, the
            // SecurityException handler below stops the progress indicator.
            Logger.Error("Permission Check");
        }
        showProgress();
        try {
            Task<Location> task = mFusedLocationProviderClient.getLastLocation();
            task.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    stopProgress();
                    if (task.isSuccessful()) {
                        ((MainScreenActivity) mActivity).bindPingService();
                        Location location = task.getResult();
                        if (location == null) {
                            // No fix is known yet (as after a reboot); the ping service started
                            // above asks for one, so this asks again after the request's fastest
                            // interval, while the fragment is still added.
                            mBinding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) getDeviceCurrentLocation();
                                }
                            }, 5000);
                        } else {
                            currentLatLong = new LatLng(location.getLatitude(), location.getLongitude());
                            // The button can ask before the map is ready; onMapReady then fetches
                            // the location again and moves the camera.
                            if (gMap != null) {
                                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLong, 18));
                            }
                        }
                    }


                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    stopProgress();
                    // Only a network error from the location API shows a message; other failures
                    // just stop the progress indicator.
                    if (e instanceof ApiException) {
                        if (((ApiException) e).getStatusCode() == CommonStatusCodes.NETWORK_ERROR) {
                            Toast.makeText(mActivity, getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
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
     * Fills the bottom sheet from the home-page response. today_trip sets the count, online time
     * and total, and its row is hidden when today_trip is missing. A non-empty last_trip sets the
     * name, photo, fare and time and stores lastTripId. Without it, the whole sheet is hidden.
     */
    private void showBottomSheet(JSONObject object) {
        JSONObject todayTrip = object.optJSONObject("today_trip");
        if (todayTrip != null && isAdded()) {
            String tCount = todayTrip.optString("no_of_trip");
            // The count goes into the _trips format string as the raw text from the response.
            mBinding.includedBottomSheet.layoutTodayTrip.tvName.setText(getString(R.string._trips, tCount));
            String onlineTime = todayTrip.optString("online_time");
            mBinding.includedBottomSheet.layoutTodayTrip.tvTime.setText(DateTimeUtils.getDateToShow(onlineTime, "hh:mm aa"));
            // The isNull check matters because optString turns a JSON null into the text "null"; a
            // null total is passed on as Java null instead.
            String totalAmount = (!todayTrip.isNull("total_amount")) ? todayTrip.optString("total_amount") : null;
            Utils.showPriceInTextView(mBinding.includedBottomSheet.layoutTodayTrip.tvPrice, totalAmount);
            mBinding.includedBottomSheet.llTodaysTrip.setVisibility(View.VISIBLE);
        } else {
            mBinding.includedBottomSheet.llTodaysTrip.setVisibility(View.GONE);
        }

        JSONObject lastTrip = object.optJSONObject("last_trip");
        if (lastTrip != null && lastTrip.length() > 0 && isAdded()) {
            JSONObject user = lastTrip.optJSONObject("user");
            String name = user.optString("name");
            mBinding.includedBottomSheet.layoutLastTrip.tvName.setText(name);
            String image = user.optString("image");
            GlideUtils.loadProfileImage(Glide.with(mContext), image, mBinding.includedBottomSheet.layoutLastTrip.ivUserImage);
            lastTripId = lastTrip.optInt("trip_id");
            String ride_fare = lastTrip.optString("ride_fare");
            Utils.showPriceInTextView(mBinding.includedBottomSheet.layoutLastTrip.tvPrice, ride_fare);
            String datetime = lastTrip.optString("datetime");
            if (!TextUtils.isEmpty(datetime)) {
                // datetime has to be all digits, such as "1234567890", because Long.parseLong
                // throws on anything else; an empty value leaves the time field as it was.
                long dateInt = Long.parseLong(datetime);
                mBinding.includedBottomSheet.layoutLastTrip.tvTime.setText(DateTimeUtils.getDateToShow(dateInt, "hh:mm aa"));
            }
            mBinding.includedBottomSheet.llLastTrip.setVisibility(View.VISIBLE);
        } else {
            mBinding.includedBottomSheet.bottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // onCreateView doesn't bind an existing binding again, so the switch and the label are
        // read from the session each time the fragment resumes.
        super.onResume();
        //Refresh online offline status while coming back to this fragment.
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setChecked(session.isOnline());
    }
}
