// Stand-in for Google Maps' CameraUpdate: the real client only talks to the Play services app, a host program that isn't here.
// The stand-in GoogleMap keeps no camera, so the update carries nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
