// Stand-in for Google Maps' BitmapDescriptorFactory: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
