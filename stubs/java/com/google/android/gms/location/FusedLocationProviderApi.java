// Stand-in for Google Play services' FusedLocationProviderApi: the real client only talks to the Play services app, a host program that isn't here.
// Locations come from the device's android.location.LocationManager instead.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, Forwarder> registrations = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Asks LocationManager's best enabled provider (GPS first for high accuracy) for updates,
     * delivered on the main thread, replacing an earlier request of the same listener. Updates
     * come no faster than the slower of the interval and the fastest interval, as only this app
     * asks for them; the request is read now, so later changes to it do not count.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = manager(client.getContext());
        Criteria criteria = new Criteria();
        criteria.setAccuracy(request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) return;
        Forwarder forwarder = new Forwarder(manager, listener, request.numUpdates);
        registrations.put(listener, forwarder);
        manager.requestLocationUpdates(provider, Math.max(request.interval, request.fastestInterval), 0,
                forwarder, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder forwarder = registrations.remove(listener);
        if (forwarder != null) forwarder.manager.removeUpdates(forwarder);
    }

    public Location getLastLocation(GoogleApiClient client) {
        return lastLocation(client.getContext());
    }

    /** The newest last known location over the enabled providers, or null when none has one. */
    static Location lastLocation(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Hands LocationManager's updates to the app's listener, up to the requested number. */
    private final class Forwarder implements android.location.LocationListener {
        final LocationManager manager;
        final LocationListener listener;
        int remaining;

        Forwarder(LocationManager manager, LocationListener listener, int numUpdates) {
            this.manager = manager;
            this.listener = listener;
            remaining = numUpdates;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (--remaining <= 0) {
                manager.removeUpdates(this);
                if (registrations.get(listener) == this) registrations.remove(listener);
            }
            listener.onLocationChanged(location);
        }

        // Abstract before API 30, where LocationManager calls them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
