/*
 * Checks that the app only asks for an update when the server reports a newer version. After
 * login, the main screen starts UpdaterService, and the test creates that service from the intent
 * the app sent. Main-looper time is then run a minute ahead so a check fires, first with the
 * server's current version and then with the version raised.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;

import com.zalvito.driver.service.UpdaterService;
import com.zalvito.driver.ui.activity.MainScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class VersionCheckTest extends BackendTest {

    @Test
    public void mainScreenAsksForAnUpdateOnlyWhenTheServerHasANewerVersion() throws Exception {
        loginAsDriver();
        Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Tabs.started returns null when the main screen started no UpdaterService.
        Robolectric.buildService(UpdaterService.class, Tabs.started(UpdaterService.class)).create().startCommand(0, 1);

        // Runs scheduled main-looper work up to one minute ahead, so a check scheduled within that
        // minute fires.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // A second for the first check's reply to arrive.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull("same version, yet asked for an update", ShadowDialog.getLatestDialog());

        // A code above the app's own, so the next check must show a dialog the user cannot
        // dismiss.
        server.versionCode = 26;
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
