/*
 * Puts two TripPickupActivity actions behind runtime permissions: placing a call needs CALL_PHONE,
 * and starting the location service needs both fine and coarse location. Each WithCheck method
 * runs its action at once if every permission is already held; otherwise it asks the system. The
 * activity must forward its permission results to onRequestPermissionsResult, which matches the
 * request code and runs the action only if everything was granted. Only the call path can show a
 * rationale first, through a CallPermissionRequest that either resumes or abandons the request.
 */
package com.zalvito.driver.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TripPickupActivityPermissionsDispatcher {
  /**
   * Request codes that tell the two permission prompts apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_CALL = 10;

  private static final int REQUEST_STARTLOCATIONSERVICE = 11;

  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private TripPickupActivityPermissionsDispatcher() {
  }

  static void callWithCheck(TripPickupActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
        // The activity shows its rationale; proceed on the request asks again, and cancel runs the
        // denial handler.
        target.showRationaleForCall(new CallPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
      }
    }
  }

  static void startLocationServiceWithCheck(TripPickupActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
      target.startLocationService();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
    }
  }

  static void onRequestPermissionsResult(TripPickupActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.call();
        } else {
          // Denial of the call permission is reported to the activity through showDeniedForCamera.
          target.showDeniedForCamera();
        }
        break;
      case REQUEST_STARTLOCATIONSERVICE:
        // A location denial has no handler; the service simply does not start.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationService();
        }
        break;
    }
  }

  private static final class CallPermissionRequest implements PermissionRequest {
    /**
     * Weak so a pending rationale does not keep a finished activity alive; proceed and cancel do
     * nothing once it is gone.
     */
    private final WeakReference<TripPickupActivity> weakTarget;

    private CallPermissionRequest(TripPickupActivity target) {
      this.weakTarget = new WeakReference<TripPickupActivity>(target);
    }

    @Override
    public void proceed() {
      TripPickupActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      TripPickupActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
