/*
 * Routes the activity's permission-guarded actions. A WithCheck method runs the action at once
 * when its permissions are held, and otherwise asks the system with request code 0 for location or
 * 1 for calling. onRequestPermissionsResult matches the code and either runs the action or, for
 * calls, reports the denial. For calls, a system request to explain first goes to the activity's
 * rationale dialog through a CallPermissionRequest.
 */
package com.zalvito.driver.ui.activity.dispatcher;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DispatcherDropOffActivityPermissionsDispatcher {
    private static final int REQUEST_STARTLOCATIONSERVICE = 0;

    private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private DispatcherDropOffActivityPermissionsDispatcher() {
    }

    static void startLocationServiceWithCheck(DispatcherDropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
            target.startLocationService();
        } else {
            // On denial nothing is reported for location; the result handler simply does not start
            // the service.
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
        }
    }

    private static final int REQUEST_CALL = 1;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

    static void callWithCheck(DispatcherDropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            target.showRationaleForCall(new CallPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(DispatcherDropOffActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTLOCATIONSERVICE:
                // verifyPermissions requires every entry to be granted, so fine location granted
                // with coarse refused still counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationService();
                }
                break;
            case REQUEST_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.call();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A weak reference lets a pending request outlive the activity without keeping it alive, and
     * proceed and cancel do nothing once it has been collected.
     */
    private static final class CallPermissionRequest implements PermissionRequest {
        private final WeakReference<DispatcherDropOffActivity> weakTarget;

        private CallPermissionRequest(DispatcherDropOffActivity target) {
            this.weakTarget = new WeakReference<DispatcherDropOffActivity>(target);
        }

        @Override
        public void proceed() {
            DispatcherDropOffActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            DispatcherDropOffActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
