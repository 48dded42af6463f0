// Stand-in for Google Play services' GeoDataApi: the real client only talks to the Play services app, a host program that isn't here, and the old Places API it used is no longer served.
// Predictions come from the device's android.location.Geocoder instead. The lookup runs on the
// calling thread, so call it, then await(), off the main thread (an adapter's filter does).
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GeoDataApi {
    private static final int MAX_RESULTS = 5;

    GeoDataApi() {
    }

    /**
     * Looks the typed text up with Geocoder.getFromLocationName. With TYPE_FILTER_CITIES only
     * addresses naming a city are kept, the city as primary text. The bounds (a bias only) are
     * not used. A failed lookup gives NETWORK_ERROR.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                 LatLngBounds bounds, AutocompleteFilter filter) {
        List<Address> addresses = new ArrayList<>();
        Status status = new Status(CommonStatusCodes.SUCCESS);
        try {
            addresses = lookUp(new Geocoder(client.getContext()), query);
        } catch (IOException | InterruptedException e) {
            status = new Status(CommonStatusCodes.NETWORK_ERROR);
        }
        boolean cities = filter != null && filter.typeFilter == AutocompleteFilter.TYPE_FILTER_CITIES;
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address address : addresses) {
            String primary = cities ? address.getLocality() : address.getFeatureName();
            if (primary == null) continue;
            String secondary = TextUtils.join(", ", nonNull(address.getAdminArea(), address.getCountryName()));
            predictions.add(new AutocompletePrediction(primary, secondary));
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(status, predictions));
    }

    private static List<Address> lookUp(Geocoder geocoder, String query) throws IOException, InterruptedException {
        if (Build.VERSION.SDK_INT < 33) {
            List<Address> found = geocoder.getFromLocationName(query, MAX_RESULTS);
            return found != null ? found : new ArrayList<Address>();
        }
        // From API 33 the listener form is the one to use; wait for it here.
        final List<Address> found = new ArrayList<>();
        final String[] error = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.addAll(addresses);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error[0] = message == null ? "geocoder failed" : message;
                done.countDown();
            }
        });
        if (!done.await(60, TimeUnit.SECONDS) || error[0] != null) throw new IOException(error[0]);
        return found;
    }

    private static List<String> nonNull(String... parts) {
        List<String> list = new ArrayList<>();
        for (String part : parts) {
            if (part != null) list.add(part);
        }
        return list;
    }
}
