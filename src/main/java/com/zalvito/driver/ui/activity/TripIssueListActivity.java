/*
 * Shows a summary of one trip above a fixed list of help topics for it. launch puts the trip
 * detail model into the intent, and onCreate reads it back with getBundleData before init. init
 * then fills the date, map, fare, addresses, vehicle and payment mode, and setUpRecyclerView shows
 * the topics. Tapping a topic opens the help screen with that topic's text. Without the extra,
 * only the topic list is filled.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityTripIssueListBinding;
import com.zalvito.driver.ui.adapter.IssueRecyclerAdapter;
import com.zalvito.driver.ui.models.IssueModel;
import com.zalvito.driver.ui.models.RideDetailAPIModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import ui.BaseActivity;

/**
 * Activity to show the lists of Issues for the ride
 */
public class TripIssueListActivity extends BaseActivity {
    private ActivityTripIssueListBinding mBinding;
    IssueRecyclerAdapter mAdapter;
    private RideDetailAPIModel rideDetailAPIModel;
    /**
     * The five help topics; init fills it before setUpRecyclerView hands it to the adapter, so
     * that order in onCreate must hold.
     */
    ArrayList<IssueModel> mList = new ArrayList<>();

    public static void launch(Activity activity, RideDetailAPIModel rideDetailAPIModel) {

        Intent intent = new Intent(activity, TripIssueListActivity.class);
        intent.putExtra("rideDetailAPIModel",rideDetailAPIModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_issue_list);
        // Must run before init, which reads the model this sets.
        getBundleData();
        setUpToolBar();
        init();
        setUpRecyclerView();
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

    private void getBundleData() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("rideDetailAPIModel")) {
            // Read with getSerializable, so the model must travel as a Serializable extra.
            rideDetailAPIModel = (RideDetailAPIModel) getIntent().getExtras().getSerializable("rideDetailAPIModel");
        }
    }

    private void init() {
        mList.add(new IssueModel(getString(R.string.help_i_was)));
        mList.add(new IssueModel(getString(R.string.help_lost)));
        mList.add(new IssueModel(getString(R.string.help_why)));
        mList.add(new IssueModel(getString(R.string.help_unable)));
        mList.add(new IssueModel(getString(R.string.help_i_am)));

        if (rideDetailAPIModel != null) {
            // Same end-time rule as the detail screen: 0 falls back to the request time; here both
            // branches join date and time with the "at" string.
            if(rideDetailAPIModel.getRide().getEndTime()==0){
                mBinding.tvDateTime.setText(DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getRequestTime(), "EEE, dd MMM yy") + " " +
                        getString(R.string.at) + " "
                        + DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getRequestTime()), "hh:mm aa"));
            }else {
                mBinding.tvDateTime.setText(DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getEndTime(), "EEE, dd MMM yy") + " " +
                        getString(R.string.at) + " "
                        + DateTimeUtils.getDateToShow((rideDetailAPIModel.getRide().getEndTime()), "hh:mm aa"));
            }


            if (!rideDetailAPIModel.getRide().getLocation().getImage().isEmpty() && !rideDetailAPIModel.getRide().getLocation().getImage().equalsIgnoreCase(""))
                Glide.with(this).load(rideDetailAPIModel.getRide().getLocation().getImage())
                        .centerCrop()
                        .error(R.drawable.ic_ride_complete)
                        .into(mBinding.ivMap);

            // The total fare is rounded to whole units with English digits, e.g. 99.5 becomes
            // "100".
            mBinding.tvAmount.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " "
                    + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTotalFare()));

            mBinding.tvPickUpLocation.setText(rideDetailAPIModel.getRide().getLocation().getOrigin().getLocation());
            mBinding.tvDropOffLocation.setText(rideDetailAPIModel.getRide().getLocation().getDestination().getLocation());

            mBinding.tvCarName.setText(rideDetailAPIModel.getVehicle().getManufacturer());


            // Payment mode 1 shows the cash label; any other value shows the credit label.
            if (rideDetailAPIModel.getRide().getPaymentMode()==1)
                mBinding.tvPaymentMode.setText(getString(R.string.cash));
            else mBinding.tvPaymentMode.setText(getString(R.string.credit));

        }
    }

    private void setUpRecyclerView() {
        mAdapter = new IssueRecyclerAdapter(TripIssueListActivity.this, mList) {
            @Override
            public void onItemClicked(int position) {
                // The topic's displayed text is passed on as its name.
                ActivityHelp.launch(TripIssueListActivity.this, mList.get(position).getName());
            }
        };
        mBinding.rvIssue.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvIssue.setAdapter(mAdapter);
    }
}
