/*
 * Gates two actions of the trip pickup activity behind Android runtime permissions: placing a
 * phone call and starting the location service. Each "WithCheck" method runs the action at once if
 * the permissions are already granted, and otherwise asks the system for them under a fixed
 * request code. The activity must pass its permission results to onRequestPermissionsResult, which
 * matches the code and then runs or refuses the action. Only the call path shows a rationale
 * first, through CallPermissionRequest.
 */
package com.zalvito.driver.ui.activity.dispatcher;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DispatcherTripPickupActivityPermissionsDispatcher {
  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Request code matched in onRequestPermissionsResult. It must differ from
   * REQUEST_STARTLOCATIONSERVICE so the two results are not confused.
   */
  private static final int REQUEST_CALL = 2;

  private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_STARTLOCATIONSERVICE = 3;

  private DispatcherTripPickupActivityPermissionsDispatcher() {
  }

  /**
   * Three outcomes: already granted calls target.call() directly; if the system says a rationale
   * should be shown, the activity gets a PermissionRequest and decides whether to proceed or
   * cancel; otherwise the system dialog is requested straight away.
   */
  static void callWithCheck(DispatcherTripPickupActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
      target.showRationaleForCall(new CallPermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
  }

  /**
   * Unlike the call path, there is no rationale step, so the system dialog is requested whenever
   * either location permission is missing.
   */
  static void startLocationServiceWithCheck(DispatcherTripPickupActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONSERVICE)) {
      target.startLocationService();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
    }
  }

  /**
   * verifyPermissions checks every entry in grantResults, so for location both fine and coarse
   * must be granted. Codes other than 2 and 3 are ignored.
   */
  static void onRequestPermissionsResult(DispatcherTripPickupActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.call();
      } else {
        target.showDeniedForCamera();
      }
      break;
      case REQUEST_STARTLOCATIONSERVICE:
      // A location denial takes no action here, so the service simply stays stopped.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startLocationService();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Passed to showRationaleForCall so the activity can resume or abandon the call request later.
   * It holds the activity weakly so a pending rationale does not keep a finished activity in
   * memory.
   */
  private static final class CallPermissionRequest implements PermissionRequest {
    private final WeakReference<DispatcherTripPickupActivity> weakTarget;

    private CallPermissionRequest(DispatcherTripPickupActivity target) {
      this.weakTarget = new WeakReference<DispatcherTripPickupActivity>(target);
    }

    @Override
    public void proceed() {
      DispatcherTripPickupActivity target = weakTarget.get();
      // The activity may already have been collected by the time the user answers, in which case
      // nothing happens.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      DispatcherTripPickupActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
