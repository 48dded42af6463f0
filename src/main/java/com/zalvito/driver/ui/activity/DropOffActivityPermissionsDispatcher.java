/*
 * Wraps DropOffActivity's location-service start and phone call behind runtime permission checks.
 * Each helper runs its action at once when the permissions are already held; otherwise it asks
 * Android for them with its own request code. onRequestPermissionsResult then matches that code
 * and runs the action when the permissions are granted. Results only reach this class when the
 * activity passes its own permission results here.
 */
package com.zalvito.driver.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DropOffActivityPermissionsDispatcher {

    private static final int REQUEST_STARTLOCATIONSERVICE = 4;

    /**
     * Both location permissions are requested together, and both must be granted.
     */
    private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_CALL = 5;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

    private DropOffActivityPermissionsDispatcher() {
    }

    /**
     * There is no rationale step here: without permission it requests straight away, and a denial
     * is ignored.
     */
    static void startLocationServiceWithCheck(DropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
            target.startLocationService();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
        }
    }

    static void callWithCheck(DropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            target.showRationaleForCall(new CallPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(DropOffActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTLOCATIONSERVICE:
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
     * Holds the activity through a weak reference so that a pending rationale does not keep it
     * alive; if the activity has been collected, proceed and cancel do nothing.
     */
    private static final class CallPermissionRequest implements PermissionRequest {

        private final WeakReference<DropOffActivity> weakTarget;

        private CallPermissionRequest(DropOffActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            DropOffActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        public void cancel() {
            DropOffActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
