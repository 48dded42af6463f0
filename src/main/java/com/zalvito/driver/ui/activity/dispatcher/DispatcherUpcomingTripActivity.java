/*
 * A dispatcher screen that lists the driver's upcoming trips from the "booking/upcomming" endpoint
 * and lets each trip be opened for pickup or cancelled. The list is fetched in onCreate and again
 * whenever the local broadcast "trip_assigned_upcoming_screen_broadcast" arrives. That receiver is
 * registered in onCreate and unregistered in onDestroy. Cancelling goes through a confirmation
 * dialog and then the "booking/cancelbydriver" request, which removes the row on success. An
 * empty-state message is toggled after every load and every removal, based on the adapter's item
 * count.
 */
package com.zalvito.driver.ui.activity.dispatcher;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityUpcomingTripBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.adapter.DispatchUpcomingTripsAdapter;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.UpcomingAPIModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.BaseActivity;

public class DispatcherUpcomingTripActivity extends BaseActivity {

    private ActivityUpcomingTripBinding mBinding;
    private DispatchUpcomingTripsAdapter mAdapter;
    /**
     * Read from the launching intent. When true, going back first opens MainScreenActivity,
     * because this screen may have been reached without it underneath.
     */
    private boolean isFromNotification;

    public static void launch(Activity act) {
        Intent bookingScreenIntent = new Intent(act, DispatcherUpcomingTripActivity.class);
        act.startActivity(bookingScreenIntent);
    }

    /**
     * Any broadcast matching the filter set up in onCreate triggers a full refetch. The intent's
     * contents are not read.
     */
    private BroadcastReceiver mMessageReceiverForDispatcher = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            DispatcherUpcomingTripActivity.this.getUpcomingTrips();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DispatcherUpcomingTripActivity.this,
                R.layout.activity_upcoming_trip);
        setUpToolBar();
        init();

        // init must run first because the response handler writes into mAdapter.
        getUpcomingTrips();

        LocalBroadcastManager.getInstance(DispatcherUpcomingTripActivity.this).registerReceiver(mMessageReceiverForDispatcher,
                new IntentFilter("trip_assigned_upcoming_screen_broadcast"));

    }

    private void init() {

        // With no extras the flag stays false, so a plain launch() behaves as a normal back stack
        // entry.
        if (getIntent().getExtras() != null) {
            isFromNotification = getIntent().getExtras().getBoolean("isFromNotification", false);
        }
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(DispatcherUpcomingTripActivity.this));
        DividerItemDecoration decoration = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(decoration);

        // The adapter starts empty and is filled by setList once getUpcomingTrips succeeds.
        mAdapter = new DispatchUpcomingTripsAdapter(DispatcherUpcomingTripActivity.this, new ArrayList<UpcomingAPIModel.Upcomming>()) {
            @Override
            protected void onItemClicked(View view, int position, Ride ride, UpcomingAPIModel.Upcomming.User user) {

                DispatcherTripPickupActivity.launch(DispatcherUpcomingTripActivity.this, ride, user);

            }

            @Override
            protected void onCancelRideClicked(View view, int position, Ride ride) {

                // The ride id is converted to a String because the request parameters are a String
                // map.
                showDialogForCancelRide(position, String.valueOf(ride.getId()));

            }

        };

        mBinding.recycler.setAdapter(mAdapter);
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
                DispatcherUpcomingTripActivity.this.onBackPressed();
            }
        });
    }


    /**
     * The position is captured now and used after the request succeeds, so it refers to the row
     * that was tapped when the dialog opened.
     */
    private void showDialogForCancelRide(final int position, final String tripID) {
        AlertDialog  dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_request_title)
                .setMessage(R.string.are_you_sure_you_want_to_cancel_this_request)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.str_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        API_CANCEL_RIDE_REQUEST(position,tripID);
                    }
                })
                .create();

        dialog.show();
    }

    /**
     * Sends trip_id and a reason to the cancel endpoint. The progress indicator shown in
     * onPreExecute is stopped on both success and error.
     */
    public void API_CANCEL_RIDE_REQUEST(final int position, String tripID) {

        NetworkHelper mNetworkHelper = new NetworkHelper(this, "booking/cancelbydriver");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
               showProgress();
            }

            @Override
            public void onSuccess(int requestId, JSONObject jsonObjectFullResponse) {

                stopProgress();

                // On success every notification this app has posted is cleared, not only the one
                // for this trip.
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                // The row is removed locally instead of refetching the list. The empty label is
                // then recomputed; for example, cancelling the last of one trip leaves a count of
                // 0 and shows tvError.
                if (mAdapter != null) {
                    mAdapter.removeFromList(position);
                }
                if(mAdapter.getItemCount() == 0) {
                    mBinding.tvError.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvError.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(int requestCode, String errorResponse) {
                stopProgress();

            }
        });

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("trip_id", tripID);
        // The reason sent is a fixed literal, not text entered by the user.
        hashMap.put("reason_for_cancel","sdf");


        mNetworkHelper.executeRequest(hashMap);

    }


    /**
     * Replaces the whole adapter list on each successful response, so repeated broadcasts never
     * append duplicates.
     */
    public void getUpcomingTrips() {

        NetworkHelper mNetworkHelper = new NetworkHelper(this, "booking/upcomming");
        mNetworkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestId, JSONObject jsonObjectFullResponse) {

                stopProgress();

                ArrayList<UpcomingAPIModel.Upcomming> upcomingTripList = new ArrayList<>();

                // A missing or empty "Upcomming" array leaves the empty list created above, which
                // clears the adapter and shows the error label.
                JSONArray upcomming = jsonObjectFullResponse.optJSONArray("Upcomming");
                if (upcomming != null && upcomming.length() > 0) {

                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds Upcomming objects rather than untyped maps.
                    Type token = new TypeToken<ArrayList<UpcomingAPIModel.Upcomming>>() {
                    }.getType();

                    upcomingTripList = gson.fromJson(upcomming.toString(), token);

                }

                mAdapter.setList(upcomingTripList);
                if(mAdapter.getItemCount() == 0) {
                    mBinding.tvError.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int requestCode, String errorResponse) {
                // On error the current list is left unchanged.
                stopProgress();
            }
        });


        // The endpoint is called with no parameters.
        HashMap<String, String> hashMap = new HashMap<>();

        mNetworkHelper.executeRequest(hashMap);

    }





    //==================================================Livecycle Methods==========================================================//

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, so a later broadcast cannot refresh a
        // destroyed activity.
        LocalBroadcastManager.getInstance(DispatcherUpcomingTripActivity.this).unregisterReceiver(mMessageReceiverForDispatcher);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // MainScreenActivity is started before the normal back handling finishes this screen.
        if(isFromNotification){
            MainScreenActivity.launch(this);
        }
        super.onBackPressed();
    }

}
