/*
 * Collects five document images for registration: driver licence, driver photo, insurance, permit
 * and vehicle registration, each taken from the camera or the gallery. Tapping a document field
 * stores it in SELECTED_VIEW and opens the picker. The result reaches onActivityResult, which
 * passes the image path to invalidateMenu; that method stores the path in the matching slot of the
 * host VehicleRegistrationActivity's registrationData and marks the field selected. The camera
 * option goes through VRFragment3PermissionsDispatcher for WRITE_EXTERNAL_STORAGE, and Done calls
 * the host's onNextClicked directly.
 */
package com.zalvito.driver.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentVr3Binding;
import com.zalvito.driver.ui.activity.VehicleRegistrationActivity;
import com.zalvito.driver.ui.dialogs.ImagePicker;
import com.common.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseFragment;

@RuntimePermissions
public class VRFragment3 extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes that tell a camera result from a gallery result in onActivityResult.
     */
    private static final int CAMERA = 100;
    private static final int GALLERY = 101;

    FragmentVr3Binding mBinding;
    /**
     * The document field whose picker was opened last, set before the picker appears so the later
     * result can be routed to it. It lives only in this instance, so it starts as null after
     * recreation.
     */
    private View SELECTED_VIEW = null;
    /**
     * Path of the file the camera was last asked to write to; it is set when the capture starts
     * and read when the capture returns.
     */
    private String selectedImagePath = null;

    public VRFragment3() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vr3, container, false);
        initializeView();
        return mBinding.getRoot();
    }

    private void initializeView() {
        // All five document fields and Done share this fragment as their click listener, so
        // onClick tells them apart by view id.
        mBinding.tvDriverLicense.setOnClickListener(this);
        mBinding.tvVehicleInsurance.setOnClickListener(this);
        mBinding.tvVehiclePermit.setOnClickListener(this);
        mBinding.tvVehicleRegistration.setOnClickListener(this);

        mBinding.tvDriverPhoto.setOnClickListener(this);
        mBinding.btnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every document field opens the same picker, and its id matters only later in
        // invalidateMenu. Done casts mContext, so the host must be VehicleRegistrationActivity.
        switch (view.getId()) {
            case R.id.tvDriverLicense:
            case R.id.tvDriverPhoto:
            case R.id.tvVehicleInsurance:
            case R.id.tvVehiclePermit:
            case R.id.tvVehicleRegistration:
                loadChooser(view);
                break;
            case R.id.btnDone:
                ((VehicleRegistrationActivity) mContext).onNextClicked();
                break;
        }
    }

    private void loadChooser(View view) {
        // The field is stored before the picker opens because both the camera path and the gallery
        // path end in onActivityResult, which has no other way to know which document was being
        // picked.
        SELECTED_VIEW = view;
        new ImagePicker(mContext) {
            @Override
            protected void onCameraClicked() {
                VRFragment3PermissionsDispatcher.displayCameraWithCheck(VRFragment3.this);
            }

            @Override
            protected void onGalleryClicked() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, GALLERY);
            }
        }.show();
    }

    /**
     * Prepares a file in the app's external Pictures directory and starts the camera on it, as
     * VRFragment2 does. A toast is shown if the app folder under the storage root can't be created
     * or the file can't be made.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void displayCamera() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        try {
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    mDialogs.showToast(getString(R.string.storage_error));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDirectory);
            Uri photoURI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);
            // The path is stored as soon as the file exists, before the camera runs;
            // onActivityResult passes it on only when the capture returns RESULT_OK.
            selectedImagePath = imageFile.getAbsolutePath();
            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try {
                startActivityForResult(takePicture, CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            mDialogs.showToast(getString(R.string.storage_error));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK stores anything, so a cancelled pick leaves the field's earlier path and
        // selected state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA:
                    invalidateMenu(selectedImagePath);
                    break;
                case GALLERY:
                    // For the gallery, the picked content URI is turned into a filesystem path by
                    // Utils.getRealPathFromURI before it is stored.
                    invalidateMenu(Utils.getRealPathFromURI(mContext, data.getData()));
                    break;
                default:
            }
        }
    }

    /**
     * Marks the remembered field as selected and writes the path through the matching
     * registrationData setter. For example, a gallery pick started from the insurance field ends
     * in setVehicleInsurance with that image's path. With no remembered field it returns at once
     * and the path is not stored.
     */
    private void invalidateMenu(String path) {
        if (SELECTED_VIEW == null) {
            return;
        }

        SELECTED_VIEW.setSelected(true);
        switch (SELECTED_VIEW.getId()) {
            case R.id.tvDriverLicense:
                ((VehicleRegistrationActivity) mContext).registrationData.setDriverLicence(path);
                break;
            case R.id.tvDriverPhoto:
                ((VehicleRegistrationActivity) mContext).registrationData.setProfilePic(path);
                break;
            case R.id.tvVehicleInsurance:
                ((VehicleRegistrationActivity) mContext).registrationData.setVehicleInsurance(path);
                break;
            case R.id.tvVehiclePermit:
                ((VehicleRegistrationActivity) mContext).registrationData.setVehiclePermit(path);
                break;
            case R.id.tvVehicleRegistration:
                ((VehicleRegistrationActivity) mContext).registrationData.setVehicleRegistration(path);
                break;

        }
    }

    /**
     * Rationale dialog: the positive button opens the app's permission settings and the negative
     * button only closes the dialog.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationalDialogForPermissions(final PermissionRequest request) {
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A plain denial gets a long snackbar anchored on the Done button.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDialogForPermissionsDenied() {
        mDialogs.showSnackBarForLong(mBinding.btnDone, getString(R.string.permission_msg_storage_camera));
    }

    /**
     * Once "never ask again" is chosen, only the settings screen can grant the permission, so the
     * dialog offers to open it.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForPermission() {
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.go_permission_settings)
                .setPositiveButton(R.string.str_go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppPermissionSettings();
                    }
                })
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to VRFragment3PermissionsDispatcher, which acts only on its own request
        // code and then opens the camera or calls one of the handlers above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VRFragment3PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
