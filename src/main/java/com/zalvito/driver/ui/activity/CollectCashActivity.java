/*
 * Final fare screen of a trip. It shows the trip fare, fee, service tax and total from the
 * RideFare passed in, and the collect button reports the total as cash received for the current
 * ride to "trip/collectcash". A confirmed reply clears the stored trip, opens the passenger rating
 * screen with the same fare and closes this screen. Each resume records trip screen 3 in the
 * session.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityCollectCashBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideFare;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class CollectCashActivity extends BaseActivity {

    ActivityCollectCashBinding mBindings;
    private RideFare rideFare;
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;

    /**
     * The fare travels as a Serializable extra under "ride_fare", which populateViews reads back.
     */
    public static void launch(Activity context, RideFare rideFare) {
        Intent intent = new Intent(context, CollectCashActivity.class);
        intent.putExtra("ride_fare", rideFare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_collect_cash);
        populateViews();
    }

    private void populateViews() {
        // The ride comes from the session rather than the intent, so its id belongs to whichever
        // trip is currently stored.
        rideFare = (RideFare) getIntent().getSerializableExtra("ride_fare");
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);

        // Each amount is converted with String.valueOf before Utils formats it into its view.
        Utils.showPriceInTextView(mBindings.tvTripFare, String.valueOf(rideFare.getTripFare()));
        Utils.showPriceInTextView(mBindings.tvFee, String.valueOf(rideFare.getCabeFare()));
        Utils.showPriceInTextView(mBindings.tvServiceTax, String.valueOf(rideFare.getServiceTax()));
        Utils.showPriceInTextView(mBindings.tvTotal, String.valueOf(rideFare.getTotalFare()));

        mBindings.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount sent is the same total that is shown in tvTotal.
                collectCash(String.valueOf(mCurrentRide.getId()), String.valueOf(rideFare.getTotalFare()));
            }
        });

    }

    /**
     * Whatever animations a caller passes in, this screen always uses slide-in-top and
     * slide-out-bottom.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void collectCash(String rideId, String amount) {
        NetworkHelper mNetworkHelper = new NetworkHelper(this, "trip/collectcash");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int request_code, JSONObject response) {
                stopProgress();
                // The stored trip is cleared only after the server confirms, so a failed request
                // (an error, or a reply with "success" false) leaves the trip in place for a retry.
                if (!response.optBoolean("success")) {
                    mDailogs.showSnackBarForLong(mBindings.getRoot(), response.optString("message"));
                    return;
                }
                session.clearTrip();
                RateUserActivity.launch(CollectCashActivity.this, rideFare);
                finish();
            }

            @Override
            public void onError(int request_code, String errorMsg) {
                // On a network error the screen stays open, so the driver can press collect again.
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.getRoot(), errorMsg);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", rideId);
        params.put("amount", amount);

        mNetworkHelper.executeRequest(params);
    }

    /**
     * Opens a geo URI for the drop point, with the encoded address as the query. For example, lat
     * 12.5, lng 77.6 and "Main St" give geo:12.5,77.6?q=Main%20St.
     */
    private void initNavigation(String dropLat, String dropLng, String address) {
        String geoText = "geo:" + dropLat + "," + dropLng + "?q=" + Uri.encode(address);
        Uri gmmIntentUri = Uri.parse(geoText);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so returning to this screen writes the saved trip screen
        // again.
        super.onResume();
        // trip screen 3: collecting cash
        session.saveTripScreen(3);
    }
}
