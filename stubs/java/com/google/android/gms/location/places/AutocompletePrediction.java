// Stand-in for Google Play services' AutocompletePrediction: the real client only talks to the Play services app, a host program that isn't here, and the old Places API it used is no longer served.
// Made by GeoDataApi from an android.location.Address.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String primaryText;
    private final String secondaryText;

    AutocompletePrediction(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The place's own name (the city for a city filter), as plain text. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return primaryText;
    }

    /** Where the place lies (region, country), as plain text. */
    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }
}
