/*
 * Shows earnings totals and the trip list for a date range the driver picks. When the view is
 * created it requests the range from now to now. After that, each range chosen in the picker
 * dialog updates the two date labels and triggers a new request. A successful JSON reply is parsed
 * with Gson into an EarningModel; its totals fill the labels and its trips replace the adapter
 * contents. The picker fragment is built once in init and reused every time it opens.
 */
package com.zalvito.driver.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentEarningCustomBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.EarningDetailActivity;
import com.zalvito.driver.ui.adapter.EarningCustomAdapter;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.google.gson.GsonBuilder;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentEarningCustom extends BaseFragment implements View.OnClickListener, SmoothDateRangePickerFragment.OnDateRangeSetListener {
    private FragmentEarningCustomBinding mBinding;
    private EarningCustomAdapter mAdapter;
    /**
     * Created once in init with this fragment as its listener, so onDateRangeSet receives every
     * chosen range.
     */
    private SmoothDateRangePickerFragment smoothDateRangePickerFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // init must run after the binding exists, because it wires the recycler and the date
        // selector from it. The first request follows, so the adapter is ready for its reply.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_earning_custom, container, false);
        init();
        // Both calendars are taken at the current instant, so the first request covers a
        // zero-length range ending now.
        getCustomEarning(Calendar.getInstance(), Calendar.getInstance());
        return mBinding.getRoot();
    }

    private void init() {

        smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(
                this);
        smoothDateRangePickerFragment.setAccentColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        // The latest selectable day is the day this fragment's view was built.
        smoothDateRangePickerFragment.setMaxDate(Calendar.getInstance());


        DividerItemDecoration itemDecoration = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(itemDecoration);

        // Tapping a trip opens the earning detail screen with the whole trip model, not just its
        // id.
        mAdapter = new EarningCustomAdapter(new ArrayList<>(), R.layout.row_item_earning_custom, mActivity) {
            @Override
            public void onItemClicked(EarningModel.Trip model) {
                EarningDetailActivity.launch(FragmentEarningCustom.this.mActivity, model);
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.linDateSelector.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linDateSelector:
                showDatePickerDialog();
                break;
        }
    }

    /**
     * Times are converted to seconds before formatting, the same unit the request sends.
     */
    public void setStartAndFromDates(Calendar fromCalendar, Calendar toCalendar) {
        mBinding.tvStartDate.setText(DateTimeUtils.getDateToShow(fromCalendar.getTimeInMillis() / 1000, "dd MMM yyyy"));
        mBinding.tvEndDate.setText(DateTimeUtils.getDateToShow(toCalendar.getTimeInMillis() / 1000, "dd MMM yyyy"));
        getCustomEarning(fromCalendar, toCalendar);
    }


    /**
     * Each call builds a fresh NetworkHelper and listener. Progress is shown before the request
     * and stopped on both success and error.
     */
    private void getCustomEarning(Calendar fromCal, Calendar toCal) {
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
                // The error message appears in a long snackbar anchored to the cash label.
                mDialogs.showSnackBarForLong(mBinding.tvCash, message);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "w");
        // Millisecond times are divided by 1000, so the server receives whole seconds; for
        // example, 5999 ms is sent as "5".
        map.put("start_date", String.valueOf(fromCal.getTimeInMillis() / 1000));
        map.put("end_date", String.valueOf(toCal.getTimeInMillis() / 1000));
        networkHelper.executeRequest(map);
    }


    /**
     * A null model leaves the screen unchanged. Otherwise every label is overwritten, and the list
     * is cleared before the new trips are added, so results never pile up across requests.
     */
    private void setDate(EarningModel earningModel) {
        if (earningModel == null) {
            return;
        }

        // Each amount is the company's currency symbol, a space, and the value rounded to whole
        // units in English digits; for example, a total of 1234.56 shows as "S 1235" for symbol S.
        mBinding.tvTotal.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getTotal()));
        mBinding.tvCash.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getCash()));
        mBinding.tvCredit.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getBankDeposit()));
        mBinding.tvTotalTrips.setText(String.valueOf(earningModel.getEarning().getCompletedRides()));
        mAdapter.clearItems();
        mAdapter.addItemList(earningModel.getTrips());
    }


    private void showDatePickerDialog() {

        smoothDateRangePickerFragment.show(mActivity.getFragmentManager(), "DatePicker");
    }


    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        // Each calendar starts from now and only year, month and day are replaced, so both ends
        // keep the current time of day.
        Calendar fromCal = Calendar.getInstance();
        fromCal.set(Calendar.YEAR, yearStart);
        fromCal.set(Calendar.MONTH, monthStart);
        fromCal.set(Calendar.DAY_OF_MONTH, dayStart);

        Calendar toCal = Calendar.getInstance();
        toCal.set(Calendar.YEAR, yearEnd);
        toCal.set(Calendar.MONTH, monthEnd);
        toCal.set(Calendar.DAY_OF_MONTH, dayEnd);

        setStartAndFromDates(fromCal, toCal);
    }
}
