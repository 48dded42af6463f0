// Stand-in for Google Play services' FusedLocationProviderClient: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Activity activity;

    FusedLocationProviderClient(Activity activity) {
        this.activity = activity;
    }

    /** The device's newest last known location (null when none is known), from LocationManager. */
    public Task<Location> getLastLocation() {
        return new Task<>(FusedLocationProviderApi.lastLocation(activity));
    }
}
