/*
 * Logs in as a driver, delivers a payment_done push through the inherited push helper, reads the
 * posted notification back from Robolectric's shadow NotificationManager, checks its text, and
 * fires its content intent, expecting the main screen to be the next activity started.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.zalvito.driver.ui.activity.MainScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A push that is not a ride request posts a notification, and tapping it opens the main screen.
 */
public class NotificationTest extends BackendTest {

    @Test
    public void tappingAPaymentNotificationOpensTheMainScreen() throws Exception {
        loginAsDriver();
        push("type", "payment_done", "message", "The rider paid");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) expects the payment push to have posted a notification; with none posted, the
        // list is empty and the call throws instead of failing an assertion.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("The rider paid", shadowOf(notification).getContentText().toString());
        notification.contentIntent.send();
        next(MainScreenActivity.class);
    }
}
