/*
 * Lets the driver rate the passenger after a trip. populateViews fills in the trip summary from a
 * RideDetailAPIModel taken from the intent or the session. The passenger's name and photo and the
 * ids to submit come from the session's current ride and passenger. The rating bar updates a text
 * label, and submit posts the stars and comment to driver/giverate. Success shows a thank-you
 * dialog whose button opens the main screen and closes this one.
 */
package com.zalvito.driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityRateUserBinding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.ui.models.RideDetailAPIModel;
import com.zalvito.driver.ui.models.RideFare;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.DateTimeUtils;
import com.zalvito.driver.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import ui.BaseActivity;

/**
 * Shown after a trip so the driver can rate the passenger. The ride and passenger ids come from
 * the session, and the displayed trip details come from the intent, or from the session's stored
 * trip/end reply when the intent has none.
 */
public class RateUserActivity extends BaseActivity {

    ActivityRateUserBinding mBindings;
    private RideDetailAPIModel rideDetailAPIModel;
    private Ride mCurrentRide;
    private Passenger mCurrentPassenger;

    /**
     * This overload passes the fare under "ride_fare"; populateViews then falls back to the stored
     * fare reply for the trip details.
     */
    public static void launch(Activity activity, RideFare rideFare) {
        Intent intent = new Intent(activity, RateUserActivity.class);
        intent.putExtra("ride_fare", rideFare);
        activity.startActivity(intent);
    }

    /**
     * The model is passed as a Serializable extra under "rideDetailAPIModel", the key
     * populateViews reads.
     */
    public static void launch(Activity activity, RideDetailAPIModel mRideDetailModel) {
        Intent intent = new Intent(activity, RateUserActivity.class);
        intent.putExtra("rideDetailAPIModel", mRideDetailModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindings = DataBindingUtil.setContentView(this, R.layout.activity_rate_user);
        populateViews();
        setUpToolBar();
    }

    private void setUpToolBar() {
        // The toolbar comes from the included layout. It shows only a back arrow, which goes
        // through onBackPressed.
        setSupportActionBar(mBindings.included.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        mBindings.included.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void populateViews() {

        rideDetailAPIModel = (RideDetailAPIModel) getIntent().getSerializableExtra("rideDetailAPIModel");
        // The cash screens pass only the fare: the ride shown is then the one trip/end returned.
        if (rideDetailAPIModel == null) {
            rideDetailAPIModel = new Gson().fromJson(session.getCurrentFareData(), RideDetailAPIModel.class);
        }
        // The ride and passenger loaded from the session supply the ids that submit sends, so they
        // can differ from the model shown.
        mCurrentRide = AppSession.getCurrentRide(session);
        mCurrentPassenger = AppSession.getCurrentPassenger(session);
        mBindings.tvName.setText(mCurrentPassenger.getFirstName() + " " + mCurrentPassenger.getLastName());
        // An end time of 0 means the ride has no end recorded, so the request time is shown
        // instead. Both branches format the same timestamp twice, for the date and for the time,
        // joined by " at ".
        if (rideDetailAPIModel.getRide().getEndTime().intValue() == 0) {
            mBindings.tvDateTime.setText(DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getRequestTime().intValue(), "EEE, dd MMM yy") + " at " + DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getRequestTime().intValue(), "hh:mm aa"));
        } else {
            mBindings.tvDateTime.setText(DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getEndTime().intValue(), "EEE, dd MMM yy") + " at " + DateTimeUtils.getDateToShow(rideDetailAPIModel.getRide().getEndTime().intValue(), "hh:mm aa"));
        }
        mBindings.tvPickUpLocation.setText(rideDetailAPIModel.getRide().getLocation().getOrigin().getLocation());
        mBindings.tvDropOffLocation.setText(rideDetailAPIModel.getRide().getLocation().getDestination().getLocation());

        // payment mode 1 or lower is cash, anything above is credit
        if (rideDetailAPIModel.getRide().getPaymentMode().intValue() <= 1) {
            mBindings.tvPaymentType.setText(getString(R.string.cash));
            mBindings.ivPaymentType.setImageResource(R.drawable.ic_cash_small);
        } else {
            mBindings.tvPaymentType.setText(getString(R.string.credit));
            mBindings.ivPaymentType.setImageResource(R.drawable.ic_card_small);

        }

        // The total fare is rounded to whole units with HALF_UP and English digits: 12.5 shows as
        // "13" and 12.4 as "12". It is prefixed by the currency symbol of the user's company.
        mBindings.tvAmount.setText(AppSession.getUser(session).getCompany().getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%.0f", rideDetailAPIModel.getRide().getFare().getTotalFare()));
        // A missing image is passed as an empty path instead of null.
        GlideUtils.loadProfileImage(Glide.with(this), mCurrentPassenger.getImage() == null ? "" : mCurrentPassenger.getImage(), mBindings.ivUserImage);
        mBindings.rbUserRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates partial stars, so 3.5 shows the "average" label. Values that
                // match no case leave the label unchanged.
                switch ((int) rating) {
                    case 0:
                        mBindings.tvRating.setText(R.string.how_was_your_experience);
                        break;
                    case 1:
                        mBindings.tvRating.setText(R.string.poor);
                        break;
                    case 2:
                        mBindings.tvRating.setText(R.string.fair);
                        break;
                    case 3:
                        mBindings.tvRating.setText(R.string.average);
                        break;
                    case 4:
                        mBindings.tvRating.setText(R.string.good);
                        break;
                    case 5:
                        mBindings.tvRating.setText(R.string.excellent);
                        break;
                }
            }
        });

        mBindings.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is sent as a float string such as "4.0", and the comment is trimmed,
                // so a blank comment is sent as "".
                String rate_value = "" + mBindings.rbUserRating.getRating();
                String comment = "" + mBindings.etComment.getText().toString().trim();
                rateUser("" + mCurrentRide.getId(), "" + mCurrentPassenger.getId(), rate_value, comment);
            }
        });
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void rateUser(String tripId, String userId, String rate_value, String comment) {
        // The listener shows a progress view during the call and hides it on both success and
        // error.
        NetworkHelper mHelper = new NetworkHelper(this, "driver/giverate");
        mHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject data) {
                stopProgress();
                showThankYouDialog();
            }

            @Override
            public void onError(int statusCode, String message) {
                stopProgress();
                // On failure the driver stays on this screen and can submit again.
                mDailogs.showSnackBarForLong(mBindings.getRoot(), message);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("user_id", userId);
        params.put("rate", rate_value);
        params.put("review", comment);
        mHelper.executeRequest(params);
    }

    private void showThankYouDialog() {
        final AppCompatDialog dialog = new AppCompatDialog(RateUserActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The thank-you dialog cannot be dismissed; Done is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_thank_you);
        ((Button) dialog.findViewById(R.id.btnDone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The main screen is started before this activity finishes, so the driver does not
                // return here.
                MainScreenActivity.launch(RateUserActivity.this);
                finish();
            }
        });
        dialog.show();
    }
}
