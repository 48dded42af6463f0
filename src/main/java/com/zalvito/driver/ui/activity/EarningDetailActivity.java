/*
 * Shows one day's earnings summary and trip list. Both launch overloads put a Trip into the intent
 * under "trip". onCreate reads it back in init, shows its request time as the heading and prepares
 * an empty list whose rows open trip history detail. It then sets up the toolbar and asks
 * "driver/earning" for that request time. On success Gson parses the JSON into EarningModel and
 * setDate fills the totals and list; on error a long snackbar shows the message.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityEarningDetailBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.EarningTodayAdapter;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseActivity;

public class EarningDetailActivity extends BaseActivity {

    private ActivityEarningDetailBinding mBinding;
    private EarningTodayAdapter mAdapter;
    private EarningModel.Trip mTrip;

    /**
     * Builds a bare Trip holding only the request time, the one Trip value this screen reads. Trip
     * is an inner class, so it needs an enclosing EarningModel instance, hence earningModel.new
     * Trip().
     */
    public static void launch(Activity activity, long requestTime) {
        Intent intent = new Intent(activity, EarningDetailActivity.class);
        EarningModel earningModel = new EarningModel();
        EarningModel.Trip trip = earningModel.new Trip();
        trip.setRequestTime(requestTime);
        // init reads this back with getSerializableExtra under the same "trip" key, so the two
        // keys must stay in step.
        intent.putExtra("trip", trip);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, EarningModel.Trip trip) {
        Intent intent = new Intent(activity, EarningDetailActivity.class);
        intent.putExtra("trip", trip);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_earning_detail);
        // init must run first: it sets mTrip and mAdapter, which the request parameters and the
        // success callback both use.
        init();
        setUpToolBar();
        getTodayEarning();
    }

    private void init() {
        // Precondition: the intent must carry a Trip under "trip", since the next line
        // dereferences mTrip straight away.
        mTrip = (EarningModel.Trip) getIntent().getSerializableExtra("trip");
        mBinding.tvDate.setText(DateTimeUtils.getDateToShow(mTrip.getRequestTime(), "EEE, dd MMM, yyyy"));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(itemDecoration);
        // The adapter starts with an empty list and is filled only when setDate runs after a
        // successful response; a row click opens trip history detail by that trip's id.
        mAdapter = new EarningTodayAdapter(new ArrayList<>(), R.layout.row_item_earning_today, this) {
            @Override
            public void onItemClicked(EarningModel.Trip model) {
                TripHistoryDetailActivity.launch(EarningDetailActivity.this, model.getId());
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
    }

    private void setUpToolBar() {
        setSupportActionBar(mBinding.included.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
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
    public void onDestroy() {
        super.onDestroy();
    }

    private void getTodayEarning() {
        NetworkHelper networkHelper = new NetworkHelper(this, "driver/earning");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress(getString(R.string.please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // The main content is made visible only once data has arrived; the error path
                // leaves its visibility as the layout set it.
                mBinding.llMain.setVisibility(View.VISIBLE);
                Gson mGson = new GsonBuilder().create();
                setDate(mGson.fromJson(response.toString(), EarningModel.class));
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                stopProgress();
                // The snackbar is anchored to the cash view, so it appears over this screen's
                // layout.
                mDailogs.showSnackBarForLong(mBinding.tvCash, errorMsg);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "t");
        // Start and end are the same raw request-time value, sent as its decimal string, so the
        // query asks for a single point rather than a span the client works out.
        params.put("start_date", String.valueOf(mTrip.getRequestTime()));
        params.put("end_date", String.valueOf(mTrip.getRequestTime()));
        networkHelper.executeRequest(params);
    }

    private void setDate(EarningModel earningModel) {
        // A null model returns early and leaves every total and the list as they were.
        if (null == earningModel) {
            return;
        }

        // "%.0f" with Locale.ENGLISH rounds to a whole number with plain ASCII digits and no
        // grouping, so a total of 123.6 shows as the currency symbol, a space and "124".
        mBinding.tvTotal.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getTotal()));
        mBinding.tvCash.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getCash()));
        // The credit view shows the bank-deposit amount, formatted the same way as total and cash.
        mBinding.tvCredit.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getBankDeposit()));

        mBinding.tvTotalTrips.setText(String.valueOf(earningModel.getEarning().getCompletedRides()));

        // fill the recycler adapter
        mAdapter.clearItems();
        // The list is cleared first, so a repeated load replaces the rows instead of appending to
        // them.
        mAdapter.addItemList(earningModel.getTrips());
    }
}
