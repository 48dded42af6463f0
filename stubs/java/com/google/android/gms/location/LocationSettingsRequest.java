// Stand-in for Google Play services' LocationSettingsRequest: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in settings check is always satisfied, so the request keeps nothing.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
