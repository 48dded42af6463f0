// Stand-in for Google Play services' SettingsClient: the real client only talks to the Play services app, a host program that isn't here.
// Without the Play services app no settings dialog can be offered, so the check succeeds.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public class SettingsClient {
    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new Task<>(new LocationSettingsResponse());
    }
}
