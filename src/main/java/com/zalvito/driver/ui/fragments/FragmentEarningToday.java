/*
 * Shows earnings totals and the trip list for the current day, headed by today's date. On view
 * creation, init wires the list and the date label. Then a single request is sent, tagged with
 * type t, using the same current instant in seconds as both start and end. The JSON reply is
 * parsed with Gson into an EarningModel, which fills the totals and replaces the listed trips.
 */
package com.zalvito.driver.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentEarningTodayBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.TripHistoryDetailActivity;
import com.zalvito.driver.ui.adapter.EarningTodayAdapter;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentEarningToday extends BaseFragment {
    private FragmentEarningTodayBinding mBinding;
    private EarningTodayAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, which reads its recycler and its date label.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_earning_today, container, false);
        init();
        getTodayEarning();
        return mBinding.getRoot();
    }

    private void init() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(itemDecoration);
        mAdapter = new EarningTodayAdapter(new ArrayList<>(), R.layout.row_item_earning_today, mActivity) {
            @Override
            public void onItemClicked(EarningModel.Trip model) {
                // Unlike the weekly and custom pages, a tapped trip opens the trip history detail
                // screen by trip id only.
                TripHistoryDetailActivity.launch(FragmentEarningToday.this.mActivity, model.getId());
            }
        };
        mBinding.recycler.setAdapter(mAdapter);

        // Today's date is shown as weekday, day, short month and year, formatted from seconds.
        mBinding.tvDate.setText(DateTimeUtils.getDateToShow(Calendar.getInstance().getTimeInMillis() / 1000, "EEE, dd MMM, yyyy"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * A new NetworkHelper and listener are created per call. Progress stays up until either
     * success or error stops it.
     */
    private void getTodayEarning() {
        NetworkHelper networkHelper = new NetworkHelper(mContext, "driver/earning");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress(getString(R.string.please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                EarningModel earningModel = new GsonBuilder().create().fromJson(response.toString(), EarningModel.class);
                setDate(earningModel);
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                mDialogs.showSnackBarForLong(mBinding.tvCash, message);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "t");
        // The clock is read once, so start and end are the identical second; for example, 5999 ms
        // sends "5" for both.
        long timeTill = Calendar.getInstance().getTimeInMillis();
        map.put("start_date", String.valueOf(timeTill / 1000));
        map.put("end_date", String.valueOf(timeTill / 1000));
        networkHelper.executeRequest(map);
    }


    /**
     * A null model leaves the labels and list untouched. Otherwise the list is emptied before the
     * new trips are added, so a repeat request does not duplicate rows.
     */
    private void setDate(EarningModel earningModel) {
        if (earningModel == null) {
            return;
        }

        // Each amount is the currency symbol, a space, and the value rounded to a whole number in
        // English digits; for example, cash of 99.5 shows as "S 100" for symbol S.
        mBinding.tvTotal.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getTotal()));
        mBinding.tvCash.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getCash()));
        mBinding.tvCredit.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getBankDeposit()));
        mBinding.tvTotalTrips.setText(String.valueOf(earningModel.getEarning().getCompletedRides()));

        mAdapter.clearItems();
        mAdapter.addItemList(earningModel.getTrips());
    }
}
