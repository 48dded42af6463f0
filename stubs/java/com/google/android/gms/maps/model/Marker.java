// Stand-in for Google Maps' Marker: the real client only talks to the Play services app, a host program that isn't here.
// A marker the stand-in GoogleMap keeps in memory.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }
}
