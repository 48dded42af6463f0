/*
 * Shows a full-screen splash for five seconds, then routes to the screen that matches the stored
 * session state. A logged-in driver goes to a saved pending request if there is one, otherwise to
 * the recorded trip screen, and to the main screen when data is missing or the value is not
 * recognized. A signed-out user sees the welcome screen once, then language selection if no
 * language is set, and otherwise login. The splash finishes after routing.
 */
package com.zalvito.driver.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivitySplashBinding;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherCollectCashActivity;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherDropOffActivity;
import com.zalvito.driver.ui.models.RideFare;
import com.zalvito.driver.utils.AppSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseActivity;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, which
        // DataBindingUtil.setContentView calls; Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        runSplash();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the passed ids and always uses the fade-in and slide-out-left pair.
        super.overridePendingTransition(R.anim.anim_fade_in, R.anim.slide_out_left);
    }

    public void runSplash() {

        // The Handler is created on the main thread in onCreate, so the runnable runs there after
        // 5000 ms and can launch activities directly.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This method will be executed once the timer is over

                if (AppSession.isUserLoggedIn(session)) {

                    if (session.isNewRequestScreen()) {
                        try {

                            // Rebuilds the request extras from the saved JSON. A missing key or
                            // malformed text throws JSONException, which falls back to the main
                            // screen.
                            JSONObject jsonObject = new JSONObject(session.getNewRequestData());
                            Bundle bundle = new Bundle();
                            bundle.putString("ride_id", jsonObject.getString("ride_id"));
                            bundle.putString("pickup_location", jsonObject.getString("pickup_location"));
                            bundle.putString("dropoff_location", jsonObject.getString("dropoff_location"));
                            bundle.putString("pickup_latitude", jsonObject.getString("pickup_latitude"));
                            bundle.putString("pickup_longitude", jsonObject.getString("pickup_longitude"));
                            bundle.putString("cycle_duration", jsonObject.getString("cycle_duration"));

                            NewRequestActivity.launch(SplashActivity.this, bundle);

                        } catch (JSONException e) {

                            MainScreenActivity.launch(SplashActivity.this);
                            e.printStackTrace();

                        }
                    } else {

                        Gson gson;
                        String fare;
                        RideFare rideFare = null;

                        // Resume the trip screen the driver was on
                        switch (session.getTripScreen()) {

                            // 0 opens pickup, 1 drop-off, 3 cash collection, 4 dispatcher drop-off
                            // and 5 dispatcher cash collection; any other value opens the main
                            // screen.
                            case 0:
                                TripPickupActivity.launch(SplashActivity.this);
                                break;

                            case 1:
                                DropOffActivity.launch(SplashActivity.this);
                                break;

                            case 3:
                                try {
                                    gson = new GsonBuilder().create();
                                    // Extracts the "Fare" object nested under "Ride" in the stored
                                    // fare data and maps it to RideFare. If either key is absent
                                    // or the data is not valid JSON, the driver lands on the main
                                    // screen instead.
                                    fare = new JSONObject(session.getCurrentFareData()).getJSONObject("Ride").getJSONObject("Fare").toString();
                                    CollectCashActivity.launch(SplashActivity.this, TextUtils.isEmpty(fare) ? rideFare : gson.fromJson(fare, RideFare.class));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    MainScreenActivity.launch(SplashActivity.this);
                                }
                                break;

                            case 4:
                                DispatcherDropOffActivity.launch(SplashActivity.this);
                                break;

                            case 5:
                                try {
                                    gson = new GsonBuilder().create();
                                    fare = new JSONObject(session.getCurrentFareData()).getJSONObject("Ride").getJSONObject("Fare").toString();
                                    DispatcherCollectCashActivity.launch(SplashActivity.this, TextUtils.isEmpty(fare) ? rideFare : gson.fromJson(fare, RideFare.class));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    MainScreenActivity.launch(SplashActivity.this);
                                }
                                break;

                            default:
                                MainScreenActivity.launch(SplashActivity.this);
                        }
                    }
                } else if (session.isForFirstTime()) {

                    WelcomeActivity.launch(SplashActivity.this);
                    // The flag is cleared after launching, so later launches skip the welcome
                    // screen.
                    session.setIsForFirstTime(false);

                } else if (AppSession.getUser(session).getLanguage() == null) {

                    ChangeLanguageActivity.launch(SplashActivity.this);

                } else {

                    LoginActivity.launch(SplashActivity.this);
                }

                // Runs after every branch, so the splash is removed from the back stack whichever
                // screen opened.
                finish();
            }
        }, 5000L);
    }

    /**
     * The empty override keeps back from leaving the splash before the delayed routing runs.
     */
    @Override
    public void onBackPressed() {
        // disable going back
    }
}
