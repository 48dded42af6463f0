/*
 * Controls how HomeFragment's location work starts. With the location permissions already held, it
 * calls startLocationService at once. Otherwise it shows the fragment's rationale dialog or asks
 * for both permissions under request code 12. The fragment passes permission results to
 * onRequestPermissionsResult, which starts the service when the grants are verified and otherwise
 * shows the denied message. The rationale request holds the fragment weakly and does nothing once
 * the fragment has been collected.
 */
package com.zalvito.driver.ui.fragments;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
  private static final int REQUEST_STARTLOCATIONSERVICE = 12;
  private static final String[] PERMISSION_STARTLOCATIONSERVICE = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  private HomeFragmentPermissionsDispatcher() {
  }

  static void startLocationServiceWithCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTLOCATIONSERVICE)) {
      target.startLocationService();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONSERVICE)) {
        target.showRationalDialogForPermissions(new StartLocationServicePermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
      }
    }
  }

  static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTLOCATIONSERVICE:
        // verifyPermissions must pass for the whole grantResults array before location starts;
        // otherwise the denied snackbar is shown.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationService();
        } else {
          target.showDialogForPermissionsDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class StartLocationServicePermissionRequest implements PermissionRequest {
    /**
     * Holding the fragment weakly keeps a pending rationale dialog from keeping the fragment
     * alive.
     */
    private final WeakReference<HomeFragment> weakTarget;

    private StartLocationServicePermissionRequest(HomeFragment target) {
      this.weakTarget = new WeakReference<HomeFragment>(target);
    }

    @Override
    public void proceed() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_STARTLOCATIONSERVICE, REQUEST_STARTLOCATIONSERVICE);
    }

    @Override
    public void cancel() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.showDialogForPermissionsDenied();
    }
  }
}
