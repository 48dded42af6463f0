/*
 * Checks that a stored user without a token does not count as logged in, and that such a session
 * makes the launcher go to LoginActivity.
 */
package com.zalvito.driver.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvito.driver.BackendTest;
import com.zalvito.driver.ui.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;

public class AppSessionTest extends BackendTest {

    @Test
    public void onlyAStoredTokenCountsAsLoggedIn() throws Exception {
        // what the language screen stores before login
        session.setIsForFirstTime(false);
        session.setUser(new JSONObject("{\"language\":\"1\"}"));
        assertFalse(AppSession.isUserLoggedIn(session));
        startFromLauncher();
        next(LoginActivity.class);

        loginAsDriver();
        assertTrue(AppSession.isUserLoggedIn(session));
        // Clearing the session drops the token, so the driver counts as logged out again.
        session.clearSession();
        assertFalse(AppSession.isUserLoggedIn(session));
    }
}
