/*
 * Drives the screen a driver sees while heading to a passenger's pickup point: it shows the pickup
 * on a map, tracks the driver's position and shows time and distance. It also polls and listens
 * for passenger cancellation, and lets the driver call the passenger, open navigation, start the
 * trip or cancel it. The ride and passenger come from the launching intent, and so does the
 * pickup that the time and distance request measures to. Location updates begin only after the
 * Google API client connects and the location settings check succeeds. Polling and the broadcast
 * receiver are set up in onCreate and the client once the map is ready, and all three are torn
 * down in onDestroy.
 */
package com.zalvito.driver.ui.activity.dispatcher;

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

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityPickUpBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.UpcomingAPIModel;
import com.zalvito.driver.utils.Utils;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseActivity;

/**
 * Driver is on the way to pick up for trip with google map
 * 
 */

@RuntimePermissions
public class DispatcherTripPickupActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Any local broadcast with the cancel_trip_broadcast action ends in the same cancellation
	 * dialog that the status poll uses, so both paths converge on one handler.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			showDialogforRideCanceledByUser();
		}
	};

	/**
	 * Request code passed to startResolutionForResult and matched again in onActivityResult to
	 * resume location updates after the driver accepts the settings change.
	 */
	private static final int GPS_ENABLE = 1000;

	private final long timeInMilli = 1000 * 60;

	/**
	 * Kept so that showDialogforRideCanceledByUser can skip creating a second dialog while one is
	 * still showing.
	 */
	private Dialog dialogCancel;
	/**
	 * Built in startLocationService and reused by onActivityResult, so a settings resolution
	 * registers updates with the same request.
	 */
	private LocationRequest mLocationRequest;
	private AlertDialog dialog;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Both are read from intent extras in populateViews and dereferenced without null checks, so
	 * launch must always supply them.
	 */
	private Ride mCurrentRide;
	private UpcomingAPIModel.Upcomming.User mCurrentPassenger;
	/**
	 * Assigned asynchronously in onMapReady, so it stays null until the map fragment finishes
	 * loading.
	 */
	GoogleMap gMap;
	ActivityPickUpBinding mBindings;

	/**
	 * The handler and runnable form a self-rescheduling loop, and the pair is kept so onDestroy
	 * can remove the pending callback.
	 */
	private Handler handler;
	private Runnable runnable;

	/**
	 * Extras are read back with getSerializableExtra under the keys ride and passenger, so these
	 * keys must match populateViews.
	 */
	public static void launch(Activity activity, Ride ride, UpcomingAPIModel.Upcomming.User passenger) {
		Intent intent = new Intent(activity, DispatcherTripPickupActivity.class);
		intent.putExtra("ride", ride);
		intent.putExtra("passenger", passenger);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// populateViews runs first because initMap's callback, initTimer and the click handlers
		// all read mCurrentRide and mCurrentPassenger, which it sets.
		mBindings = DataBindingUtil.setContentView(this, R.layout.activity_pick_up);
		populateViews();
		initMap();
		initTimer();
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// the activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
				new IntentFilter("cancel_trip_broadcast"));
	}

	protected synchronized void buildGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(Places.GEO_DATA_API).addApi(LocationServices.API).build();
		// connect is asynchronous; onConnected later starts location updates and
		// onConnectionFailed only logs.
		mGoogleApiClient.connect();
	}


	/**
	 * Populate views and set on click listeners.
	 */

	private void populateViews() {
		/**
		 * Hiding distance and time initially
		 */
		mBindings.includedBottomSheet.tvTime.setVisibility(View.INVISIBLE);
		// Time and distance stay hidden until the first successful timedistance response in
		// changeLocation makes them visible.
		mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.INVISIBLE);

		/**
		 * Fetching the current ride and passenger object from intent
		 */
		mCurrentRide = (Ride) getIntent().getSerializableExtra("ride");
		// If the origin is null, the pickup address text below becomes empty, but the navigation
		// button and map still read origin fields directly.
		mCurrentPassenger = (UpcomingAPIModel.Upcomming.User) getIntent().getSerializableExtra("passenger");

		/**
		 * Setting the pickup address
		 */
		mBindings.tvPickupAddress.setText("" + (mCurrentRide.getLocation().getOrigin() == null ? ""
				: mCurrentRide.getLocation().getOrigin().getLocation()));

		mBindings.includedBottomSheet.layoutOnRide.tvName
				.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());

		/**
		 * Calling passenger when you click on call button
		 */
		mBindings.includedBottomSheet.layoutOnRide.ivCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The generated permissions dispatcher runs call() at once when CALL_PHONE is
				// granted, otherwise it shows the rationale or requests the permission.
				DispatcherTripPickupActivityPermissionsDispatcher.callWithCheck(DispatcherTripPickupActivity.this);
			}
		});

		/**
		 * Navigating to the pickup location when clicked on navigation button
		 */
		mBindings.ivDirectionPickup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Latitude and longitude are passed as the raw strings stored on the ride and go
				// straight into the geo URI.
				initNavigation(mCurrentRide.getLocation().getOrigin().getLatitude(),
						mCurrentRide.getLocation().getOrigin().getLongitude(),
						mCurrentRide.getLocation().getOrigin().getLocation());
			}
		});
		mBindings.includedBottomSheet.btnStartEndTrip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A status check goes out alongside the start request, and the two responses are
				// handled independently with no ordering between them.
				checkTripStatus(String.valueOf(mCurrentRide.getId()));
				startRide(String.valueOf(mCurrentRide.getId()));
			}
		});

		/**
		 * Cancel the ride if ride has not been started with the passsenger
		 */
		mBindings.includedBottomSheet.btnCancelTrip.setOnClickListener(view -> {

			// Only opens a confirmation dialog; the cancel request is sent from its positive
			// button.
			showDialogForCancelRide(String.valueOf(mCurrentRide.getId()));
		});
	}


	/**
	 * Polls the trip status every ten seconds
	 */
	  private void initTimer() {
		  
		  // The handler is bound to the main thread's looper because onCreate runs there, so
		  // checkTripStatus and its callbacks run on the UI thread.
		  handler = new Handler();
		  runnable = new Runnable() {
			@Override
			public void run() {
				checkTripStatus(String.valueOf(mCurrentRide.getId()));
				// Reposting itself keeps the poll going every 10000 ms until onDestroy removes the
				// callback.
				handler.postDelayed(this, 10000L);
			}
		};
		// The first check fires after 10 seconds, not immediately.
		handler.postDelayed(runnable, 10000L);
	}

	/**
	 * Method initializing google map
	 */

	public void initMap() {
		// The guard prevents requesting a second map callback once gMap has been assigned.
		if (gMap == null) {
			((MapFragment) getFragmentManager().findFragmentById(R.id.map))
					.getMapAsync(new OnMapReadyCallback() {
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
							// Coordinates are stored as strings, so a non-numeric value makes
							// parseDouble throw inside the map callback.
							LatLng centerLocation = new LatLng(Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLatitude())
									, Double.parseDouble(mCurrentRide.getLocation().getOrigin().getLongitude()));
							googleMap.addMarker(new MarkerOptions().position(centerLocation)
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_black)));
							// Zoom level 18 centres the camera tightly on the pickup marker.
							gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLocation, 18));
							// The client is built only after gMap is set, because the
							// location-settings callback calls gMap.setMyLocationEnabled.
							buildGoogleApiClient();
						}
					});
		}
	}

	@Override
	public void overridePendingTransition(int animationIn, int AnimationOut) {
		// The passed animations are ignored, so every transition on this activity uses the
		// slide_in_top and slide_out_bottom pair.
		super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
	}

	/**
	 * Start ride API to notify the trip has started and redirect the driver to
	 * dropoff location
	 *
	 * @param tripId
	 *            :trip id of current trip
	 */
	private void startRide(String tripId) {
		// NetworkHelper takes the endpoint path and the parameter map, and reports back through
		// the listener set below.
		NetworkHelper helper = new NetworkHelper(this, "booking/start");
		helper.setResponseListener(new APIResponseListener() {
			@Override
			public void onPreExecute() {
				showProgress();
			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				stopProgress();
				try {
					// The Ride and User objects are saved into the session as JSON strings for the
					// drop-off screen; a missing key is only printed, and the launch below still
					// runs.
					session.saveCurrentTripData(response.getJSONObject("Ride").toString());
					session.saveCurrentPassengerData(response.getJSONObject("User").toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Finishing after the launch removes this screen from the back stack, so back from
				// drop-off does not return here.
				DispatcherDropOffActivity.launch(DispatcherTripPickupActivity.this);
				finish();
			}

			@Override
			public void onError(int errorCode, String erroMessage) {
				stopProgress();
				// On failure the driver stays on this screen and sees the server's message.
				mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), erroMessage);
			}
		});
		Map<String, String> params = new HashMap<>();
		params.put("trip_id", tripId);
		helper.executeRequest(params);
	}

	@NeedsPermission(Manifest.permission.CALL_PHONE)
	public void call() {
		// Example: a phone number of 5551234 yields the URI tel:5551234.
		Intent phoneIntent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + mCurrentPassenger.getPhoneNo()));
		// This check repeats what the dispatcher already ensured; if the permission is missing it
		// returns quietly without placing a call.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		startActivity(phoneIntent);
	}

	@OnShowRationale(Manifest.permission.CALL_PHONE)
	public void showRationaleForCall(PermissionRequest request) {
		// The rationale does not continue the request; the positive button calls
		// openAppPermissionSettings, and the negative button only closes the dialog.
		new android.app.AlertDialog.Builder(this).setMessage(R.string.go_permission_settings)
				.setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openAppPermissionSettings();
					}
				}).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	@OnPermissionDenied(Manifest.permission.CALL_PHONE)
	public void showDeniedForCamera() {
		mDailogs.showSnackBar(mBindings.tvPickupAddress, getString(R.string.go_permission_settings));
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding the result lets the generated dispatcher run call() on a grant or the denial
		// handler otherwise.
		DispatcherTripPickupActivityPermissionsDispatcher.onRequestPermissionsResult(DispatcherTripPickupActivity.this,
				requestCode, grantResults);
	}

	/**
	 * Redirect the driver to a map application and navigate to pickup
	 * location
	 *
	 * @param lat
	 *            : location latitude
	 * @param lng
	 *            : location longitude
	 * @param address
	 *            : location address
	 */
	private void initNavigation(String lat, String lng, String address) {
		// Example: lat 12.9, lng 77.6 and address Gate 2 build geo:12.9,77.6?q=Gate%202, which a
		// maps app can open.
		String uriBegin = "geo:" + lat + "," + lng;
		String encodedQuery = Uri.encode(address);
		String uriString = uriBegin + "?q=" + encodedQuery;
		Uri uri = Uri.parse(uriString);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// There is no check that an app can handle ACTION_VIEW for this URI before starting it.
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		Logger.Error("Google API client connected");
		// Location updates can only be requested once the client is connected, which is why this
		// call is made here rather than in onCreate.
		startLocationService();
	}

	@Override
	public void onConnectionSuspended(int i) {
		Logger.Error("Google API client suspended");
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		Logger.Error("onConnectionFailed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());

	}

	@Override
	public void onLocationChanged(Location location) {
		// Null fixes are ignored; every real fix triggers a timedistance request.
		if (location == null) {
			return;
		}
		changeLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
	}

	@NeedsPermission({ Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION })
	public void startLocationService() {
		if (mGoogleApiClient != null) {
			// The request and settings check below must finish before updates are registered; the
			// result arrives asynchronously in onResult.
			mLocationRequest = LocationRequest.create();
			mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
			mLocationRequest.setInterval(15000L);
			mLocationRequest.setFastestInterval(15000L);
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(mLocationRequest);
			// setAlwaysShow asks Play services to show the enable-location dialog whenever a
			// resolution is needed.
			builder.setAlwaysShow(true);

			PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
					.checkLocationSettings(mGoogleApiClient, builder.build());
			result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
				@Override
				public void onResult(@NonNull LocationSettingsResult result) {
					final Status status = result.getStatus();

					// Only SUCCESS and RESOLUTION_REQUIRED are handled; any other status code
					// leaves the driver without location updates.
					switch (status.getStatusCode()) {
						case LocationSettingsStatusCodes.SUCCESS:
							// Updates and the my-location layer are enabled only when fine
							// location is granted; otherwise nothing happens.
							if (ContextCompat.checkSelfPermission(DispatcherTripPickupActivity.this,
									Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
								LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
										mLocationRequest, DispatcherTripPickupActivity.this);
								gMap.setMyLocationEnabled(true);
							}
							break;
						case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
							try {
								// The driver's choice comes back through onActivityResult with
								// request code GPS_ENABLE.
								status.startResolutionForResult(DispatcherTripPickupActivity.this, GPS_ENABLE);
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
		switch (requestCode) {
			case GPS_ENABLE:
				// Cancelling the settings dialog gives a result other than RESULT_OK, so no
				// updates are registered.
				if (resultCode == Activity.RESULT_OK) {
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest,
								this);
						gMap.setMyLocationEnabled(true);
					}
				}
				break;
		}

	}

	/**
	 * When driver location has changed the API will give time and distance
	 * between driver location and pickup location
	 *
	 * @param lat
	 *            :driver lat
	 * @param lng
	 *            :driver lng
	 */
	private void changeLocation(String lat, String lng) {
		NetworkHelper helper = new NetworkHelper(this, "user/timedistance");
		// Turns off the no-internet prompt for this request, which runs on every location fix.
		helper.setShouldPromptOnNoInternet(false);
		helper.setResponseListener(new APIResponseListener() {
			@Override
			public void onPreExecute() {

			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				if (response != null) {
					// Both values default to 0, so a missing or non-numeric field shows 0 minutes
					// or 0 km rather than failing.
					int duration = 0;
					int distance = 0;
					try {
						// optString returns an empty string for a missing key, which makes
						// parseInt throw; the catch keeps the default.
						duration = Integer.parseInt(response.optString("duration"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						distance = Integer.parseInt(response.optString("distance"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					mBindings.includedBottomSheet.tvTime
							.setText(getString(R.string.d_min_away, duration / 60));
					// Likewise a distance of 3450 shows 3 km, and anything under 1000 shows 0.
					mBindings.includedBottomSheet.layoutOnRide.tvKm.setText(getString(R.string.km, distance / 1000));
					mBindings.includedBottomSheet.tvTime.setVisibility(View.VISIBLE);
					mBindings.includedBottomSheet.layoutOnRide.tvKm.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(int errorCode, String erroMessage) {

			}
		});
		Map<String, String> params = new HashMap<>();
		params.put("pickup_latitude", lat);
		params.put("pickup_longitude", lng);
		// The dropoff_* parameters carry the ride origin, so the server measures from the driver
		// to the pickup point.
		params.put("dropoff_latitude", mCurrentRide != null ? mCurrentRide.getLocation().getOrigin().getLatitude() : "0.0");
		params.put("dropoff_longitude", mCurrentRide != null ? mCurrentRide.getLocation().getOrigin().getLongitude() : "0.0");
		helper.executeRequest(params);
	}

	@Override
	protected void onDestroy() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
			mGoogleApiClient.disconnect();
		}
		// Unregistering matches the registration in onCreate, so a broadcast arriving after
		// destruction cannot open a dialog.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		// handler is never null here because initTimer always runs in onCreate; removing the
		// runnable stops the ten-second poll.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	/**
	 * hiting API for trip status to get updated status of the passenger whether he
	 * cancelled the trip or not
	 *
	 * @param tripId:
	 *            trip id of current trip
	 */
	private void checkTripStatus(String tripId) {
		NetworkHelper helper = new NetworkHelper(this, "booking/status");
		helper.setResponseListener(new APIResponseListener() {
			@Override
			public void onPreExecute() {

			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				// A null response makes optInt throw, and the catch swallows it, so that poll
				// round is simply skipped.
				try {
					// optInt returns 0 when status is absent, so only the two listed codes react;
					// both lead to the same cancellation dialog.
					switch (response.optInt("status")) {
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
			public void onError(int errorCode, String erroMessage) {

			}
		});
		Map<String, String> params = new HashMap<>();
		params.put("trip_id", tripId);
		helper.executeRequest(params);
	}

	private void showRideCancelledDialog(String message) {
		// The message argument is not used; both cancellation paths end in
		// showDialogforRideCanceledByUser.
		showDialogforRideCanceledByUser();
	}

	private void showDialogforRideCanceledByUser() {
		// The session is cleared before the duplicate check, so every cancellation signal clears
		// it, even when a dialog is already open.
		session.setNewRequestScreen(false);
		session.clearTrip();
		// Repeated polls or broadcasts while the dialog is open do not stack further dialogs.
		if (dialogCancel != null && dialogCancel.isShowing())
			return;
		dialogCancel = new Dialog(DispatcherTripPickupActivity.this);
		dialogCancel.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogCancel.setContentView(R.layout.dialog_booking_cancel);
		dialogCancel.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogCancel.dismiss();
				// Dismissing and finishing returns the driver to whatever activity is below this
				// one on the back stack.
				finish();
			}
		});
		// Non-cancelable, so the driver can leave only through the OK button.
		dialogCancel.setCancelable(false);
		dialogCancel.show();

	}

	private void showDialogForCancelRide(final String rideID) {
		new android.app.AlertDialog.Builder(this).setTitle(R.string.cancel_request_title)
				.setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
				.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The dialog is dismissed before the request so the progress indicator shown by
				// onPreExecute is not hidden behind it.
				API_CANCEL_RIDE(rideID);
			}
		}).create().show();
	}

	/**
	 * Cancel the ride if driver has not started the ride and he is on the way
	 * API call: Cancel ride
	 *
	 * @param tripId
	 */
	private void API_CANCEL_RIDE(String tripId) {
		NetworkHelper helper = new NetworkHelper(this, "booking/cancelbydriver");
		helper.setResponseListener(new APIResponseListener() {
			@Override
			public void onPreExecute() {
				showProgress();
			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				stopProgress();
				// Clearing the session before launching the main screen means a cancelled trip is
				// not restored there.
				session.setNewRequestScreen(false);
				session.clearTrip();
				finish();
				MainScreenActivity.launch(DispatcherTripPickupActivity.this);
			}

			@Override
			public void onError(int errorCode, String erroMessage) {
				stopProgress();
				// A message matching ride_cancel_message_backend, ignoring case, is treated as a
				// ride already cancelled, and the driver is sent to the main screen after OK.
				if (erroMessage.equalsIgnoreCase(getString(R.string.ride_cancel_message_backend))) {
					new android.app.AlertDialog.Builder(DispatcherTripPickupActivity.this).setTitle(R.string.ride_cancelled)
							.setMessage(erroMessage)
							.setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									finish();
									MainScreenActivity.launch(DispatcherTripPickupActivity.this);

								}
							}).create().show();
				} else {
					// Any other error keeps the driver on this screen with the message shown in a
					// snackbar.
					mDailogs.showSnackBarForLong(mBindings.includedBottomSheet.getRoot(), erroMessage);
				}
			}
		});
		Map<String, String> params = new HashMap<>();
		params.put("trip_id", tripId);
		params.put("reason_for_cancel", "test");
		helper.executeRequest(params);
	}
}
