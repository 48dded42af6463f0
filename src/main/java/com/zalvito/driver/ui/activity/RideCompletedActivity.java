/*
 * Shows the summary of the ride that just ended and waits for a payment confirmation before
 * letting the driver go on to rating the user. onCreate requests "trip/detail" for the session's
 * current ride id and registers a local receiver for "payment_done_broadcast", which onDestroy
 * unregisters. The response is parsed into rideDetailAPIModel, which fills the views and is handed
 * to RateUserActivity when Proceed is tapped.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityRideCompletedBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.RideDetailAPIModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.zalvito.driver.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseActivity;

public class RideCompletedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRideCompletedBinding mBinding;
    private RideDetailAPIModel rideDetailAPIModel;
    private Dialog dialogCompleteTrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ride_completed);
        init();
        getTripDetail(String.valueOf(AppSession.getCurrentRide(session).getId()));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("payment_done_broadcast"));

    }

    /**
     * Starts this screen with no extras; the ride shown comes from the session's current ride, not
     * from the intent.
     */
    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, RideCompletedActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Initialization of views
     */
    private void init() {
        mBinding.btnProceed.setOnClickListener(this);
    }

    /**
     * Fetches the trip detail data and fills the views with it.
     */
    private void getTripDetail(String tripId) {

        NetworkHelper helper = new NetworkHelper(this, "trip/detail");
        helper.setResponseListener(new APIResponseListener() {


            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {


                stopProgress();

                try {

                    // The sections become visible before parsing, so they show even if filling
                    // them fails. Any exception below, for example from a null nested object, is
                    // caught and printed. Views filled before that point keep their values and
                    // later ones stay untouched.
                    mBinding.llMain.setVisibility(View.VISIBLE);
                    mBinding.relFooter.setVisibility(View.VISIBLE);

                    Gson gson = new GsonBuilder().create();
                    rideDetailAPIModel = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);

                    if (rideDetailAPIModel != null) {

                        GlideUtils.loadProfileImage(Glide.with(RideCompletedActivity.this),
                                rideDetailAPIModel.getUser().getImage() == null ? "" : rideDetailAPIModel.getUser().getImage(),
                                mBinding.ivUserImage);

                        mBinding.tvUserName.setText(rideDetailAPIModel.getUser().getFirstName() + " " + rideDetailAPIModel.getUser().getLastName());

                        // The end time is cut to int and formatted twice with different patterns:
                        // first the date part, then the localized "at" string, then the clock
                        // time.
                        mBinding.tvDateTime.setText(DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getEndTime().intValue(), "EEE, MMM dd") + " " + getString(R.string.at) + " " + DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getEndTime().intValue(), "hh:mm aa"));

                        mBinding.tvTripId.setText(getString(R.string.id) + " " + rideDetailAPIModel.getRide().getId());

                        mBinding.tvPickUpLocation.setText(rideDetailAPIModel.getRide().getLocation().getOrigin().getLocation());

                        mBinding.tvDropOffLocation.setText(rideDetailAPIModel.getRide().getLocation().getDestination().getLocation());

                        // The currency symbol comes from the logged-in user's company. "%.0f"
                        // rounds the total fare to whole units, so 152.6 shows as "153".
                        // Locale.ENGLISH keeps ASCII digits and a '.' separator.
                        mBinding.tvAmount.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTotalFare()));

                        mBinding.tvDuration.setText(DateTimeUtils.getDifferenceTwoDates(rideDetailAPIModel.getRide().getStartTime().intValue(), rideDetailAPIModel.getRide().getEndTime().intValue()));

                        // Two decimals are followed by the km_only label, so a distance of 3.456
                        // shows as "3.46" plus that label.
                        mBinding.tvDistance.setText(String.format(Locale.ENGLISH, "%.2f " + getString(R.string.km_only), rideDetailAPIModel.getRide().getDistance()));



                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                mDailogs.showSnackBarForLong(mBinding.tvAmount, message);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("trip_id", tripId);

        helper.executeRequest(map);
    }

    /**
     * rideDetailAPIModel stays null until a detail response parses, so a tap before that passes
     * null to RateUserActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnProceed:
                RateUserActivity.launch(this, rideDetailAPIModel);
                break;
        }
    }

    /**
     * Unregisters the receiver registered in onCreate so that no later broadcast touches this
     * activity's views.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * On the payment broadcast, hides the loader and the waiting text and shows Proceed and the
     * payment-done label. The intent's contents are not read.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBinding.mkLoader.setVisibility(View.GONE);
            mBinding.tvWaitingBlue.setVisibility(View.GONE);
            mBinding.btnProceed.setVisibility(View.VISIBLE);
            mBinding.tvPaymentDone.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Reports resume and pause to BindApp's static hooks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BindApp.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }
}
