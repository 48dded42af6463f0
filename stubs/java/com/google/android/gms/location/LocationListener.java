// Stand-in for Google Play services' fused-location LocationListener: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
