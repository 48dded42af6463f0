/*
 * Gates two actions of FutureTripPickupActivity behind Android runtime permissions: placing a call
 * needs the phone-call permission, and starting the location service needs both fine and coarse
 * location. Each WithCheck method runs the action at once when everything is granted, and
 * otherwise asks the system. The activity must pass its permission result to
 * onRequestPermissionsResult, which matches the request code and runs the action only when the
 * results verify as granted. Only the call path has a rationale step, carried out through
 * CallPermissionRequest.
 */
package com.zalvito.driver.ui.activity.futureride;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FutureTripPickupActivityPermissionsDispatcher {
    /**
     * Request codes tie a system result back to the action that asked for it, so they must differ
     * from each other and from any other code the activity uses.
     */
    private static final int REQUEST_CALL = 8;
    private static final int REQUEST_STARTLOCATIONSERVICE = 9;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

    private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private FutureTripPickupActivityPermissionsDispatcher() {
    }

    /**
     * Three outcomes: call now if granted, let the activity explain first if the system asks for a
     * rationale, otherwise open the system dialog directly.
     */
    static void callWithCheck(FutureTripPickupActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            // No system dialog opens here; the activity later calls proceed or cancel on the
            // request object.
            target.showRationaleForCall(new CallPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    /**
     * Has no rationale step; both location permissions must be held before the service starts.
     */
    static void startLocationServiceWithCheck(FutureTripPickupActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
            target.startLocationService();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
        }
    }

    /**
     * Unknown request codes fall through and are ignored.
     */
    static void onRequestPermissionsResult(FutureTripPickupActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.call();
                } else {
                    // A denied call permission reaches the activity through showDeniedForCamera; a
                    // denied location request has no callback at all.
                    target.showDeniedForCamera();
                }
                break;
            case REQUEST_STARTLOCATIONSERVICE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationService();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep a finished activity alive;
     * once it is collected, proceed and cancel do nothing.
     */
    private static final class CallPermissionRequest implements PermissionRequest {
        private final WeakReference<FutureTripPickupActivity> weakTarget;

        private CallPermissionRequest(FutureTripPickupActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FutureTripPickupActivity target = this.weakTarget.get();
            if (target != null) {
                // Uses REQUEST_CALL again so the eventual result lands in the call case of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
            }
        }

        @Override
        public void cancel() {
            FutureTripPickupActivity target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}
