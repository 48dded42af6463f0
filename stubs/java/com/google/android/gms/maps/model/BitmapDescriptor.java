// Stand-in for Google Maps' BitmapDescriptor: the real client only talks to the Play services app, a host program that isn't here.
// Names the drawable a marker is drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
