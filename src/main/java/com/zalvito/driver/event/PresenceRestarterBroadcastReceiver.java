/*
 * Restarts both background services whenever this receiver gets a broadcast; the intent's action
 * and extras are ignored.
 */
package com.zalvito.driver.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvito.driver.service.PresenceService;
import com.zalvito.driver.service.UpdaterService;

public class PresenceRestarterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // If a service is already running, startService delivers another start request rather than
        // creating a new instance.
        context.startService(new Intent(context, PresenceService.class));
        context.startService(new Intent(context, UpdaterService.class));
    }
}
