/*
 * Hosts the driver's main screen: four bottom-navigation tabs, each keeping its own stack of
 * fragments in a map keyed by tab name, all shown in one shared container. pushFragments and
 * popFragments replace that container's content and keep the matching stack in step, while
 * currentTab picks which stack back presses and tab switches act on. onCreate builds the stacks,
 * shows the home fragment, wires the navigation bar, makes sure the FCM token is sent to the
 * server, listens for assigned-trip broadcasts and starts background services. Back presses go to
 * the top fragment first, then pop the tab's stack, and finally need a second press to exit.
 */
package com.zalvito.driver.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.zalvito.driver.BindApp;
import com.zalvito.driver.R;
import com.zalvito.driver.databinding.ActivityMainBinding;
import com.zalvito.driver.databinding.DialogRideAssignedBinding;
import com.zalvito.driver.event.ObsoleteVersionMessageEvent;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.service.PingService;
import com.zalvito.driver.service.PresenceService;
import com.zalvito.driver.service.UpdaterService;
import com.zalvito.driver.ui.activity.dispatcher.DispatcherUpcomingTripActivity;
import com.zalvito.driver.ui.fragments.FragmentProfile;
import com.zalvito.driver.ui.fragments.FragmentReviews;
import com.zalvito.driver.ui.fragments.FragmentWalletHolder;
import com.zalvito.driver.ui.fragments.HomeFragment;
import com.zalvito.driver.ui.models.Passenger;
import com.zalvito.driver.ui.models.Ride;
import com.zalvito.driver.utils.AppSession;
import com.zalvito.driver.utils.BottomNavigationViewHelper;
import com.zalvito.driver.utils.DateTimeUtils;
import com.common.utils.Logger;
import com.common.utils.SessionManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseActivity;
import ui.BaseFragment;

public class MainScreenActivity extends BaseActivity {


    /**
     * Key into mStacks; must be one of "home", "wallet", "review" or "profile", otherwise
     * mStacks.get returns null and the stack calls fail.
     */
    public String currentTab;

    ActivityMainBinding mainBinding;
    /**
     * One stack per tab; the top element is the fragment shown when that tab is selected.
     */
    private HashMap<String, Stack<Fragment>> mStacks;
    /**
     * When true, onBackPressed(Bundle) ignores the key completely.
     */
    public boolean isBackDisable = false;
    /**
     * Set by the first back press on a tab's root fragment and cleared two seconds later, so only
     * a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * pingServiceIntent is kept so unBindPingService stops the same service that bindPingService
     * started.
     */
    private Intent pingServiceIntent, presenceServiceIntent;
    private HomeFragment testMapFragment;
    /**
     * Keeps repeated obsolete-version events from stacking several update dialogs on screen.
     */
    private boolean UpdateDialogVisible = false;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainScreenActivity.class);
        // With CLEAR_TOP, an existing instance in the task is reused and every activity above it
        // is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Order matters: the stacks must exist before initStartUpFragment pushes into the "home"
        // stack.
        initStack();
        initStartUpFragment();
        initBottomNavigationView();
        checkforDeviceIdUpdate();

        session.saveNewRequestStart(0);

        // Registered here and removed in onDestroy, so trip broadcasts are received for the whole
        // life of the activity, even while it is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverForDispatcher,
                new IntentFilter("trip_assigned_broadcast"));

        startService(new Intent(getApplicationContext(), PresenceService.class));
        startService(new Intent(getApplicationContext(), UpdaterService.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so update events reach this screen only
        // while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Called on the main thread when an ObsoleteVersionMessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ObsoleteVersionMessageEvent event) {
        // Only the first event shows a dialog until the user taps the button and the flag is
        // cleared again.
        if (!UpdateDialogVisible) {
            UpdateDialogVisible = true;
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(R.string.update_title));
            alertDialog.setMessage(getString(R.string.update_available));
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the flag lets a later event show the dialog once more.
                            UpdateDialogVisible = false;
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    private void checkforDeviceIdUpdate() {

        // A token is fetched only when none is stored yet; an existing one is kept.
        if (TextUtils.isEmpty(session.getFCMToken())) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            session.setFCMToken(refreshedToken);
        }
        // The server flag is set only in onSuccess, so a failed request is sent again on the next
        // onCreate.
        if (!session.isTokenUpdatedToServer()) {
            sendRegistrationToServer(session.getFCMToken(), session);
        }

    }

    private void sendRegistrationToServer(String device_id, final SessionManager session) {

        NetworkHelper network = new NetworkHelper(this, "driver/updatedevice");
        // Runs quietly in the background without asking the user to connect.
        network.setShouldPromptOnNoInternet(false);
        network.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(int httpStatus, JSONObject rootJsonResponse) {
                session.tokenUpdatedToserver(true);

            }

            @Override
            public void onError(int errorStatus, String errorMsg) {
            }
        });
        // Posts the device type and the token as form fields to "driver/updatedevice".
        HashMap<String, String> map = new HashMap<>();
        map.put("device_type", "A");
        map.put("device_id", device_id);

        network.executeRequest(map);
    }

    /**
     * Initialize the mStack HashMap for fragments with the symbolic name of fragments and new stack of fragments
     */
    private void initStack() {
        mStacks = new HashMap<>();
        mStacks.put("home", new Stack<Fragment>());
        mStacks.put("wallet", new Stack<Fragment>());
        mStacks.put("review", new Stack<Fragment>());
        mStacks.put("profile", new Stack<Fragment>());

        // This starting value is overwritten right away, because initStartUpFragment pushes onto
        // "home" and pushFragments sets currentTab to it.
        currentTab = "wallet";
    }

    /**
     * Initialize and push HomeFragment to home stack
     */
    public void initStartUpFragment() {
        // The home fragment is created once and stays at the bottom of the "home" stack.
        testMapFragment = HomeFragment.newInstance();
        pushFragments("home", testMapFragment, 1, true);
    }

    /**
     * Initialize the bottom navigation view
     */
    @SuppressLint("RestrictedApi")
    private void initBottomNavigationView() {
        BottomNavigationViewHelper.removeShiftMode(mainBinding.navigation);
        mainBinding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An item id outside these four cases leaves currentTab unchanged, so the previous
                // tab's content is shown again.
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        currentTab = "home";
                        break;
                    case R.id.navigation_wallet:
                        currentTab = "wallet";
                        break;
                    case R.id.navigation_ratings:
                        currentTab = "review";
                        break;
                    case R.id.navigation_profile:
                        currentTab = "profile";
                        break;
                }
                checkTabAndPushFragment();
                return true;
            }
        });

        // Reselecting the current tab does nothing
        mainBinding.navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
            }
        });
    }

    /**
     * Check if selected tab has any fragment, if yes then show its top fragment.
     * Else push the fragment corresponding to that tab.
     */
    private void checkTabAndPushFragment() {
        // Home gets its fragment at startup and onBackPressed never pops a stack below one entry,
        // so nothing is pushed for it here.
        if (mStacks.get(currentTab).size() == 0) {
            switch (currentTab) {
                case "home":
                    break;
                case "wallet":
                    pushFragments(currentTab, FragmentWalletHolder.newInstance(), 1, true);
                    break;
                case "review":
                    pushFragments(currentTab, FragmentReviews.newInstance(), 1, true);
                    break;
                case "profile":
                    pushFragments(currentTab, FragmentProfile.newInstance(), 1, true);
                    break;
            }
        } else {
            // Shows the tab's existing top fragment again without animation and without pushing it
            // twice; for a wallet stack [W, X], returning to wallet shows X and the stack stays
            // [W, X].
            pushFragments(currentTab, mStacks.get(currentTab).lastElement(), 0, false);
        }

    }

    /**
     * Push fragment to corresponding tab
     *
     * @param tag the tab ("home", "wallet", "review" or "profile") whose stack takes the fragment
     * @param fragment Fragment to be added in stack
     * @param animationType 1 slides the fragment in from the right, anything else shows it without animation
     * @param shouldAdd whether the fragment is pushed onto the tab's stack
     */
    public void pushFragments(String tag, Fragment fragment, int animationType, boolean shouldAdd) {
        // Setting currentTab here means pushing into another tab's stack also makes that tab the
        // one back presses act on.
        currentTab = tag;
        if (shouldAdd)
            mStacks.get(tag).push(fragment);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (animationType == 1) {
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        // replace removes whatever is in the container; the stack keeps the old fragment object so
        // it can be shown again later.
        ft.replace(R.id.frameLayoutNavigationScreen, fragment);
        ft.commit();
    }

    /**
     * Remove currently displayed fragment and proceed to previous fragment
     */
    public void popFragments() {
        popFragments(null);
    }

    public void popFragments(Bundle bundle) {
        // Needs at least two fragments on the current stack; onBackPressed only calls it then. For
        // [A, B, C], size 3 gives elementAt(1), which is B; C is popped and B is shown.
        Fragment fragment = mStacks.get(currentTab).elementAt(mStacks.get(currentTab).size() - 2);
        mStacks.get(currentTab).pop();

        // A given bundle replaces the arguments of the fragment being shown again, passing data
        // back to it.
        if (bundle != null)
            fragment.setArguments(bundle);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        // The reverse of the push animation, so going back slides in from the left.
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.frameLayoutNavigationScreen, fragment);
        ft.commit();
    }

    public boolean isBackDisable() {
        return isBackDisable;
    }

    @Override
    public void onBackPressed() {
        onBackPressed(null);
    }

    public void onBackPressed(Bundle bundle) {
        if (!isBackDisable()) {
            try {
                // If the top fragment is not a BaseFragment the cast throws, and the catch below
                // falls back to the default back behavior.
                BaseFragment fragment = (BaseFragment) mStacks.get(currentTab).lastElement();
                // The fragment gets the first chance; returning true means it handled the press
                // itself.
                if (!fragment.onBackPressed()) {
                    // Only the tab's root fragment is left, so the press counts toward exiting
                    // instead of popping.
                    if ((mStacks.get(currentTab).size() < 2)) {
                        if (doubleBackToExitPressedOnce) {
                            super.onBackPressed();
                        } else {
                            this.doubleBackToExitPressedOnce = true;

                            Snackbar.make(getSnackBarView(), R.string.str_press_back_again, Snackbar.LENGTH_SHORT).show();
                            // The Handler is created on the main thread and clears the flag after
                            // 2000 ms; a second press before then reaches super.onBackPressed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    doubleBackToExitPressedOnce = false;
                                }
                            }, 2000);
                        }
                    } else popFragments(bundle);
                }
            } catch (Exception e) {
                Log.e("BackPressed", e.toString());
                super.onBackPressed();
            }
        }
    }

    /**
     * Does nothing unless bindPingService has run at least once.
     */
    public void unBindPingService() {
        if (pingServiceIntent != null)
            stopService(pingServiceIntent);
    }

    public void bindPingService() {
        // Each call stores a new intent; startService on a service that is already running does
        // not create a second instance.
        pingServiceIntent = new Intent(this, PingService.class);
        startService(pingServiceIntent);
    }

    /**
     * @return SnackBar view reference.
     */
    private View getSnackBarView() {
        return findViewById(R.id.frameLayoutNavigationScreen);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverForDispatcher);
        super.onDestroy();
    }

    private BroadcastReceiver mMessageReceiverForDispatcher = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The "trip" extra is a JSON string holding "Ride" and "User" objects; if either
                // is missing, getJSONObject throws, the exception is caught below and no dialog
                // appears.
                JSONObject data = new JSONObject((intent.getStringExtra("trip")));

                Ride ride = null;
                Gson inGson = new GsonBuilder().create();
                // Each part is mapped with Gson into its model class; a part left null stops
                // showAssignedRideDialog before any view is built.
                if (!TextUtils.isEmpty(data.getJSONObject("Ride").toString()))
                    ride = inGson.fromJson(data.getJSONObject("Ride").toString(), Ride.class);


                Passenger user = null;
                if (!TextUtils.isEmpty(data.getJSONObject("User").toString()))
                    user = inGson.fromJson(data.getJSONObject("User").toString(), Passenger.class);

                showAssignedRideDialog(ride, user);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void showAssignedRideDialog(Ride ride, Passenger user) {


        // Both models are needed, since every field below reads from one of them.
        if (ride == null || user == null)
            return;

        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        DialogRideAssignedBinding dialogRideAssignedBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_ride_assigned, null, false);
        dialog.setContentView(dialogRideAssignedBinding.getRoot());


        // The currency symbol comes from the company of the user stored in the session and is put
        // in front of the total fare.
        String currencyCode = AppSession.getUser(session).getCompany().getCurrencySymbol();
        dialogRideAssignedBinding.tvAmount.setText(currencyCode + " " + ride.getFare().getTotalFare());

        // The request time is formatted twice from the same seconds value, once as "EEE, MMM dd"
        // and once as "hh:mm aa", then joined with " at ".
        dialogRideAssignedBinding.tvDateTime.setText(DateTimeUtils.secondsToFormat(ride.getRequest_time(), "EEE, MMM dd")
                + " at " + DateTimeUtils.secondsToFormat(ride.getRequest_time(), "hh:mm aa"));


        dialogRideAssignedBinding.tvTripId.setText("ID : " + ride.getId());

        dialogRideAssignedBinding.tvPickUpLocation.setText(ride.getLocation().getOrigin().getLocation());
        dialogRideAssignedBinding.tvDropOffLocation.setText(ride.getLocation().getDestination().getLocation());

        dialogRideAssignedBinding.tvName.setText(user.getFirstName() + " " + user.getLastName());

        dialogRideAssignedBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be cancelled, so this button is the only way to close it, and
                // closing it always opens the upcoming-trip screen.
                dialog.dismiss();
                DispatcherUpcomingTripActivity.launch(MainScreenActivity.this);
            }
        });

        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        BindApp.activityResumed();

        // A stored trip-screen value of 2 makes this screen close itself as soon as it comes back
        // to the foreground.
        if(session.getTripScreen() == 2)
            finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BindApp.activityPaused();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        // Results delivered to the activity are passed on to whichever fragment currently fills
        // the container, if there is one.
        Fragment f1 = fm.findFragmentById(R.id.frameLayoutNavigationScreen);
        if (f1 != null)
            f1.onActivityResult(requestCode, resultCode, data);
        Logger.Error("Main Act onActivityResult");
        
    }
}
