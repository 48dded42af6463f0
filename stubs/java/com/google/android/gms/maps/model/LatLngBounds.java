// Stand-in for Google Maps' LatLngBounds: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in camera and place lookup do not use bounds, so none are kept.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    LatLngBounds() {
    }

    public static final class Builder {
        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
