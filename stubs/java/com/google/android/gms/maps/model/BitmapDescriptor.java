// Stand-in for Google Maps' BitmapDescriptor: the real client only talks to the Play services app, a host program that isn't here.
// Nothing is drawn, so it keeps no drawable.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
