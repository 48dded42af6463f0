/*
 * Robolectric tests of SessionManager backed by the application context. They cover how the token
 * text is built, which values survive clearTrip and clearSession, and how setUser stores the
 * Company object apart from the user.
 */
package com.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void tokenIsTypeSpaceTokenAndLogoutKeepsOnlyThePushToken() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals("", session.getToken());
        // The token is stored as type, a space, then the token, so "Bearer" and "abc" read back as
        // "Bearer abc".
        session.setToken(new JSONObject("{\"type\":\"Bearer\",\"token\":\"abc\"}"));
        assertEquals("Bearer abc", session.getToken());

        session.setFCMToken("push-1");
        session.tokenUpdatedToserver(true);
        session.saveTripScreen(1);
        session.saveCurrentTripData("{\"id\":7}");
        // clearTrip resets the trip screen to -1 but leaves the stored ride detail alone.
        session.clearTrip();
        assertEquals(-1, session.getTripScreen());
        assertEquals("{\"id\":7}", session.getRideDetail());

        // Logout empties the token and ride detail and resets both flags, but the push token
        // stays, as the asserts below show.
        session.clearSession();
        assertEquals("", session.getToken());
        assertEquals("", session.getRideDetail());
        assertEquals("push-1", session.getFCMToken());
        assertFalse(session.isTokenUpdatedToServer());
        assertTrue(session.isForFirstTime());
    }

    @Test
    public void userStoresItsCompanyApartAndAMissingCompanyClearsIt() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setUser(new JSONObject("{\"id\":1,\"Company\":{\"currency_symbol\":\"$\"}}"));
        assertEquals("{\"currency_symbol\":\"$\"}", session.getCompany());
        // A user with no Company stores an empty company instead of keeping the previous one, and
        // the user JSON is read back unchanged.
        session.setUser(new JSONObject("{\"language\":\"2\"}"));
        assertEquals("", session.getCompany());
        assertEquals("{\"language\":\"2\"}", session.getUser());
    }
}
