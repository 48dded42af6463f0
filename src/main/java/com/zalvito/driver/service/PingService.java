/*
 * Sends the driver's position to the server while the user is logged in. A start command connects
 * a Google Play services location client, or re-requests updates if the client is already
 * connected; onConnected checks permission, keeps the last known fix and subscribes. Each update
 * is stored in location and posted to driver/changelocation, and when offline retryHandler resends
 * the stored location a minute later. onDestroy cancels retries and updates, then disconnects.
 */
package com.zalvito.driver.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.utils.AppSession;
import com.common.utils.Logger;
import com.common.utils.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;

/**
 * This service will send device location of driver to server on time base steps
 */
public class PingService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    SessionManager session;
    Location location;

    /**
     * One minute is 1000 * 60 = 60000 ms; the offline retry waits that long and location updates
     * use half of it, 30000 ms.
     */
    private static final int ONE_MINIUITE = 1000 * 60;
    private final int MIN_TIME_IF_NO_INTERNET = ONE_MINIUITE;
    private final int DEFAULT_FREQANCY = ONE_MINIUITE / 2;
    GoogleApiClient mGoogleApiClient;

    public PingService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Set before any update is requested, so onLocationChanged always has a session to check
        // the login against.
        session = new SessionManager(getApplicationContext());
        Logger.Error("OnStartOnStartcommand");

        // A live client only re-registers its request; otherwise updates start from onConnected
        // once connect succeeds.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            sendPingOnTimeBase(DEFAULT_FREQANCY);
        } else {
            // Builds the client only on the first start; a later start reuses the one that may
            // still be connecting.
            if (mGoogleApiClient == null) {
                setUpLocationService();
            }
            mGoogleApiClient.connect();
        }


        // The intent is never read, so a sticky restart with a null intent takes the same path.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        Logger.Error("OnStartOnCreate");
    }

    @Override
    public void onDestroy() {
        Logger.Error("ServiceOnDestory");
        retryHandler.removeMessages(0);
        try {
            // Caught because the client may be null or unconnected here; failures are only
            // printed, so super.onDestroy still runs.
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * for getting device location
     */
    private void setUpLocationService() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.Error("GoogleClientonConnected");
        // Updates need fine or coarse location; with neither granted, the service stops instead of
        // subscribing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }
        // The last known fix may be null until the first update arrives.
        location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        sendPingOnTimeBase(DEFAULT_FREQANCY);
    }

    @Override
    public void onConnectionSuspended(int cause) {

        Logger.Error("GoogleClientonSuspended");

        mGoogleApiClient.connect();

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logged; the next start command calls connect again because the client is not
        // connected.
        Log.i("Location Service", "Connection failed. Error: " + connectionResult.getErrorCode());

    }

    /**
     * @param location location object of current loation of driver
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.i("Location Service", "" + location.toString());
        this.location = location;

        // A logged-out user ends the service at the next update instead of sending.
        if (AppSession.isUserLoggedIn(session)) {
            API_SendLocation(String.valueOf(location.getLatitude()), String.valueOf(location
                    .getLongitude()));


        } else {
            this.stopSelf();
        }

    }


    /**
     * retries sending the last known location once the delay for a missing connection has passed
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Any message resends the stored location; if still offline, API_SendLocation queues
            // another one, so retries repeat each minute until one goes out.
            super.dispatchMessage(msg);
            API_SendLocation(String.valueOf(location.getLatitude()), String.valueOf(location
                    .getLongitude()));
        }
    };


    /**
     * @param Frequance interval in milliseconds for location updates
     */
    private void sendPingOnTimeBase(int Frequance) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // With DEFAULT_FREQANCY this requests a 30000 / 8 = 3750 ms interval and a 30000 ms
        // fastest interval, at high-accuracy priority.
        locationRequest.setInterval(Frequance / 8);
        locationRequest.setFastestInterval(Frequance);
        // Registering the same listener again replaces its earlier request, so repeated starts do
        // not stack subscriptions.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, locationRequest, this);
        }
    }


    /**
     * @param latitude  latitude
     * @param longitudt longitude
     *                  <p/>
     *                  API call to sending location coordinates to server
     */
    private void API_SendLocation(String latitude, String longitudt) {
        if (isConnectedToInternet()) {
            // A new helper for each send, with no response listener and the no-internet prompt
            // turned off.
            NetworkHelper locationHelper = new NetworkHelper(getApplicationContext(), "driver/changelocation");
            locationHelper.setShouldPromptOnNoInternet(false);

            HashMap<String, String> locationParams = new HashMap<>();
            locationParams.put("latitude", latitude);
            locationParams.put("longitude", longitudt);

            locationHelper.executeRequest(locationParams);
        } else {
            // The retry after 60000 ms sends whatever location is stored by then, not necessarily
            // these coordinates.
            retryHandler.sendEmptyMessageDelayed(0, MIN_TIME_IF_NO_INTERNET); // schedule next update
        }


    }

    /**
     * validate if network is available or not
     */
    protected boolean isConnectedToInternet() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network, or when that network is not both available and
        // connected.
        return activeNetwork != null &&
                activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

}
