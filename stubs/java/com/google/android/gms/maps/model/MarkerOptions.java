// Stand-in for Google Maps' MarkerOptions: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in Marker keeps nothing, so neither do its options.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
