/*
 * Covers the main screen's home, wallet, ratings and profile tabs, and the screens reached from
 * the profile. main() logs in, builds MainScreenActivity and keeps it in the main field, and later
 * tab openings and string lookups rely on that field. Expected values come from the seeded
 * backend, either fixed in the assertions or fetched with post(). Some tests add rides or change
 * fields in server.db first to shape what the screens load.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvito.driver.databinding.ActivityTripHistoryBinding;
import com.zalvito.driver.databinding.ActivityTripHistoryDetailBinding;
import com.zalvito.driver.databinding.FragmentHomeBinding;
import com.zalvito.driver.databinding.FragmentMyProfileBinding;
import com.zalvito.driver.databinding.FragmentReviewsBinding;
import com.zalvito.driver.databinding.FragmentWalletHolderBinding;
import com.zalvito.driver.service.PingService;
import com.zalvito.driver.ui.activity.ActivityHelp;
import com.zalvito.driver.ui.activity.ActivitySettings;
import com.zalvito.driver.ui.activity.ChangeLanguageActivity;
import com.zalvito.driver.ui.activity.DocumentsActivity;
import com.zalvito.driver.ui.activity.EarningDetailActivity;
import com.zalvito.driver.ui.activity.IssueListActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.SplashActivity;
import com.zalvito.driver.ui.activity.TripHistoryActivity;
import com.zalvito.driver.ui.activity.TripHistoryDetailActivity;
import com.zalvito.driver.ui.activity.TripIssueListActivity;
import com.zalvito.driver.utils.AppSession;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import backend.Server;

/**
 * The main screen's four tabs and the screens the profile tab leads to.
 */
public class MainTabsTest extends BackendTest {

    /**
     * Set by main(). Tests that call Tabs.open(main, ...) after main() read it from here.
     */
    private MainScreenActivity main;

    /**
     * Idling once lets the screen's first posted work run before a tab is opened.
     */
    private MainScreenActivity main() throws Exception {
        loginAsDriver();
        main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Returns the data binding that owns the given view of the activity. The caller chooses the
     * binding type.
     */
    private <T extends ViewDataBinding> T screen(Activity activity, int viewId) {
        return DataBindingUtil.findBinding(activity.findViewById(viewId));
    }

    @Test
    public void homeShowsTodayAndTheLastTrip() throws Exception {
        FragmentHomeBinding home = Tabs.open(main(), R.id.navigation_home);
        waitFor(() -> home.includedBottomSheet.layoutLastTrip.tvName.length() > 0);
        assertEquals("Rita Rider", home.includedBottomSheet.layoutLastTrip.tvName.getText().toString());
        // The seed has two trips dated today, and the time zone chosen in setup keeps them on
        // today.
        assertEquals(main.getString(R.string._trips, "2"), home.includedBottomSheet.layoutTodayTrip.tvName.getText().toString());

        home.includedBottomSheet.tvLastTrip.performClick();
        // The riderId extra carries 3001, the same id later sent as trip_id to trip/detail.
        assertEquals(3001, next(TripHistoryDetailActivity.class).getIntent().getIntExtra("riderId", 0));
        home.includedBottomSheet.llTodaysTrip.performClick();
        next(EarningDetailActivity.class);
    }

    @Test
    public void theOnlineSwitchReachesTheServerAndEveryTab() throws Exception {
        // Starting offline in the session makes the home switch begin unchecked, so one click
        // turns the driver online.
        session.setOnlineStatus(false);
        FragmentHomeBinding home = Tabs.open(main(), R.id.navigation_home);
        assertFalse(home.swAvailability.isChecked());
        home.swAvailability.performClick();
        // The backend stores availability as the string "Y" or "N".
        waitFor(() -> "Y".equals(driver().get("is_online").getAsString()));

        FragmentWalletHolderBinding wallet = Tabs.open(main, R.id.navigation_wallet);
        assertTrue(wallet.swAvailability.isChecked());
        assertEquals(main.getString(R.string.online), wallet.tvDriverStatus.getText().toString());
        FragmentReviewsBinding ratings = Tabs.open(main, R.id.navigation_ratings);
        assertTrue(ratings.swAvailability.isChecked());
        FragmentMyProfileBinding profile = Tabs.open(main, R.id.navigation_profile);
        assertEquals(main.getString(R.string.online), profile.tvDriverStatus.getText().toString());

        profile.swAvailability.performClick();
        waitFor(() -> "N".equals(driver().get("is_online").getAsString()));
        FragmentHomeBinding homeAgain = Tabs.open(main, R.id.navigation_home);
        assertFalse(homeAgain.swAvailability.isChecked());
        assertEquals(main.getString(R.string.off_line), homeAgain.tvDriverStatus.getText().toString());

        // With the backend stopped, each tab's switch click fails. Each switch must fall back to
        // unchecked with the session offline, and each of the four failures shows one toast.
        Server.stop();
        for (int tab : new int[]{R.id.navigation_home, R.id.navigation_wallet, R.id.navigation_ratings, R.id.navigation_profile}) {
            CompoundButton online = Tabs.open(main, tab).getRoot().findViewById(R.id.sw_availability);
            online.performClick();
            waitFor(() -> !online.isChecked() && !session.isOnline());
        }
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void withNoFixYetTheLocationButtonAsksAgainLaterNotAtOnce() throws Exception {
        // With no fix yet, the button must not repost its retry immediately. Running at most 50
        // tasks and then finding the looper idle shows that the next attempt is delayed rather
        // than looping at once.
        Tabs.<FragmentHomeBinding>open(main(), R.id.navigation_home).ivCurrentLoc.performClick();
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void ratingsShowTheAverageTheCountTheStarBarsAndTheReviews() throws Exception {
        FragmentReviewsBinding ratings = Tabs.open(main(), R.id.navigation_ratings);
        // The three seeded reviews average 4.0, shown with two decimals. One review in three gives
        // 100 / 3, truncated to 33, on the five-star and three-star bars, and no one-star review
        // leaves that bar at 0.
        waitFor(() -> ratings.recycler.getAdapter().getItemCount() == 3);
        assertEquals(String.format(Locale.getDefault(), "%.2f", 4.0), ratings.tvTotalRatings.getText().toString());
        assertEquals(4.0f, ratings.ratingBar.getRating(), 0);
        assertEquals(main.getString(R.string.s_reviews, "3"), ratings.tvTotalReviews.getText().toString());
        assertEquals(33, ratings.seekBarFive.getProgress());
        assertEquals(33, ratings.seekBarThree.getProgress());
        assertEquals(0, ratings.seekBarOne.getProgress());
    }

    @Test
    public void profileShowsTheDriverAndTheVehicleFromTheServer() throws Exception {
        main();
        // The plate is changed on the backend after login, so seeing "NY 9999" proves the profile
        // tab fetches from the server rather than using the stored login reply.
        driver().getAsJsonObject("vehicle").addProperty("number_plate", "NY 9999");
        FragmentMyProfileBinding profile = Tabs.open(main, R.id.navigation_profile);
        waitFor(() -> profile.tvPlateNumber.getText().toString().equals("NY 9999"));
        assertEquals("Dan Driver", profile.tvName.getText().toString());
        assertEquals("Toyota Corolla", profile.tvCarName.getText().toString());
    }

    @Test
    public void tripHistoryPagesAndARowOpensItsDetail() throws Exception {
        main();
        // Ten copies of ride 3004, with ids 4001 to 4010, push the history past one page. The
        // first load shows exactly 10 rows.
        for (int id = 4001; id <= 4010; id++) {
            JsonObject copy = ride(3004).deepCopy();
            copy.addProperty("id", id);
            server.db.getAsJsonArray("rides").add(copy);
        }
        // A single request with limit 100 returns the full list, which gives the count and the
        // first id that the paged screen must reach.
        JSONArray all = post("trip/mytrip", null, "start", "0", "limit", "100", "is_today", "N").getJSONArray("History");

        Tabs.open(main, R.id.navigation_profile).getRoot().findViewById(R.id.tvTripHistory).performClick();
        ActivityTripHistoryBinding history = screen(next(TripHistoryActivity.class), R.id.recycler);
        waitFor(() -> history.recycler.getAdapter().getItemCount() == 10);
        Tabs.row(history.recycler, 0);
        // Scrolling far past the end makes the list load further pages until its rows match the
        // full count.
        history.recycler.scrollBy(0, 10000);
        waitFor(() -> history.recycler.getAdapter().getItemCount() == all.length());

        Tabs.row(history.recycler, 0).performClick();
        int first = all.getJSONObject(0).getJSONObject("Ride").getInt("id");
        assertEquals(first, next(TripHistoryDetailActivity.class).getIntent().getIntExtra("riderId", 0));
    }

    @Test
    public void aTripsDetailShowsItsFareAndLeadsToItsIssuesAndHelp() throws Exception {
        main();
        // Trip 3006 is expected to be refused with the backend's message rather than shown.
        TripHistoryDetailActivity notMine = Robolectric.buildActivity(TripHistoryDetailActivity.class,
                new Intent().putExtra("riderId", 3006)).setup().get();
        waitFor(() -> Tabs.shown(notMine, "This trip is not yours"));

        TripHistoryDetailActivity activity = Robolectric.buildActivity(TripHistoryDetailActivity.class,
                new Intent().putExtra("riderId", 3001)).setup().get();
        ActivityTripHistoryDetailBinding detail = screen(activity, R.id.llMain);
        waitFor(() -> detail.tvPickUpLocation.length() > 0);
        // The expected total comes from the backend's fare for trip 3001. The discount "$ 2" and
        // the pickup address are fixed values of the seed.
        double total = post("trip/detail", null, "trip_id", "3001").getJSONObject("Ride").getJSONObject("Fare").getDouble("total_fare");
        assertEquals("$ " + String.format(Locale.ENGLISH, "%.0f", total), detail.tvTotal.getText().toString());
        assertEquals("$ 2", detail.tvDiscount.getText().toString());
        assertEquals("Times Square, New York", detail.tvPickUpLocation.getText().toString());

        detail.tvHelp.performClick();
        TripIssueListActivity issues = next(TripIssueListActivity.class);
        assertEquals("Toyota Corolla", ((TextView) issues.findViewById(R.id.tvCarName)).getText().toString());
        // The second issue row opens help with the lost-item subject.
        Tabs.row(issues.findViewById(R.id.rvIssue), 1).performClick();
        ActivityHelp help = next(ActivityHelp.class);
        assertEquals(issues.getString(R.string.help_lost), ((TextView) help.findViewById(R.id.tvSubject)).getText().toString());
    }

    @Test
    public void helpTopicsSendTheMessageToSupport() throws Exception {
        Tabs.open(main(), R.id.navigation_profile).getRoot().findViewById(R.id.tvHelp).performClick();
        IssueListActivity topics = next(IssueListActivity.class);
        Tabs.row(topics.findViewById(R.id.rvIssue), 0).performClick();
        ActivityHelp help = next(ActivityHelp.class);
        // The subject comes from the chosen topic and cannot be edited.
        assertFalse(help.findViewById(R.id.tvSubject).isEnabled());

        help.findViewById(R.id.btnSubmit).performClick();
        // A blank message is refused locally with a prompt, and no progress dialog appears.
        waitFor(() -> Tabs.shown(help, help.getString(R.string.str_please_enter_description)));
        assertNull("a blank message was sent", ShadowDialog.getLatestDialog());

        ((EditText) help.findViewById(R.id.etMessage)).setText("Lost my umbrella");
        help.findViewById(R.id.btnSubmit).performClick();
        waitFor(help::isFinishing);
        assertEquals(help.getString(R.string.thanks_feedback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentsAndAboutOpenFromTheProfile() throws Exception {
        FragmentMyProfileBinding profile = Tabs.open(main(), R.id.navigation_profile);
        profile.tvDocuments.performClick();
        next(DocumentsActivity.class);
        profile.tvAbout.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Version 25", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("Build 1.2.19", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvBuild)).getText().toString());
    }

    @Test
    public void changingTheLanguageInSettingsRestartsTheAppInIt() throws Exception {
        Tabs.open(main(), R.id.navigation_profile).getRoot().findViewById(R.id.tvSettings).performClick();
        ActivitySettings settings = next(ActivitySettings.class);
        TextView language = settings.findViewById(R.id.tvLanguage);
        assertEquals("English", language.getText().toString());
        // Settings shows a dialog when it opens. The language row is clicked only after that
        // dialog has closed, so the next latest dialog is the language list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        settings.findViewById(R.id.relLanguage).performClick();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second language. The stored language becomes "2" and the default
        // locale becomes French.
        choices.getListView().performItemClick(null, 1, 1);

        waitFor(settings::isFinishing);
        assertEquals("2", AppSession.getUser(session).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The app restarts at SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set, so no older screen
        // stays behind.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void signingOutEndsTheSessionAndLocationUploadsAndReturnsToTheLanguageScreen() throws Exception {
        // A fix is set before the main screen starts, so the screen starts PingService, which
        // signing out must then stop.
        at(40.75, -73.99);
        FragmentMyProfileBinding profile = Tabs.open(main(), R.id.navigation_profile);
        String token = session.getToken();
        profile.tvSignOut.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
        next(ChangeLanguageActivity.class);
        assertEquals(PingService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals("", session.getToken());
        // The token saved before signing out is refused by the backend afterwards, which shows the
        // server side ended the session as well as the local copy.
        assertEquals("Unauthenticated", post("driver/getprofile", token).getString("message"));
    }
}
