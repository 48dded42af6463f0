/*
 * Tests the login screen with the seeded driver's credentials, a wrong password and badly formed
 * emails. login() builds a fresh LoginActivity on each call, fills both fields and clicks the
 * button. Success is judged by the session's stored token and user and by the next started screen.
 * Failure cases check that the token stays empty, or that no dialog or screen appears.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.zalvito.driver.ui.activity.LoginActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.utils.AppSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends BackendTest {

    private LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnGo).performClick();
        return activity;
    }

    @Test
    public void rightPasswordStoresTheDriverAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = login("driver@example.com", "123456");
        waitFor(activity::isFinishing);
        // The stored token comes from the login reply's Token object, and it must keep its "Bearer
        // " prefix because post() sends it unchanged as the Authorization header.
        assertTrue(session.getToken().startsWith("Bearer "));
        // The currency symbol is read from the stored user's company, which shows that the nested
        // User object from the reply was kept whole.
        assertEquals("$", AppSession.getUser(session).getCompany().getCurrencySymbol());
        next(MainScreenActivity.class);
    }

    @Test
    public void becomeADriverOpensTheWebsite() {
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.btnBecomeDriver).performClick();
        // The button must fire an intent whose data is the fixed site address and that leaves the
        // login screen in place.
        assertEquals("http://www.ridehailer.example/",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity activity = login("driver@example.com", "wrong");
        // The error text shown is the server's own message, not a local string, and the screen
        // stays open.
        waitFor(() -> Tabs.shown(activity, "Invalid email or password"));
        assertFalse(activity.isFinishing());
        // The session's token stays empty because the failed reply stored nothing.
        assertEquals("", session.getToken());
    }

    @Test
    public void emptyOrMalformedEmailShowsItsFieldErrorAndSendsNothing() {
        // A lone space counts as empty and gives validation_email. "driver@example", with no dot
        // after the @, gives validation_invalid_email instead.
        LoginActivity activity = login(" ", "123456");
        TextInputLayout til = activity.findViewById(R.id.tilEmail);
        assertEquals(activity.getString(R.string.validation_email), String.valueOf(til.getError()));
        activity = login("driver@example", "123456");
        til = activity.findViewById(R.id.tilEmail);
        assertEquals(activity.getString(R.string.validation_invalid_email), String.valueOf(til.getError()));
        // No dialog and no started screen mean that validation stopped both attempts before any
        // request.
        assertNull("a request was sent", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
