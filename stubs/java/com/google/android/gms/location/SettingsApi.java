// Stand-in for Google Play services' SettingsApi: the real client only talks to the Play services app, a host program that isn't here.
// Without the Play services app no settings dialog can be offered, so the check reports the
// settings satisfied (SUCCESS).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS),
                new LocationSettingsStates()));
    }
}
