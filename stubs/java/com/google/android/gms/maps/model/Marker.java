// Stand-in for Google Maps' Marker: the real client only talks to the Play services app, a host program that isn't here.
// What the stand-in GoogleMap's addMarker returns; nothing is drawn, so it keeps nothing.
package com.google.android.gms.maps.model;

public final class Marker {
}
