/*
 * Shows the fare breakdown of a finished ride and records the cash payment. The RideFare arrives
 * as a Serializable intent extra, while the ride itself is read from the session. Pressing collect
 * posts the trip id and total fare to "trip/collectcash". On success the session's trip is cleared
 * and the rate-user screen opens, passing on the same fare, and this screen finishes. Every resume
 * stores screen value 3 in the session.
 */
package com.zalvito.driver.ui.activity.futureride;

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
import com.zalvito.driver.ui.activity.RateUserActivity;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideFare;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class FutureCollectCashActivity extends BaseActivity {

    private RideFare rideFare;
    ActivityCollectCashBinding mBindings;
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;

    /**
     * The RideFare must be Serializable, since populateViews reads it back with
     * getSerializableExtra.
     */
    public static void launch(Activity activity, RideFare rideFare) {
        Intent intent = new Intent(activity, FutureCollectCashActivity.class);
        intent.putExtra("ride_fare", rideFare);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_collect_cash);

        populateViews();
    }

    private void populateViews() {
        // populateViews assumes both the "ride_fare" extra and the session's current ride are
        // present. Their getters are called without a null check.
        rideFare = (RideFare) getIntent().getSerializableExtra("ride_fare");

        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);

        // Each fare amount is turned into a String with String.valueOf before being formatted for
        // its TextView.
        Utils.showPriceInTextView(mBindings.tvTripFare, String.valueOf(rideFare.getTripFare()));
        Utils.showPriceInTextView(mBindings.tvFee, String.valueOf(rideFare.getCabeFare()));
        Utils.showPriceInTextView(mBindings.tvServiceTax, String.valueOf(rideFare.getServiceTax()));
        Utils.showPriceInTextView(mBindings.tvTotal, String.valueOf(rideFare.getTotalFare()));

        mBindings.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount sent is the total fare shown on screen, not the trip fare alone.
                collectCash(String.valueOf(mCurrentRide.getId()), String.valueOf(rideFare.getTotalFare()));

            }
        });

    }

    /**
     * The arguments are ignored, so every pending transition on this activity uses the slide
     * top/bottom pair.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void collectCash(String tripID, String amount) {

        NetworkHelper mNetworkHelper = new NetworkHelper(FutureCollectCashActivity.this, "trip/collectcash");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestId, JSONObject jsonObjectFullResponse) {

                stopProgress();

                // The trip is cleared only after the server accepts the payment. On error the
                // session still holds it, so collecting can be retried.
                session.clearTrip();

                // finish() removes this screen from the back stack, so back from the rating screen
                // does not return here.
                RateUserActivity.launch(FutureCollectCashActivity.this, rideFare);
                finish();
            }

            @Override
            public void onError(int requestCode, String errorResponse) {
                stopProgress();
                // The server's error text is shown to the driver as-is in a long snackbar.
                mDailogs.showSnackBarForLong(mBindings.getRoot(), errorResponse);
            }
        });


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("trip_id", tripID);
        hashMap.put("amount", amount);


        mNetworkHelper.executeRequest(hashMap);

    }

    /**
     * Builds a geo URI centred on the source and searching for the destination. For example,
     * ("1.5", "2.5", "A B") gives "geo:1.5,2.5?q=A%20B". Uri.encode escapes the query; the
     * coordinates are inserted unescaped.
     */
    private void initNavigation(String source_latitude, String source_longitude, String destination) {
        Uri navigation = Uri.parse("geo:" + source_latitude + "," + source_longitude
                + "?q=" + Uri.encode(destination));
        Intent navigationIntent = new Intent(Intent.ACTION_VIEW, navigation);
        startActivity(navigationIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The value is rewritten on every resume, not only on the first launch.
        session.saveTripScreen(3);
    }
}
