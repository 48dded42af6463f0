/*
 * Gates the fragment's displayCamera call behind the storage-write runtime permission.
 * displayCameraWithCheck runs the action at once when the permission is already held. Otherwise it
 * either asks the fragment to show a rationale, passing a DisplayCameraPermissionRequest, or
 * requests the permission directly. The fragment must pass its own permission result to
 * onRequestPermissionsResult, which matches the request code and then runs the action or reports
 * the denial.
 */
package com.zalvito.driver.ui.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VRFragment3PermissionsDispatcher {

  /**
   * Ties each permission request to its result, because onRequestPermissionsResult ignores any
   * other request code.
   */
  private static final int REQUEST_DISPLAYCAMERA = 14;

  private static final String[] PERMISSION_DISPLAYCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private VRFragment3PermissionsDispatcher() {
  }

  static void displayCameraWithCheck(VRFragment3 target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DISPLAYCAMERA)) {
      target.displayCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DISPLAYCAMERA)) {
        target.showRationalDialogForPermissions(new DisplayCameraPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_DISPLAYCAMERA, REQUEST_DISPLAYCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(VRFragment3 target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DISPLAYCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.displayCamera();
      } else {
        // After a denial, Android no longer asks for a rationale once the user has blocked further
        // prompts, so this branch treats the permission as permanently refused.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DISPLAYCAMERA)) {
          target.showNeverAskForPermission();
        } else {
          target.showDialogForPermissionsDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale dialog does not keep it alive, and proceed
   * and cancel do nothing once it has been collected.
   */
  private static final class DisplayCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<VRFragment3> weakTarget;

    private DisplayCameraPermissionRequest(VRFragment3 target) {
      this.weakTarget = new WeakReference<VRFragment3>(target);
    }

    @Override
    public void proceed() {
      VRFragment3 target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_DISPLAYCAMERA, REQUEST_DISPLAYCAMERA);
    }

    @Override
    public void cancel() {
      VRFragment3 target = weakTarget.get();
      if (target == null) return;
      target.showDialogForPermissionsDenied();
    }
  }
}
