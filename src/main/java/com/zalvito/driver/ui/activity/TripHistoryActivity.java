/*
 * Shows a paged list of the driver's trips, either all of them or only today's, fetched from the
 * "trip/mytrip" endpoint. onCreate sets up the toolbar, then init reads the isToday extra and
 * wires up the list, adapter and scroll listener, and getTripHistory requests the first page. The
 * scroll listener and the request callbacks share start, isLast and isLoading. Scrolling near the
 * end moves start forward by limit and requests again, but only while the server reports isLast as
 * "N" and no request is running; both callbacks clear isLoading. Tapping a row opens that trip's
 * detail screen by ride id.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityTripHistoryBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.TripHistoryAdapter;
import com.zalvito.driver.ui.models.TripHistoryAPIModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import ui.BaseActivity;

/**
 * Activity to show Trip History of user
 */
public class TripHistoryActivity extends BaseActivity {
    private ActivityTripHistoryBinding mBinding;
    private TripHistoryAdapter mAdapter;
    /**
     * Server flag where "N" means more pages exist; starting at "Y" keeps scrolling from loading
     * anything until the first response sets it.
     */
    private String isLast = "Y";
    /**
     * start is the row offset of the next page and limit is the page size, so pages are requested
     * at offsets 0, 10, 20 and so on.
     */
    private int start = 0, limit = 10;
    private boolean isToday = false;
    /**
     * True from a scroll-triggered request until its success or error callback, so one scroll
     * burst cannot fire several page requests.
     */
    private boolean isLoading;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TripHistoryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passing true restricts the list to today's trips and changes the screen title.
     */
    public static void launch(Activity activity, boolean isToday) {
        Intent intent = new Intent(activity, TripHistoryActivity.class);
        intent.putExtra("isToday", isToday);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_history);
        setUpToolBar();
        init();
        getTripHistory();
    }

    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How many rows before the end the next page starts loading.
     */
    private int visibleThreshold = 5;
    private LinearLayoutManager linearLayoutManager;

    private void init() {
        if (getIntent().getExtras() != null) {
            isToday = getIntent().getExtras().getBoolean("isToday", false);
            if (isToday)
                mBinding.tvTitle.setText("Today's Trips");
        }
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(itemDecor);
        mAdapter = new TripHistoryAdapter(TripHistoryActivity.this, new ArrayList<>()) {
            @Override
            protected void onItemClicked(View view, int position, TripHistoryAPIModel.History.Ride ride, TripHistoryAPIModel.History history) {
                // Only the ride id is passed on; the detail screen fetches the full trip itself.
                TripHistoryDetailActivity.launch(TripHistoryActivity.this, history.getRide().getId());
            }
        };
        mBinding.recycler.setAdapter(mAdapter);

        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 10 rows loaded and row 5 the last visible, 10 <= 5 + 5 holds, so
                // the page at start=10 is requested if isLast is "N".
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && isLast.equalsIgnoreCase("N")) {
                    start = start + limit;
                    getTripHistory();
                    // Set after the request is issued; the request's callbacks clear it again.
                    isLoading = true;
                }
            }
        });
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


    public void getTripHistory() {
        NetworkHelper networkHelper = new NetworkHelper(this, "trip/mytrip");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                // The first page uses the full progress dialog, and later pages show only the
                // inline progress bar.
                if (start == 0)
                    showProgress();
                else mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                mBinding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                Gson gson = new GsonBuilder().create();
                TripHistoryAPIModel tripHistoryAPIModel = gson.fromJson(response.toString(), TripHistoryAPIModel.class);
                // This flag decides whether further scrolling may load more pages.
                isLast = tripHistoryAPIModel.getIs_last();
                mAdapter.setList(tripHistoryAPIModel.getHistory());
                // The empty-state text is shown only when the adapter has no rows after this
                // response.
                mBinding.tvError.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                mBinding.progressBar.setVisibility(View.GONE);
                // A failed next page steps start back, so the next scroll asks for it again.
                if (start > 0) {
                    // Example: if the page at start=20 fails, start goes back to 10, and the next
                    // scroll adds limit again to retry 20.
                    start = start - limit;
                }
                isLoading = false;
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // The request carries offset, page size and "Y"/"N" for today only, e.g. start=10,
        // limit=10, is_today=N for the second page of all trips.
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("is_today", isToday ? "Y" : "N");
        networkHelper.executeRequest(params);
    }
}
