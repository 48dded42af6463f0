/*
 * Drives the app from its launcher and checks which screen each start reaches, using the session,
 * the launcher start, the screen hand-off and the polling helpers that BackendTest provides. The
 * first test goes through WelcomeActivity's continue button to ChangeLanguageActivity and waits
 * for the language list to fill. The second stores a logged-in driver, then a trip screen, and
 * expects MainScreenActivity both times. The show and collectTexts helpers only print what a
 * screen displays, so a run's output shows where each start landed.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvito.driver.ui.activity.ChangeLanguageActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.WelcomeActivity;

import org.junit.Test;

/**
 * The app's start: the launcher, SplashActivity, routes after its wait. Each test prints the
 * screen it reached and what that screen says.
 */
public class StartTest extends BackendTest {

    @Test
    public void firstRunWelcomesThenListsTheBackendsLanguages() throws Exception {
        startFromLauncher();
        WelcomeActivity welcome = next(WelcomeActivity.class);
        welcome.findViewById(R.id.btnContinue).performClick();
        ChangeLanguageActivity languages = next(ChangeLanguageActivity.class);
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // The list's rows come in after the screen opens, so the count is polled; measuring before
        // that would lay out an empty list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Zero specs measure as UNSPECIFIED, and the layout to a 1080 by 1920 frame then creates
        // the row views, so show can print their texts.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        show(languages);
        // The backend under test offers exactly two languages.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void loggedInDriverReachesTheMainScreen() throws Exception {
        loginAsDriver();
        startFromLauncher();
        show(next(MainScreenActivity.class));
        session.saveTripScreen(3); // on the cash screen, with no fare stored
        // The second launch must still route to MainScreenActivity with that trip state stored.
        startFromLauncher();
        next(MainScreenActivity.class);
    }

    /**
     * Prints the screen and the texts it shows.
     */
    private static void show(Activity screen) {
        StringBuilder texts = new StringBuilder();
        // Walking from the decor view covers the whole window, not only the activity's content
        // view.
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + "\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view's whole subtree is skipped, since nothing under it is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
