// Stand-in for Google Play services' LocationSettingsStates: the real client only talks to the Play services app, a host program that isn't here.
// Callers only hold it; nothing is read from it.
package com.google.android.gms.location;

public final class LocationSettingsStates {
}
