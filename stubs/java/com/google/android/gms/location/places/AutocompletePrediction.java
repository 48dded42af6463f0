// Stand-in for Google Play services' AutocompletePrediction: the real client only talks to the Play services app, a host program that isn't here, and the old Places API it used is no longer served.
// Made by GeoDataApi from an android.location.Address.
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String query;
    private final String primaryText;
    private final String secondaryText;

    AutocompletePrediction(String query, String primaryText, String secondaryText) {
        this.query = query;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The place's own name (the city for a city filter); a non-null style marks the typed text in it. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return mark(primaryText, matchStyle);
    }

    /** Where the place lies (region, country). */
    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return mark(secondaryText, matchStyle);
    }

    private CharSequence mark(String text, CharacterStyle matchStyle) {
        int start = text.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
        if (matchStyle == null || start < 0 || query.isEmpty()) return text;
        SpannableString marked = new SpannableString(text);
        marked.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return marked;
    }
}
