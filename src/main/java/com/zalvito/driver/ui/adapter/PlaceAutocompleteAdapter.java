/*
 * Supplies an autocomplete field with place predictions. The filter's performFiltering runs on a
 * worker thread and calls getAutocomplete with the typed text. publishResults then replaces the
 * adapter's contents with the result on the main thread. getView fills each two-line row from a
 * prediction: its primary text on top and its secondary text below. The client, bounds and filter
 * given to the constructor are passed unchanged to every lookup.
 */
package com.zalvito.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for what is typed, looked up through the Places API on the filter's worker
 * thread; each row shows the place's name and where it lies.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> {

    private GoogleApiClient mGoogleApiClient;
    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;

    public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        // text1 is named as the field ArrayAdapter fills by default; getView overwrites it and
        // text2 straight after.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView or inflates the two-line layout and sets text1 from the
        // item, which the next lines replace.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPrimaryText(null));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSecondaryText(null));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint, such as a cleared field, leaves values null and count 0, so
                // publishResults only clears the list.
                if (constraint != null) {
                    ArrayList<AutocompletePrediction> list = getAutocomplete(constraint);
                    results.values = list;
                    results.count = list.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing first means the list holds only the latest lookup's predictions, never
                // a mix with earlier ones.
                clear();
                if (results.values != null)
                    addAll((ArrayList<AutocompletePrediction>) results.values);
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text the field takes when a suggestion is picked: the place's
                // primary text, without styling.
                return ((AutocompletePrediction) resultValue).getPrimaryText(null);
            }
        };
    }

    /**
     * Blocks until the lookup is done, so it runs off the main thread. A failed lookup gives no
     * suggestions.
     */
    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // await blocks the calling thread for up to 60 seconds; this is why it is only called from
        // performFiltering.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter)
                .await(60, TimeUnit.SECONDS);
        ArrayList<AutocompletePrediction> list = new ArrayList<>();
        // When the lookup fails, the list stays empty, so the field shows no suggestions instead
        // of an error.
        if (buffer.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : buffer) {
                list.add(prediction);
            }
        }
        return list;
    }
}
