// Stand-in for Google Play services' LocationSettingsStatusCodes: the real client only talks to the Play services app, a host program that isn't here.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
