/*
 * Shows the driver's ratings: the average, the total count, the list of reviews and one bar per
 * star level giving that level's share of the reviews. onCreateView sets up the list and the
 * availability switch, then API_DRIVER_REVIEWS fetches the ratings with a progress dialog. On
 * success it fills the summary, the adapter and the five bars. The availability switch works as it
 * does on the profile screen: the session flag is set first, then the request is sent, and both
 * are rolled back on error; onResume syncs the switch again from the session.
 */
package com.zalvito.driver.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentReviewsBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.adapter.RatingsAdapter;
import com.zalvito.driver.ui.models.Reviews;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.BaseFragment;

public class FragmentReviews extends BaseFragment {
    /**
     * Assigned in onCreateView; the switch listener, the request callbacks and onResume all read
     * views through it.
     */
    FragmentReviewsBinding mBinding;

    public static FragmentReviews newInstance() {
        return new FragmentReviews();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews, container, false);
        initializeView();
        return mBinding.getRoot();
    }

    private void initializeView() {
        updateUI();
        API_DRIVER_REVIEWS();
    }

    private void updateUI() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mActivity));


        // Draws a divider between rows; the VERTICAL orientation matches the vertical list.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(mBinding.recycler.getContext(),
                DividerItemDecoration.VERTICAL);
        mBinding.recycler.addItemDecoration(horizontalDecoration);


        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with a null list, and the success handler later passes the parsed
        // list through setList; selecting a row does nothing.
        mBinding.recycler.setAdapter(new RatingsAdapter(mContext, null) {
            @Override
            protected void onItemSelected(int position) {

            }
        });

        // Unlike the profile screen, this screen sets the status text at creation as well as in
        // onResume.
        mBinding.swAvailability.setChecked(session.isOnline());
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.swAvailability.isChecked())
                    mBinding.tvDriverStatus.setText(R.string.online);
                else
                    mBinding.tvDriverStatus.setText(R.string.off_line);
                // The flag is saved before the request, in the same way as on the profile screen.
                session.setOnlineStatus(mBinding.swAvailability.isChecked());
                changeOnlineStatus(mBinding.swAvailability.isChecked());
            }
        });
    }

    private void changeOnlineStatus(final boolean checked) {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/changeonlinestatus");
        // Without a network the request fails into onError, like any other failure.
        networkHelper.setShouldPromptOnNoInternet(false);
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {

            }

            @Override
            public void onError(int statusCode, String error) {
                // The server keeps the old status, so the session and the switch go back to it.
                session.setOnlineStatus(!checked);
                mBinding.swAvailability.setChecked(!checked);
                mBinding.tvDriverStatus.setText(checked ? R.string.off_line : R.string.online);
                mDialogs.showToast(error);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Example: a switch turned on sends is_online=Y.
        params.put("is_online", checked ? "Y" : "N");
        networkHelper.executeRequest(params);
    }

    private void API_DRIVER_REVIEWS() {
        NetworkHelper networkHelper = new NetworkHelper(mActivity, "driver/myratings");
        // This call lets the helper prompt when there is no network, anchored to the root view,
        // unlike the silent status call.
        networkHelper.setNoInternetPromptType(1, mBinding.getRoot());
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress(getString(R.string.please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                stopProgress();
                // Myrating holds the average under ratings and the count under total_reviews, both
                // read as strings.
                JSONObject myRatingObj = response.optJSONObject("Myrating");
                String ratings = myRatingObj.optString("ratings");
                String totalReviews = myRatingObj.optString("total_reviews");
                ArrayList<Reviews> reviewsList = new ArrayList<>();
                JSONArray reviewsArray = response.optJSONArray("Reviews");
                // If the Reviews array is missing or empty, tvError is shown and reviewsList stays
                // a new empty list, so the adapter and the bars still get a non-null list.
                if (reviewsArray != null && reviewsArray.length() > 0) {
                    mBinding.tvError.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic ArrayList<Reviews> type,
                    // so Gson builds Reviews objects rather than maps.
                    Type type = new TypeToken<ArrayList<Reviews>>() {
                    }.getType();
                    reviewsList = gson.fromJson(reviewsArray.toString(), type);
                } else
                    mBinding.tvError.setVisibility(View.VISIBLE);

                // Views and getString are touched only while the fragment is attached, because the
                // response can arrive after it has been removed; the parsing above runs either
                // way.
                if (isAdded()) {
                    // The average is shown with two decimals in the device locale, so 4.5 becomes
                    // 4.50, or 4,50 where a comma is the decimal mark; the same string also sets
                    // the rating bar.
                    mBinding.tvTotalRatings.setText(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(ratings)));
                    mBinding.ratingBar.setRating(Float.parseFloat(ratings));
                    mBinding.tvTotalReviews.setText(getString(R.string.s_reviews, totalReviews));
                    ((RatingsAdapter) mBinding.recycler.getAdapter()).setList(reviewsList);
                    mBinding.recycler.setVisibility(View.VISIBLE);
                    mBinding.tvTotalRatings.setVisibility(View.VISIBLE);
                    mBinding.tvTotalReviews.setVisibility(View.VISIBLE);

                    int oneStar = 0;
                    int twoStar = 0;
                    int threeStar = 0;
                    int fourStar = 0;
                    int fiveStar = 0;
                    for (int i = 0; i < reviewsList.size(); i++) {
                        // Each rate is rounded to the nearest whole star, so 4.5 counts as 5 and
                        // 4.4 counts as 4; a value outside 1 to 5 lands in no bar.
                        int rate = Math.round(reviewsList.get(i).getRate());
                        switch (rate) {
                            case 1:
                                oneStar++;
                                break;
                            case 2:
                                twoStar++;
                                break;
                            case 3:
                                threeStar++;
                                break;
                            case 4:
                                fourStar++;
                                break;
                            case 5:
                                fiveStar++;
                                break;
                        }
                    }

                    // The cast makes this a float division; without it, 3/7 would be 0. Example: 3
                    // one-star reviews out of 7 give 3/7*100 = 42.86, shown as 43. After rounding,
                    // the five bars need not add up to 100. With no reviews, 0f/0 is NaN and
                    // Math.round(NaN) is 0, so every bar shows 0.
                    float oneStarPercentage = (float) oneStar / reviewsList.size() * 100.0f;
                    mBinding.seekBarOne.setProgress(Math.round(oneStarPercentage));

                    float twoStarPercentage = (float) twoStar / reviewsList.size() * 100.0f;
                    mBinding.seekBarTwo.setProgress(Math.round(twoStarPercentage));

                    float threeStarPercentage = (float) threeStar / reviewsList.size() * 100.0f;
                    mBinding.seekBarThree.setProgress(Math.round(threeStarPercentage));

                    float fourStarPercentage = (float) fourStar / reviewsList.size() * 100.0f;
                    mBinding.seekBarFour.setProgress(Math.round(fourStarPercentage));

                    float fiveStarPercentage = (float) fiveStar / reviewsList.size() * 100.0f;
                    mBinding.seekBarFive.setProgress(Math.round(fiveStarPercentage));
                }

            }


            @Override
            public void onError(int statusCode, String error) {
                stopProgress();
                // On failure the summary and bars keep their layout defaults, and the error
                // appears in a snackbar.
                mDialogs.showSnackBar(mBinding.getRoot(), error);
            }
        });

        // The request carries no parameters of its own.
        networkHelper.executeRequest(new HashMap<String, String>());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This syncs the switch and text from the session each time the screen returns.
        mBinding.tvDriverStatus.setText(session.isOnline() ? R.string.online : R.string.off_line);
        mBinding.swAvailability.setChecked(session.isOnline());
    }
}
