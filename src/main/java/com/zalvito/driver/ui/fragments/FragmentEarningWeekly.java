/*
 * Shows earnings totals and trips for one week, picked from a spinner listing the current week and
 * the seven weeks before it. init builds that list by stepping a shared calendar across Monday
 * boundaries; each entry holds a title plus a start and an end in seconds. The first request uses
 * the spinner's selected position, which is the first entry, and each later selection sends a new
 * request for that week. Replies are parsed with Gson into an EarningModel that fills the totals
 * and replaces the trip list.
 */
package com.zalvito.driver.ui.fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentEarningWeeklyBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.EarningDetailActivity;
import com.zalvito.driver.ui.adapter.EarningWeeklyAdapter;
import com.zalvito.driver.ui.models.EarningModel;
import com.zalvito.driver.ui.models.WeekModel;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentEarningWeekly extends BaseFragment {

    /**
     * Serves two purposes: it is the number of earlier weeks listed after the current one, and the
     * day step used to move between weeks.
     */
    private static final int NO_WEEK_TO_SHOW = 7;
    private FragmentEarningWeeklyBinding mBinding;
    private EarningWeeklyAdapter mAdapter;
    private ArrayList<WeekModel> listOfWeeks;
    /**
     * Shared cursor moved by every prevWeek call. Where one call leaves it is where the next call
     * starts, so the week list depends on it being freshly set in init just before makeWeekList
     * runs.
     */
    private Calendar mCalForWeek;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_earning_weekly, container, false);
        init();
        getWeeklyEarning();
        return mBinding.getRoot();
    }

    private void init() {
        mCalForWeek = Calendar.getInstance();


        DividerItemDecoration itemDecoration = new DividerItemDecoration(mBinding.recycler.getContext(), DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(itemDecoration);

        mAdapter = new EarningWeeklyAdapter(new ArrayList<>(), R.layout.row_item_earning_weekly, mActivity) {
            @Override
            public void onItemClicked(EarningModel.Trip model) {
                EarningDetailActivity.launch(FragmentEarningWeekly.this.mActivity, model);
            }
        };
        mBinding.recycler.setAdapter(mAdapter);


        // The list must exist before the spinner adapter is built on it and before
        // getWeeklyEarning indexes it by the selected position.
        makeWeekList();
        mBinding.spinnerWeeks.setAdapter(new CustomSpinnerAdapter(mActivity, listOfWeeks));

        mBinding.spinnerWeeks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                getWeeklyEarning();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Produces eight entries. The first call moves a week forward to the Monday that closes the
     * current week. Each of the seven calls after it moves seven days back to close the week
     * before.
     */
    private void makeWeekList() {
        listOfWeeks = new ArrayList<>();
        listOfWeeks.add(prevWeek(NO_WEEK_TO_SHOW));
        for (int i = 0; i < NO_WEEK_TO_SHOW; i++) {
            listOfWeeks.add(prevWeek(-NO_WEEK_TO_SHOW));
        }
    }

    /**
     * Moves the cursor by the given number of days and snaps it to Monday at midnight. It returns
     * the week that ends there and starts seven days earlier. The title is start day, then end
     * day, then the end's short month; for example, days 1 and 8 give "1 - 8 " followed by the
     * month abbreviation.
     */
    private WeekModel prevWeek(int noDayToAdd) {
        mCalForWeek.add(Calendar.DAY_OF_WEEK, noDayToAdd);
        // Making Monday the first day of the week before snapping keeps the chosen Monday inside
        // the same Monday-based week as the moved date. For example, a Sunday snaps six days back
        // rather than one day forward.
        mCalForWeek.setFirstDayOfWeek(Calendar.MONDAY);
        mCalForWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // Setting HOUR to 0 with AM_PM as AM gives midnight through the 12-hour fields.
        mCalForWeek.set(Calendar.HOUR, 0);
        mCalForWeek.set(Calendar.MINUTE, 0);
        mCalForWeek.set(Calendar.SECOND, 0);
        mCalForWeek.set(Calendar.MILLISECOND, 0);
        mCalForWeek.set(Calendar.AM_PM, Calendar.AM);

        String endDay = String.valueOf(mCalForWeek.get(Calendar.DAY_OF_MONTH));

        // The start uses a separate calendar, so the shared cursor stays on the closing Monday.
        Calendar weekStartCal = Calendar.getInstance();
        weekStartCal.setTimeInMillis(mCalForWeek.getTimeInMillis());
        weekStartCal.add(Calendar.DAY_OF_WEEK, -7);

        String startDay = String.valueOf(weekStartCal.get(Calendar.DAY_OF_MONTH));

        String endTime = endDay + " " + DateTimeUtils.getDateToShow(mCalForWeek.getTimeInMillis() / 1000, "MMM");
        String weekTitle = startDay + " - " + endTime;
        return new WeekModel(weekTitle, weekStartCal.getTimeInMillis() / 1000, mCalForWeek.getTimeInMillis() / 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private void getWeeklyEarning() {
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

        // The selected position indexes listOfWeeks directly. This relies on the spinner showing
        // that same list in the same order.
        WeekModel model = listOfWeeks.get(mBinding.spinnerWeeks.getSelectedItemPosition());

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "w");
        map.put("start_date", String.valueOf(model.getStartDate()));
        map.put("end_date", String.valueOf(model.getEndDate()));
        networkHelper.executeRequest(map);
    }


    /**
     * A null model leaves the screen as is. Otherwise the list is cleared before trips are added,
     * so switching weeks replaces the rows rather than appending to them.
     */
    private void setDate(EarningModel earningModel) {
        if (earningModel == null) {
            return;
        }

        // Amounts show the currency symbol, a space, and the value rounded to whole units in
        // English digits; for example, 250.4 becomes "S 250" for symbol S.
        mBinding.tvTotal.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getTotal()));
        mBinding.tvCash.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getCash()));
        mBinding.tvCredit.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", earningModel.getEarning().getBankDeposit()));
        mBinding.tvTotalTrips.setText(String.valueOf(earningModel.getEarning().getCompletedRides()));

        mAdapter.clearItems();
        mAdapter.addItemList(earningModel.getTrips());
    }

    /**
     * Supplies week titles to the spinner, inflating a new text row on every call instead of
     * reusing the view passed in.
     */
    private class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Activity activity;
        private ArrayList<WeekModel> mList;

        CustomSpinnerAdapter(Activity context, ArrayList<WeekModel> weeks) {
            this.activity = context;
            this.mList = weeks;
        }


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int i, View v, ViewGroup vg) {
            TextView txt = (TextView) activity.getLayoutInflater().inflate(R.layout.row_item_spinner, vg, false);
            // Dropdown rows remove any compound drawables from the row layout and get a white
            // background, while the closed spinner view keeps the layout as inflated.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txt.setBackgroundColor(Color.WHITE);
            txt.setText(mList.get(i).getWeekTitle());
            return txt;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup vg) {
            TextView txt = (TextView) activity.getLayoutInflater().inflate(R.layout.row_item_spinner, vg, false);
            txt.setText(mList.get(i).getWeekTitle());
            return txt;
        }

    }
}
