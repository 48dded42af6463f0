/*
 * Guards FutureDropOffActivity's location-start and phone-call methods with runtime permission
 * checks. Each WithCheck entry point calls the target method at once when every permission is
 * held, and otherwise requests the permissions under its own request code.
 * onRequestPermissionsResult, forwarded from the activity, maps the code back to the method. The
 * call path can show a rationale first and hands it a PermissionRequest that holds only a weak
 * reference to the activity.
 */
package com.zalvito.driver.ui.activity.futureride;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FutureDropOffActivityPermissionsDispatcher {
    /**
     * Request codes 6 and 7 must stay distinct, because onRequestPermissionsResult routes on them.
     */
    private static final int REQUEST_STARTLOCATIONSERVICE = 6;

    private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private FutureDropOffActivityPermissionsDispatcher() {
    }

    /**
     * The location path has no rationale step; if permission is missing, it requests both location
     * permissions.
     */
    static void startLocationServiceWithCheck(FutureDropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
            target.startLocationService();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
        }
    }

    private static final int REQUEST_CALL = 7;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

    /**
     * Shows the rationale only when the system says one is warranted; otherwise it requests
     * CALL_PHONE directly.
     */
    static void callWithCheck(FutureDropOffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                target.showRationaleForCall(new CallPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
            }
        }
    }

    /**
     * verifyPermissions needs every result granted. A refused location request is dropped
     * silently, a refused call request reports the denial, and unknown codes are ignored.
     */
    static void onRequestPermissionsResult(FutureDropOffActivity target, int requestCode, int[] grantResults) {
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
     * The weak reference lets the activity be released while a rationale is pending; proceed and
     * cancel do nothing once it is gone.
     */
    private static final class CallPermissionRequest implements PermissionRequest {
        private final WeakReference<FutureDropOffActivity> weakTarget;

        private CallPermissionRequest(FutureDropOffActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FutureDropOffActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            FutureDropOffActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
