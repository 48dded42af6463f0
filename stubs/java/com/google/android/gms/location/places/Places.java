// Stand-in for Google Play services' Places: the real client only talks to the Play services app, a host program that isn't here, and the old Places API it used is no longer served.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api GEO_DATA_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
