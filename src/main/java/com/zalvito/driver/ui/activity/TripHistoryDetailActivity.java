/*
 * Fetches one trip's details from the "trip/detail" endpoint and fills the screen with its date,
 * route map, addresses, fare breakdown and, for completed rides, duration and distance. launch
 * puts the ride id in the intent, and onCreate sets up the toolbar before init reads the id and
 * starts the request. On success the parsed RideDetailAPIModel is kept in a field, and setData
 * fills the views and then attaches the help listener, which hands that model to the issue list
 * screen. The main layout becomes visible after either success or error.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityTripHistoryDetailBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.RideDetailAPIModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.zalvito.driver.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseActivity;

/**
 * Activity to show Trip Detail
 */
public class TripHistoryDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTripHistoryDetailBinding mBinding;
    /**
     * Set in onSuccess and read by onClick, so it is filled whenever the help listener has been
     * attached through setData.
     */
    private RideDetailAPIModel rideDetailAPIModel;

    /**
     * The ride id travels under the "riderId" extra; it becomes trip_id in the detail request.
     */
    public static void launch(Activity activity, int rideId) {
        Intent intent = new Intent(activity, TripHistoryDetailActivity.class);
        intent.putExtra("riderId", rideId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_history_detail);
        setUpToolBar();
        init();
    }

    private void init() {
        // A missing extra gives id 0, which is still sent as trip_id "0".
        getTripDetail(String.valueOf(getIntent().getIntExtra("riderId", 0)));
    }

    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
        mBinding.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the help view is handled, and its listener is attached only after a parsed model
        // has been shown.
        if (v.getId() == R.id.tvHelp)
            TripIssueListActivity.launch(this,rideDetailAPIModel);

    }

    private void getTripDetail(String tripId) {

        NetworkHelper networkHelper = new NetworkHelper(this, "trip/detail");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // Made visible before parsing, so the layout appears even if parsing below throws.
                mBinding.llMain.setVisibility(View.VISIBLE);
                Gson gson;
                try {
                    gson = new GsonBuilder().create();
                    // An empty response string leaves the model null and the views unfilled;
                    // parsing exceptions are caught below and only printed.
                    rideDetailAPIModel = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);
                    if (rideDetailAPIModel != null) {
                        setData(rideDetailAPIModel);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                mBinding.llMain.setVisibility(View.VISIBLE);
                // The server's message is shown in a long snack bar anchored to the amount view.
                mDailogs.showSnackBarForLong(mBinding.tvAmount, message);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        networkHelper.executeRequest(params);

    }


    private void setData(RideDetailAPIModel rideDetailAPIModel) {
        if (rideDetailAPIModel != null) {

            // An end time of 0 means the trip has no end, so the request time is shown instead,
            // joined with a comma rather than the "at" string used for ended trips.
            if(rideDetailAPIModel.getRide().getEndTime()==0){
                mBinding.tvDateTime.setText(DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getRequestTime()),
                        "EEE, dd MMM yy") + ", "
                        + DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getRequestTime()),
                        "hh:mm aa"));
            }else {
                mBinding.tvDateTime.setText(DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getEndTime()),
                        "EEE, dd MMM yy") + " " +
                        getString(R.string.at) + " "
                        + DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getEndTime()),
                        "hh:mm aa"));
            }



            // The map image loads only when the location has an image URL; if the load fails, the
            // ride-complete drawable is shown.
            if (!rideDetailAPIModel.getRide().getLocation().getImage().isEmpty() && !rideDetailAPIModel.getRide().getLocation().getImage().equalsIgnoreCase(""))
                Glide.with(this).load(rideDetailAPIModel.getRide().getLocation().getImage())
                        .centerCrop()
                        .error(R.drawable.ic_ride_complete)
                        .into(mBinding.ivMap);

            mBinding.tvPickUpLocation.setText(rideDetailAPIModel.getRide().getLocation().getOrigin().getLocation());
            mBinding.tvDropOffLocation.setText(rideDetailAPIModel.getRide().getLocation().getDestination().getLocation());


            // Amounts use the currency symbol of the signed-in user's company and are rounded to
            // whole units with English digits, e.g. 123.6 becomes "124".
            mBinding.tvAmount.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTotalFare()));

            mBinding.tvTripFare.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTripFare()));

            mBinding.tvCabFare.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getCabeFare()));


            mBinding.tvServiceTax.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getServiceTax()));

            mBinding.tvDiscount.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getDiscount()));

            // The total row shows the same total fare as the header amount.
            mBinding.tvTotal.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTotalFare()));

            mBinding.tvPickUpLocation.setText(rideDetailAPIModel.getRide().getLocation().getOrigin().getLocation());
            mBinding.tvDropOffLocation.setText(rideDetailAPIModel.getRide().getLocation().getDestination().getLocation());

            // Duration and distance appear only for completed rides; for any other status the
            // whole row is hidden.
            if (rideDetailAPIModel.getRide().getStatus() == Utils.STATUS_COMPLETED) {
                mBinding.llDistDuration.setVisibility(View.VISIBLE);
                mBinding.tvDuration.setText(DateTimeUtils.getDifferenceTwoDates(rideDetailAPIModel.getRide().getStartTime(),
                        rideDetailAPIModel.getRide().getEndTime()));
                // Distance keeps two decimals in the device locale, followed by the km_only
                // string, e.g. 5.0 becomes "5.00".
                mBinding.tvDistance.setText(String.format(Locale.getDefault(), "%.2f", rideDetailAPIModel.getRide().getDistance()) + " " + getString(R.string.km_only));
            } else {
                mBinding.llDistDuration.setVisibility(View.GONE);
            }

            // Attached only after the model is set, so tapping help always passes the parsed trip.
            mBinding.tvHelp.setOnClickListener(this);
        }
    }

}
