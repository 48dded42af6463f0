/*
 * Collects the vehicle details for registration: a car photo, a brand from a horizontal list
 * loaded from the brand-list endpoint, a model of that brand, one of the last ten years, and body
 * and interior colours from two colour bars. Choosing a brand unlocks the model picker and clears
 * any earlier model. A chosen model, kept as the model field's tag, unlocks the year picker. The
 * photo comes from the gallery, or from the camera once VRFragment2PermissionsDispatcher confirms
 * WRITE_EXTERNAL_STORAGE, and arrives through onActivityResult. On Next, validateForm checks the
 * fields and, if they pass, writes them into the host VehicleRegistrationActivity's
 * registrationData and advances it.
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
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.zalvito.driver.databinding.FragmentVr2Binding;
import com.zalvito.driver.network.NetworkHelper;
import com.zalvito.driver.network.listeners.APIResponseListener;
import com.zalvito.driver.ui.activity.VehicleRegistrationActivity;
import com.zalvito.driver.ui.adapter.BrandsAdapter;
import com.zalvito.driver.ui.adapter.ModelDropdownAdapter;
import com.zalvito.driver.ui.dialogs.ImagePicker;
import com.zalvito.driver.ui.models.BrandModel;
import com.zalvito.driver.ui.models.Models;
import com.zalvito.driver.widgets.ColorSeekBar;
import com.bumptech.glide.Glide;
import com.common.utils.Logger;
import com.common.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ui.BaseFragment;

@RuntimePermissions
public class VRFragment2 extends BaseFragment {
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult to tell a
     * camera capture from a gallery pick.
     */
    private static final int CAMERA = 100;
    private static final int GALLERY = 101;

    FragmentVr2Binding mBinding;
    BrandsAdapter adapter;
    /**
     * Brands shown by the adapter. The adapter receives this list at construction, and the brand
     * request later points the field at a newly parsed list.
     */
    ArrayList<BrandModel> list = new ArrayList<>();
    /**
     * Path of the accepted car photo. It is null until a camera or gallery result comes back
     * RESULT_OK, and validateForm stops at the first check while it is null.
     */
    String selectedImagePath = null;
    /**
     * File the camera is asked to write to; it becomes selectedImagePath only when the capture
     * succeeds.
     */
    String cameraImagePath = null;

    public VRFragment2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vr2, container, false);
        // Both paths are restored so a photo chosen before recreation survives. cameraImagePath
        // also matters here: if the fragment is recreated while the camera app is open,
        // onActivityResult still needs the path of the file the camera wrote.
        if (savedInstanceState != null) {
            selectedImagePath = savedInstanceState.getString("selected_image_path");
            cameraImagePath = savedInstanceState.getString("camera_image_path");
        }
        // initializeView also starts the brand request, so brands are fetched again each time the
        // view is created.
        initializeView();
        return mBinding.getRoot();
    }


    private void initializeView() {
        mBinding.cpBodyColor.setOnInitDoneListener(new ColorSeekBar.OnInitDoneListener() {
            @Override
            public void done() {

            }
        });

        mBinding.cpInteriorColor.setOnInitDoneListener(new ColorSeekBar.OnInitDoneListener() {
            @Override
            public void done() {

            }
        });

        // The model field works as a button. It is not focusable, so it shows no keyboard and
        // takes no typing, but it stays clickable so its listener can open the model picker.
        mBinding.etModel.setFocusable(false);
        mBinding.etModel.setLongClickable(false);
        mBinding.etModel.setClickable(true);

        // The year field is set up the same way and opens the year list instead.
        mBinding.etYear.setFocusable(false);
        mBinding.etYear.setLongClickable(false);
        mBinding.etYear.setClickable(true);

        // Nested scrolling is switched off so this horizontal list does not take part in a
        // parent's nested scrolling.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The anonymous subclass reacts to a brand tap; the adapter itself keeps track of which
        // brand is selected.
        adapter = new BrandsAdapter(mContext, list) {
            @Override
            protected void onBrandSelected(int position) {
                // A model belongs to one brand, so a new brand clears both the model text and the
                // tag holding its id. The year field keeps its value.
                mBinding.etModel.setTag(null);
                mBinding.etModel.setText("");
            }
        };
        mBinding.recyclerView.setAdapter(adapter);


        mBinding.ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImagePicker(mContext) {
                    @Override
                    protected void onCameraClicked() {
                        // The camera choice goes through the dispatcher, which calls displayCamera
                        // only once the storage permission is held. The gallery choice below
                        // starts its intent directly.
                        VRFragment2PermissionsDispatcher.displayCameraWithCheck(VRFragment2.this);
                    }

                    @Override
                    protected void onGalleryClicked() {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, GALLERY);
                    }
                }.show();
            }
        });

        mBinding.etModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model list comes from the selected brand, so with no brand selected a
                // snackbar is shown instead of the picker.
                if (adapter.hasAtLeastOneSelected()) {
                    final ArrayList<Models> models = adapter.getSelectedItem().getModels();
                    // The single-choice list starts with no item checked (-1). A tap both records
                    // the choice and closes the dialog.
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.select_model)
                            .setSingleChoiceItems(new ModelDropdownAdapter(mContext, models), -1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The id goes into the tag and the title into the text. Later
                                    // checks test the tag, not the text, to decide whether a model
                                    // has been chosen.
                                    mBinding.etModel.setTag(models.get(which).getId());
                                    mBinding.etModel.setText(models.get(which).getTitle());
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_brand));
                }
            }
        });

        mBinding.etYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Years are offered only after a model is chosen, judged by the model field's tag.
                if (mBinding.etModel.getTag() == null) {
                    mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_model));
                } else {
                    // The array is final so the click callback can index it with the tapped
                    // position.
                    final String[] years = getYear();
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.select_year)
                            .setItems(years, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mBinding.etYear.setText(years[which]);
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateForm();
            }
        });

        API_GET_BRANDS();
    }

    /**
     * Checks run in a fixed order (photo, brand, model, year) and only the first failure is
     * reported. For example, with a photo and a brand but no model, the snackbar asks for a model.
     * Colours are not checked; each bar's current int is sent as a string. On success mContext is
     * cast to VehicleRegistrationActivity, so the fragment must be hosted by that activity.
     */
    private void validateForm() {
        if (selectedImagePath == null) {
            mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_upload_car_photo));
        } else if (!adapter.hasAtLeastOneSelected()) {
            mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_brand));
        } else if (mBinding.etModel.getTag() == null) {
            mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_model));
        } else if (mBinding.etYear.getText().toString().isEmpty()) {
            mDialogs.showSnackBar(mBinding.btnNext, getString(R.string.please_select_year));
        } else {
            ((VehicleRegistrationActivity) mContext).registrationData.setCarImage(selectedImagePath);
            ((VehicleRegistrationActivity) mContext).registrationData.setBrandId(String.valueOf(adapter.getSelectedItem().getId()));
            ((VehicleRegistrationActivity) mContext).registrationData.setModel(mBinding.etModel.getTag().toString());
            ((VehicleRegistrationActivity) mContext).registrationData.setYear(mBinding.etYear.getText().toString());
            ((VehicleRegistrationActivity) mContext).registrationData.setBodyColor(String.valueOf(mBinding.cpBodyColor.getColor()));
            ((VehicleRegistrationActivity) mContext).registrationData.setInteriorColor(String.valueOf(mBinding.cpInteriorColor.getColor()));
            ((VehicleRegistrationActivity) mContext).onNextClicked();
        }
    }

    /**
     * Requests the brand list with an empty parameter map. Progress is shown in onPreExecute and
     * stopped in both onSuccess and onError.
     */
    private void API_GET_BRANDS() {
        NetworkHelper networkHelper = new NetworkHelper(mContext, "/api/v1/default/brandlist");
        networkHelper.setResponseListener(new APIResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(final int statusCode, JSONObject response) {
                stopProgress();
                // Brands are read from the response's "Brand" array and turned into BrandModel
                // objects by Gson through the TypeToken for ArrayList<BrandModel>.
                JSONArray array = response.optJSONArray("Brand");
                Gson gson = new Gson();
                // The old list, which the adapter was built with, is emptied. The field is then
                // pointed at Gson's new list, which is why that list is handed to setList.
                list.clear();
                list = gson.fromJson(array.toString(), new TypeToken<ArrayList<BrandModel>>() {
                }.getType());
                adapter.setList(list);
            }

            @Override
            public void onError(int statusCode, String error) {
                stopProgress();
                Logger.Error("onError : " + error);
                // The server's error text is shown as a long snackbar anchored on the Next button.
                mDialogs.showSnackBarForLong(mBinding.btnNext, error);
            }
        });

        networkHelper.executeRequest(new HashMap<String, String>());
    }


    /**
     * Prepares a file for the camera to write into and starts the capture. A folder named after
     * the app is created under the external storage root if it is missing; if mkdirs fails, a
     * toast is shown and the method returns. The photo file itself is created in the app's own
     * external Pictures directory.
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

        // The timestamp forms the file-name prefix. For example, a capture at 14:05:09 gives
        // "IMG_<date>_140509_". createTempFile then adds a unique number and ".jpg", so two
        // captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDirectory);
            // The camera app receives a content URI from the FileProvider whose authority is the
            // package name plus ".fileprovider". That authority has to match the provider declared
            // in the app's manifest.
            Uri photoURI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);
            // The path is recorded before the camera runs; it is taken as the photo only after
            // RESULT_OK.
            cameraImagePath = imageFile.getAbsolutePath();
            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try {
                // If no app can handle the capture intent, the exception is only printed and the
                // user sees nothing.
                startActivityForResult(takePicture, CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            // A failure to create the file is reported as the same storage-error toast used when
            // the folder can't be made.
            mDialogs.showToast(getString(R.string.storage_error));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both paths are saved under the same keys that onCreateView reads back.
        super.onSaveInstanceState(outState);
        outState.putString("selected_image_path", selectedImagePath);
        outState.putString("camera_image_path", cameraImagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes anything. A cancelled capture or pick leaves selectedImagePath as
        // it was, so an earlier photo stays chosen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA:
                    selectedImagePath = cameraImagePath;
                    Glide.with(VRFragment2.this).load("file://" + selectedImagePath).centerCrop().into(mBinding.ivCarImage);
                    break;
                case GALLERY:
                    // A gallery pick stores a filesystem path resolved from the content URI by
                    // Utils.getRealPathFromURI, while the preview loads the URI itself.
                    selectedImagePath = Utils.getRealPathFromURI(mContext, data.getData());
                    Glide.with(VRFragment2.this).load(data.getData()).centerCrop().into(mBinding.ivCarImage);
                    break;
                default:
            }
        }
    }


    /**
     * Returns the current year and the nine before it, newest first. If the current year is Y, the
     * entries are Y, Y-1, down to Y-9. Locale.ENGLISH fixes which calendar supplies the year.
     */
    private String[] getYear() {
        String[] list = new String[10];
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        for (int i = 0; i < list.length; i++) {
            list[i] = String.valueOf(cal.get(Calendar.YEAR) - i);
        }
        return list;
    }

    /**
     * Shown when the system reports that a rationale is due. The positive button opens the app's
     * permission settings through openAppPermissionSettings, and the negative button only closes
     * the dialog.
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
     * A plain denial gets a long snackbar anchored on the Next button.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDialogForPermissionsDenied() {
        mDialogs.showSnackBarForLong(mBinding.btnNext, getString(R.string.permission_msg_storage_camera));
    }

    /**
     * After "never ask again" the system won't prompt any more, so this dialog points the user to
     * the app's settings, where the permission can still be granted.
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
        // Results are passed on to the dispatcher, which acts only on its own request code and
        // then opens the camera or calls one of the handlers above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VRFragment2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
