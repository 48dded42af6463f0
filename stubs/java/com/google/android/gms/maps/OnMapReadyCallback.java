// Stand-in for Google Maps' OnMapReadyCallback: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
