/*
 * Routes VRFragment2's camera action through a WRITE_EXTERNAL_STORAGE check.
 * displayCameraWithCheck calls displayCamera at once if the permission is held; otherwise it shows
 * the fragment's rationale dialog or asks the system. onRequestPermissionsResult completes the
 * request when the fragment forwards the result.
 */
package com.zalvito.driver.ui.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VRFragment2PermissionsDispatcher {
  /**
   * Request code that ties the system's answer back to this request; results with other codes are
   * ignored.
   */
  private static final int REQUEST_DISPLAYCAMERA = 13;

  private static final String[] PERMISSION_DISPLAYCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private VRFragment2PermissionsDispatcher() {
  }

  static void displayCameraWithCheck(VRFragment2 target) {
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

  static void onRequestPermissionsResult(VRFragment2 target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DISPLAYCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.displayCamera();
        } else {
          // A denial with no rationale due means "never ask again" was chosen, so the settings
          // dialog is shown instead of the snackbar.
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
   * Holds the fragment through a weak reference so a pending request does not keep it alive.
   * proceed and cancel do nothing once it has been collected.
   */
  private static final class DisplayCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<VRFragment2> weakTarget;

    private DisplayCameraPermissionRequest(VRFragment2 target) {
      this.weakTarget = new WeakReference<VRFragment2>(target);
    }

    @Override
    public void proceed() {
      VRFragment2 target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_DISPLAYCAMERA, REQUEST_DISPLAYCAMERA);
    }

    @Override
    public void cancel() {
      VRFragment2 target = weakTarget.get();
      if (target == null) return;
      target.showDialogForPermissionsDenied();
    }
  }
}
