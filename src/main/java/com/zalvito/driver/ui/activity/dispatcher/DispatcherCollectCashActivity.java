/*
 * Shows the fare breakdown of a finished ride and lets the driver record that cash was collected.
 * The fare arrives as a serializable intent extra, while the ride comes from the session. Pressing
 * collect posts the ride id and total fare to the booking/collectcash endpoint. On success the
 * trip is cleared from the session and a non-cancelable thank-you dialog leads back to the main
 * screen, closing this one; on failure the server message appears in a snackbar.
 */
package com.zalvito.driver.ui.activity.dispatcher;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityCollectCashBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideFare;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

public class DispatcherCollectCashActivity extends BaseActivity {


    ActivityCollectCashBinding mBindings;
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;

    private RideFare rideFare;

    /**
     * Callers must use this or pass the same ride_fare extra, because populateViews reads the fare
     * from it without a check.
     */
    public static void launch(Activity activity, RideFare rideFare) {
        Intent intent = new Intent(activity, DispatcherCollectCashActivity.class);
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
        rideFare = (RideFare) getIntent().getSerializableExtra("ride_fare");
        // The ride is taken from the session rather than the intent, so the trip must still be
        // saved there when this screen opens.
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);
        // Each amount is passed as the string form of its getter's value, and
        // Utils.showPriceInTextView does the price display.
        Utils.showPriceInTextView(mBindings.tvTripFare, String.valueOf(rideFare.getTripFare()));
        Utils.showPriceInTextView(mBindings.tvFee, String.valueOf(rideFare.getCabeFare()));
        Utils.showPriceInTextView(mBindings.tvServiceTax, String.valueOf(rideFare.getServiceTax()));
        Utils.showPriceInTextView(mBindings.tvTotal, String.valueOf(rideFare.getTotalFare()));
        mBindings.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount sent is the same total fare shown in tvTotal.
                collectCash(String.valueOf(mCurrentRide.getId()), String.valueOf(rideFare.getTotalFare()));
            }
        });
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Forces a slide in from the top and out to the bottom for every transition, ignoring the
        // requested animations.
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void collectCash(final String ride_id, String amount) {
        NetworkHelper helper = new NetworkHelper(this, "booking/collectcash");
        helper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // Clearing the trip before showing the dialog means the session no longer holds
                // this ride once the cash is recorded.
                session.clearTrip();
                showThankYouDialog();
            }

            @Override
            public void onError(int errorCode, String message) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBindings.getRoot(), message);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", ride_id);
        params.put("amount", amount);
        helper.executeRequest(params);
    }

    private void initNavigation(String lat, String lng, String destination) {
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(destination));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the saved trip screen value points at this step again after the
        // driver comes back from elsewhere.
        session.saveTripScreen(5);
    }


    private void showThankYouDialog() {
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, Done is the only way out, so the dialog always ends by opening the
        // main screen and finishing this activity.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_thank_you);

        Button btnDone = (Button) dialog.findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MainScreenActivity.launch(DispatcherCollectCashActivity.this);
                finish();
            }
        });
        dialog.show();
    }

}
